/*
 * Finds PDF417 symbols in a bitmap and turns each one into a Result that carries decode metadata.
 * decodeAll runs the detector once. For each detected set of eight corner points, it passes the
 * shared bit matrix, points 4 to 7, and a codeword width range from getMinWidth and getMaxWidth to
 * the scanning decoder. decode is the single-symbol entry point and reports absence as
 * NotFoundException.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pdf417Reader implements Reader {
  public static final Result[] EMPTY_RESULTS = new Result[0];
  
  public static Result[] decodeAll(BinaryBitmap image, Map hints, boolean multiple) throws ChecksumException, FormatException, NotFoundException {
    ArrayList<Result> results = new ArrayList<>();
    // The multiple flag is forwarded unchanged; decode passes false, so only one symbol is sought
    // there.
    PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
    for (ResultPoint[] points : detectorResult.getPoints()) {
      // A ChecksumException or FormatException from any symbol ends the whole call, so results
      // already built in this loop are lost with it.
      DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(), points[4], points[5], points[6], points[7], getMinWidth(points), getMaxWidth(points));
      Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
      result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
      result.putMetadata(ResultMetadataType.ERASURES_CORRECTED, decoderResult.getErasures());
      // A null value only skips the extra metadata entry below; any other non-null type would fail
      // this cast with ClassCastException.
      PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata)decoderResult.getOther();
      if (pdf417ResultMetadata != null)
        result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata); 
      result.putMetadata(ResultMetadataType.ORIENTATION, Integer.valueOf(detectorResult.getRotation()));
      // The identifier is "]L" followed by the decoder's modifier, so a modifier of 2 gives "]L2".
      result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]L" + decoderResult.getSymbologyModifier());
      results.add(result);
    } 
    // The zero-length array only supplies the element type, so toArray sizes the output itself;
    // with no detections the same empty array comes back.
    return (Result[])results.toArray(EMPTY_RESULTS);
  }
  
  // Distances to the stop-pattern points are scaled by 17/18
  public static int getMaxWidth(ResultPoint[] points) {
    // Takes the widest of the four start-side and stop-side horizontal gaps. The multiply happens
    // before the integer divide, so a 37-pixel stop gap gives 629 / 18 = 34.
    return Math.max(Math.max(distance(points[0], points[4]), distance(points[6], points[2]) * 17 / 18), Math.max(distance(points[1], points[5]), distance(points[7], points[3]) * 17 / 18));
  }
  
  public static int distance(ResultPoint first, ResultPoint second) {
    // Only x is compared and the cast truncates, so a gap of 12.9 becomes 12; a missing point
    // counts as 0, so it can never raise the maximum.
    return (int)((first == null || second == null) ? 0.0D : Math.abs(first.getX() - second.getX()));
  }
  
  public static int getMinWidth(ResultPoint[] points) {
    // Mirrors getMaxWidth over the same four point pairs, keeping the smallest gap instead of the
    // largest.
    return Math.min(Math.min(minDistance(points[0], points[4]), minDistance(points[6], points[2]) * 17 / 18), Math.min(minDistance(points[1], points[5]), minDistance(points[7], points[3]) * 17 / 18));
  }
  
  public static int minDistance(ResultPoint first, ResultPoint second) {
    // A missing point yields Integer.MAX_VALUE, so in the two unscaled pairs it can never become
    // the minimum.
    return (int)((first == null || second == null) ? Integer.MAX_VALUE : Math.abs(first.getX() - second.getX()));
  }
  
  @Override
  public Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
    // Succeeds only when a first entry exists and is non-null; an empty array leads to
    // NotFoundException.
    Result[] results = decodeAll(image, hints, false);
    if (results.length != 0 && results[0] != null)
      return results[0]; 
    throw NotFoundException.getNotFoundInstance();
  }

  public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
    return decode(image, null);
  }

  // Nothing is kept between decodes, so there is nothing to reset.
  @Override
  public void reset() {
  }
}
