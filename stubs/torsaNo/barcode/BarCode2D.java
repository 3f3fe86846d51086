/*
 * Stand-in for BarCode2D, the 2D barcode base class of the commercial barcode library the program
 * was built with (not served by any registry). It keeps only the members that BarCodePDF417Bean and
 * GeneratoreHtml use, and hands the PDF417 encoding to ZXing (com.google.zxing:core).
 */
package torsaNo.barcode;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.nio.charset.StandardCharsets;

import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;

public class BarCode2D extends Canvas {

    // Module width and row height in cm; resolution is in pixels per cm (about 96 dpi).
    public double X = 0.0;
    public double barHeightCM = 0.08;
    protected int resolution = 38;

    protected String code;
    protected byte[] codeBinary;
    protected int barType;
    protected Color backColor = Color.WHITE;
    protected Color barColor = Color.BLACK;
    protected double leftMarginCM;
    protected double topMarginCM;
    // Only 0 (not rotated) is drawn; the program never sets anything else.
    protected int rotate;

    // PDFMode: 0 BINARY, 1 TEXT, 2 NUMERIC. 0 columns or rows means automatic.
    protected int PDFMode;
    protected int PDFColumns;
    protected int PDFRows;
    protected int PDFECLevel;

    // Macro PDF417 settings: kept for the bean, never encoded.
    protected String PDFMacroAddresse;
    protected String PDFMacroFileName;
    protected String PDFMacroSender;
    protected String PDFMacroTimeStamp;
    protected long PDFMacroFileSize;
    protected int[] PDFMacroFileId;

    protected void resetMacroPDF() {
    }

    /**
     * Builds the symbol from the current settings and draws it at the margins in barColor, on a
     * backColor ground. Each char of code is one byte (ISO-8859-1). An empty code draws nothing.
     */
    @Override
    public void paint(Graphics g) {
        String testo = code != null ? code : codeBinary != null ? new String(codeBinary, StandardCharsets.ISO_8859_1) : null;
        if (testo == null || testo.length() == 0) return;

        PDF417 pdf = new PDF417();
        pdf.setCompaction(new Compaction[] {Compaction.BYTE, Compaction.TEXT, Compaction.NUMERIC}[PDFMode]);
        pdf.setEncoding(StandardCharsets.ISO_8859_1);
        pdf.setDimensions(PDFColumns > 0 ? PDFColumns : 30, PDFColumns > 0 ? PDFColumns : 1,
                PDFRows > 0 ? PDFRows : 90, PDFRows > 0 ? PDFRows : 3);
        try {
            pdf.generateBarcodeLogic(testo, PDFECLevel);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        // ZXing keeps the rows bottom-up: the last one is the top row of the symbol.
        byte[][] matrice = pdf.getBarcodeMatrix().getMatrix();

        int modulo = Math.max(1, (int) (X * resolution));
        int riga = Math.max(1, (int) (barHeightCM * resolution));
        int sinistra = (int) (leftMarginCM * resolution);
        int alto = (int) (topMarginCM * resolution);

        g.setColor(backColor);
        g.fillRect(sinistra, alto, matrice[0].length * modulo, matrice.length * riga);
        g.setColor(barColor);
        for (int y = 0; y < matrice.length; y++) {
            for (int x = 0; x < matrice[y].length; x++) {
                if (matrice[y][x] == 1) g.fillRect(sinistra + x * modulo, alto + (matrice.length - 1 - y) * riga, modulo, riga);
            }
        }
    }
}
