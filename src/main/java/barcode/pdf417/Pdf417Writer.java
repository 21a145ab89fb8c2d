/*
 * Renders text as a PDF417 barcode BitMatrix using ZXing's encoder. encode checks the format and
 * applies hints to the encoder, the margin and the error correction. encodeWithDimensions then
 * builds the symbol, turns it to match the requested orientation and scales it by the largest
 * whole factor that fits, and buildMatrix adds the margin.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 */
public final class Pdf417Writer implements Writer {

    /**
     * The output is the matrix size plus the margin on every side: a 3x3 matrix with margin 2
     * gives 7x7, and rows 0, 1 and 2 land at y = 4, 3 and 2, so the symbol is flipped vertically.
     * An empty array throws at matrix[0].
     */
    private static BitMatrix buildMatrix(byte[][] matrix, int margin) {
        int matrix_width = matrix[0].length;
        int matrix_height = matrix.length;
        BitMatrix result = new BitMatrix(matrix_width + margin*2, matrix_height + margin*2);
        result.clear();

        // Rows are placed from the bottom of the result upwards.
        for (int j = 0, y = result.getHeight() - margin - 1; j < matrix.length; j++, y--) {
            byte[] matrixRow = matrix[j];
            for (int i = 0; i < matrix[0].length; i++) {
                if (matrixRow[i] == 1) {
                    result.set(i + margin, y);
                }
            }
        }
        return result;
    }

    private static BitMatrix encodeWithDimensions(PDF417 encoder, String contents, int minECCPercent, int width, int height, int margin) throws WriterException {
        encoder.generateBarcodeLogic(contents, minECCPercent);

        // Scales by 1 across and 4 down, so every module row is four pixels tall.
        byte[][] matrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotates when the requested shape is portrait but the symbol is landscape, or the
        // reverse. A 100x40 symbol asked to fit 200x400 turns to 40x100; then scaleX = 200/40 = 5
        // and scaleY = 400/100 = 4, so the scale is 4.
        if ((height > width) != (matrix[0].length < matrix.length)) {
            matrix = rotateMatrix(matrix);
            rotated = true;
        }

        // Largest whole scale at which the matrix still fits the requested size.
        int scaleX = width / matrix[0].length;
        int scaleY = height / matrix.length;

        int scale = Math.min(scaleX, scaleY);

        // Re-reads the matrix with scale << 2 (4 * scale) vertically to keep the 1:4 ratio. A
        // scale of 0 or 1, which includes a target smaller than the symbol, keeps the unscaled
        // matrix, and that can exceed the requested size.
        if (scale > 1) {
            byte[][] matrix2 = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
            if (rotated) {
                matrix2 = rotateMatrix(matrix2);
            }
            return buildMatrix(matrix2, margin);
        }
        return buildMatrix(matrix, margin);
    }

    /**
     * Turns the matrix a quarter turn clockwise: cell (i, j) moves to (j, rows - 1 - i), so the
     * first row becomes the last column.
     */
    private static byte[][] rotateMatrix(byte[][] matrix) {
        byte[][] rotatedMatrix = new byte[matrix[0].length][matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            int referenceRow = matrix.length - i - 1;
            byte[] row_i = matrix[i];
            for (int j = 0; j < matrix[0].length; j++) {
                rotatedMatrix[j][referenceRow] = row_i[j];
            }
        }
        return rotatedMatrix;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

        // Assert format
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        // Prepare encoder
        PDF417 encoder = new PDF417();
        // Without hints, the margin is 30 pixels and the error-correction setting is 2.
        int marginSize = 30;
        int minECCPercent = 2;

        if (hints != null) {
            // Hint values are read through toString, so a Boolean true or the string "true" turns
            // compact mode on, and any other text turns it off.
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // The value must be a Dimensions; any other type throws ClassCastException.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMinCols(), dimensions.getMaxCols(), dimensions.getMinRows(), dimensions.getMaxRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // Accepts a number or numeric text; anything else throws NumberFormatException.
                marginSize = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                minECCPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }

        return encodeWithDimensions(encoder, contents, minECCPercent, width, height, marginSize);
    }

}
