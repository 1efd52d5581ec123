/*
 * Compares the app's DataMatrixWriter with zxing's own on the same text and size, and checks that
 * another barcode format is refused.
 */
package app.datamatrix;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

/** The data-matrix code: the same symbol as zxing's own writer, scaled with a quiet zone. */
public class DataMatrixWriterTest {

    @Test
    public void encodesTheSymbolZxingEncodes() throws Exception {
        BitMatrix ours = new DataMatrixWriter().encode("Lv 42 Mage", BarcodeFormat.DATA_MATRIX, 60, 60);
        BitMatrix reference = new com.google.zxing.datamatrix.DataMatrixWriter()
                .encode("Lv 42 Mage", BarcodeFormat.DATA_MATRIX, 60, 60);
        // BitMatrix equality compares dimensions and every bit, so any cell that differs fails.
        assertEquals(reference, ours);
        assertEquals(60, ours.getWidth());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesOtherFormats() {
        new DataMatrixWriter().encode("x", BarcodeFormat.QR_CODE, 10, 10);
    }
}
