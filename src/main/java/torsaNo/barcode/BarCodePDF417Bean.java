/*
 * Bean-style front end for PDF417 barcode settings, with getters and setters over fields inherited
 * from BarCode2D. The constructor starts in binary mode with macro segment 0 and sets barType to
 * 16. Most accessors pass values straight through. The exceptions are the mode, which is mapped
 * between numbers and names, the macro file id, which is split into three base-900 digits, and
 * setCode, which calls resetMacroPDF after storing text or binary data.
 */
package torsaNo.barcode;

import java.awt.Color;

public class BarCodePDF417Bean extends BarCode2D {

    /**
     * Public and declared here, so callers can set it directly as well as through
     * setPDFMacroSegment.
     */
    public int PDFMacroSegment;

    public BarCodePDF417Bean() {
        PDFMode = 0;
        PDFMacroSegment = 0;
        barType = 16;
    }

    public java.awt.Color getbackColor() {
        return backColor;
    }

    public java.awt.Color getbarColor() {
        return barColor;
    }

    public String getCode() {
        return code;
    }

    public byte[] getCodeBinary() {
        return codeBinary;
    }

    public double getleftMarginCM() {
        return leftMarginCM;
    }

    @Override
    public String getName() {
        return "RBarCodePDF417";
    }

    public int getPDFColumns() {
        return PDFColumns;
    }

    public int getPDFECLevel() {
        return PDFECLevel;
    }

    public String getPDFMacroAddresse() {
        return PDFMacroAddresse;
    }

    // the file id is stored as three base-900 digits
    public long getPDFMacroFileId() {
        return PDFMacroFileId[0] + PDFMacroFileId[1] * 900L + PDFMacroFileId[2] * 900L * 900L;
    }

    public String getPDFMacroFileName() {
        return PDFMacroFileName;
    }

    public long getPDFMacroFileSize() {
        return PDFMacroFileSize;
    }

    public int getPDFMacroSegment() {
        return PDFMacroSegment;
    }

    public String getPDFMacroSender() {
        return PDFMacroSender;
    }

    public String getPDFMacroTimeStamp() {
        return PDFMacroTimeStamp;
    }

    //0 : BINARY
    //1 : TEXT
    //2 : NUMERIC
    public String getPDFMode() {
        // Any numeric mode other than 0, 1 or 2 reports TEXT rather than failing.
        if (PDFMode == 0) return "BINARY";
        if (PDFMode == 1) return "TEXT";
        if (PDFMode == 2) return "NUMERIC";
        return "TEXT";
    }

    public int getPDFRows() {
        return PDFRows;
    }

    public int getresolution() {
        return resolution;
    }

    public int getrotate() {
        return rotate;
    }

    public double gettopMarginCM() {
        return topMarginCM;
    }

    public void setbackColor(java.awt.Color Value) {
        backColor = Value;
    }

    public void setbarColor(java.awt.Color Value) {
        barColor = Value;
    }

    /**
     * The binary and text overloads write separate fields, so setting one leaves the other as it
     * was.
     */
    public void setCode(byte[] Value) {
        codeBinary = Value;
        resetMacroPDF();
    }

    public void setCode(String Value) {
        code = Value;
        resetMacroPDF();
    }

    public void setleftMarginCM(double Value) {
        leftMarginCM = Value;
    }

    public void setPDFColumns(int Value) {
        PDFColumns = Value;
    }

    public void setPDFECLevel(int Value) {
        PDFECLevel = Value;
    }

    public void setPDFMacroAddresse(String Value) {
        PDFMacroAddresse = Value;
    }

    /**
     * Value / 900L is already integer division, so the floor does not change it. Example: 1000000
     * gives 1000000 % 900 = 100, 1111 % 900 = 211 and 1000000 / 810000 = 1, so [100, 211, 1],
     * which getPDFMacroFileId rebuilds as 100 + 211*900 + 810000. The third digit is not capped at
     * 899.
     */
    public void setPDFMacroFileId(long Value) {
        PDFMacroFileId = new int[3];
        PDFMacroFileId[0] = (int) (Value % 900L);
        PDFMacroFileId[1] = (int) (Math.floor(Value / 900L) % 900.0);
        PDFMacroFileId[2] = (int) Math.floor(Value / 810000L);
    }

    public void setPDFMacroFileName(String Value) {
        PDFMacroFileName = Value;
    }

    public void setPDFMacroFileSize(long Value) {
        PDFMacroFileSize = Value;
    }

    public void setPDFMacroSegment(int Value) {
        PDFMacroSegment = Value;
    }

    public void setPDFMacroSender(String Value) {
        PDFMacroSender = Value;
    }

    public void setPDFMacroTimeStamp(String Value) {
        PDFMacroTimeStamp = Value;
    }

    //0 : BINARY
    //1 : TEXT
    //2 : NUMERIC
    public void setPDFMode(String Value) {
        // Matching ignores case. A name other than the three leaves PDFMode unchanged, and a null
        // argument throws NullPointerException.
        String S = Value.toUpperCase();
        if (S.compareTo("BINARY") == 0) PDFMode = 0;
        if (S.compareTo("TEXT") == 0) PDFMode = 1;
        if (S.compareTo("NUMERIC") == 0) PDFMode = 2;
    }

    public void setPDFRows(int Value) {
        PDFRows = Value;
    }

    public void setresolution(int Value) {
        resolution = Value;
    }

    public void setrotate(int Value) {
        rotate = Value;
    }

    public void settopMarginCM(double Value) {
        topMarginCM = Value;
    }

}
