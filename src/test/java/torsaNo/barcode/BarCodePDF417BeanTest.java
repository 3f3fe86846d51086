package torsaNo.barcode;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

public class BarCodePDF417BeanTest {

    // The same settings and image steps as GeneratoreHtml.createBarCode and pdf417.
    private static BufferedImage dipingi(String pezzo) throws Exception {
        BarCodePDF417Bean bean = new BarCodePDF417Bean();
        bean.setCode(pezzo);
        bean.X = 0.0;
        bean.barHeightCM = 0.08;
        bean.setPDFColumns(10);
        bean.setPDFRows(0);
        bean.setPDFECLevel(0);
        bean.setPDFMode("BINARY");
        bean.setrotate(0);
        bean.settopMarginCM(0.0);
        bean.setleftMarginCM(0.0);
        BufferedImage image = new BufferedImage(240, 130, BufferedImage.TYPE_INT_ARGB);
        bean.paint(image.createGraphics());
        BufferedImage indicizzata = new BufferedImage(240, 130, BufferedImage.TYPE_BYTE_INDEXED);
        indicizzata.getGraphics().drawImage(image, 0, 0, Color.WHITE, null);
        ByteArrayOutputStream bmp = new ByteArrayOutputStream();
        ImageIO.write(indicizzata, "BMP", bmp);
        return ImageIO.read(new ByteArrayInputStream(bmp.toByteArray()));
    }

    @Test
    public void unPezzoDi500CaratteriSiRileggeDalBmp() throws Exception {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><NotaIscrizione>");
        for (int i = 0; xml.length() < 500; i++) xml.append("<Parte n=\"").append(i).append("\">Citt\u00e0 d'\u00c0ncona</Parte>");
        String pezzo = xml.substring(0, 500);

        int[] pixel = dipingi(pezzo).getRGB(0, 0, 240, 130, null, 0, 240);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(240, 130, pixel)));

        assertEquals(pezzo, new PDF417Reader().decode(bitmap).getText());
    }

    @Test
    public void unPezzoVuotoNonDisegnaNulla() throws Exception {
        BufferedImage bmp = dipingi("");
        for (int y = 0; y < 130; y++)
            for (int x = 0; x < 240; x++) assertEquals(Color.WHITE.getRGB(), bmp.getRGB(x, y));
    }
}
