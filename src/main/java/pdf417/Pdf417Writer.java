/*
 * Renders text as a PDF417 symbol into a BitMatrix. encode turns hints into encoder settings, and
 * encodeToMatrix has the encoder lay out the symbol. It rotates the layout to match the requested
 * orientation, then picks the largest whole-number scale that fits the requested size. buildMatrix
 * copies the modules into a cleared matrix with a margin around them. rotate turns a byte grid a
 * quarter turn, and is applied again after rescaling because every scaled matrix is read fresh,
 * unrotated, from the encoder.
 */
package pdf417;

import checks.Checks;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;

import errors.Preconditions;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {
  // Copies the rows bottom-up into a matrix with the margin on every side
  public static BitMatrix buildMatrix(byte[][] rows, int margin) {
    int doubledMargin = margin * 2;
    // rows must be non-empty and every row at least as long as rows[0]. For example, 10 rows with
    // a margin of 30 give a height of 70.
    BitMatrix bitMatrix = new BitMatrix(rows[0].length + doubledMargin, rows.length + doubledMargin);
    bitMatrix.clear();
    // In that example y starts at 70 - 30 - 1 = 39 and the last row lands at 30, leaving exactly
    // margin blank rows above and below.
    int y = bitMatrix.getHeight() - margin - 1;
    for (int row = 0; row < rows.length; row++, y--) {
      byte[] rowBytes = rows[row];
      for (int x = 0; x < rows[0].length; x++) {
        // Only the byte value 1 sets a module; every other value stays cleared.
        if (rowBytes[x] == 1)
          bitMatrix.set(x + margin, y);
      } 
    } 
    return bitMatrix;
  }
  
  public static BitMatrix encodeToMatrix(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin, boolean autoEci) throws WriterException {
    // Must run before getBarcodeMatrix, which reads the layout this call produced.
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel, autoEci);
    byte[][] matrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated;
    // Rotate when the requested orientation differs from the symbol's
    if ((height > width) != (matrix[0].length < matrix.length)) {
      matrix = rotate(matrix);
      rotated = true;
    } else {
      rotated = false;
    } 
    // Integer division: a 120 by 40 grid in a 400 by 200 request gives min(3, 5) = 3. If the grid
    // is larger than the request, scale is 0 and the base grid is used as is, not shrunk.
    int scale = Math.min(width / matrix[0].length, height / matrix.length);
    if (scale > 1) {
      // Read again from the encoder's unrotated layout, which is why the rotation has to be
      // repeated.
      matrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated)
        matrix = rotate(matrix); 
      return buildMatrix(matrix, margin);
    } 
    return buildMatrix(matrix, margin);
  }
  
  public static byte[][] rotate(byte[][] matrix) {
    int i = matrix[0].length;
    int j = matrix.length;
    // The output has as many rows as the input has columns; i and j are reused as loop indices
    // once the array is sized.
    byte[][] rotated = (byte[][])Array.newInstance(byte.class, new int[] { i, j });
    for (i = 0; i < matrix.length; i++) {
      int k = matrix.length - i - 1;
      // Input cell (i, j) goes to (j, rows - 1 - i), a clockwise quarter turn; in a 2 by 3 grid,
      // cell (0, 0) ends up at (0, 1).
      for (j = 0; j < matrix[0].length; j++)
        rotated[j][k] = matrix[i][j]; 
    } 
    return rotated;
  }
  
  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
    if (format == BarcodeFormat.PDF_417) {
      PDF417 encoder = new PDF417();
      // These defaults (auto ECI off, margin 30, error-correction level 2) apply when hints is
      // null or a key is absent.
      boolean autoEci = false;
      int margin = 30;
      int errorCorrectionLevel = 2;
      if (hints != null) {
        // Each hint is read through toString, so strings and boxed values both work. Bad numbers
        // throw NumberFormatException, and an unknown compaction name throws
        // IllegalArgumentException.
        if (hints.containsKey(EncodeHintType.PDF417_COMPACT))
          encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString())); 
        if (hints.containsKey(EncodeHintType.PDF417_COMPACTION))
          encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString())); 
        // A dimensions hint always fails
        if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
          Checks.check(hints.get(EncodeHintType.PDF417_DIMENSIONS));
          throw null;
        } 
        if (hints.containsKey(EncodeHintType.MARGIN))
          margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString()); 
        if (hints.containsKey(EncodeHintType.ERROR_CORRECTION))
          errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString()); 
        if (hints.containsKey(EncodeHintType.CHARACTER_SET))
          encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString())); 
        // Boolean.parseBoolean is true only for "true" in any letter case, so every other value
        // leaves auto ECI off.
        if (hints.containsKey(EncodeHintType.PDF417_AUTO_ECI) && Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_AUTO_ECI).toString()))
          autoEci = true; 
      } 
      return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin, autoEci);
    } 
    // Any format other than PDF_417 reaches this call with the offending format, before any
    // encoding is done.
    Preconditions.illegalArgument("Can only encode PDF_417, but got ", format);
    return null;
  }

  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }
}
