/*
 * Shared decoding for UPC and EAN rows. decodeRow finds a start guard, which is a dark-light-dark
 * run triple with a white quiet zone to its left at least as wide as the guard. It then lets a
 * subclass's decodeMiddle append digits to a reused buffer, finds the end guard, checks the quiet
 * zone after it, and checks the length and the check digit. Digits are matched by comparing
 * measured run widths with the width tables below and keeping the lowest variance under
 * MAX_AVG_VARIANCE. After a valid main code it tries an add-on extension, applies the
 * allowed-extension hint, and attaches country and symbology metadata.
 */
package barcode.ean;

import java.util.Arrays;
import java.util.Map;

import callback.HintCallbacks;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import app.util.BitArray;
import com.google.zxing.oned.EANManufacturerOrgSupport;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.UPCEANExtensionSupport;

/**
 * Encapsulates functionality and implementation that is common to UPC and EAN families
 * of one-dimensional barcodes.
 */
public abstract class UpcEanReader extends OneDReader {

	// Thresholds that decide how permissive the decoding is.
	private static final float MAX_AVG_VARIANCE = 0.48f;
	private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

	/**
	 * Guard shape used to find the start guard and, by default, the end guard: dark, light and
	 * dark runs of equal width, matched with the dark run first.
	 */
	public static final int[] START_END_PATTERN = {
			1, 1, 1
	};

	public static final int[] MIDDLE_PATTERN = {
			1, 1, 1, 1, 1
	};

	public static final int[] END_PATTERN = {
			1, 1, 1, 1, 1, 1
	};

	// Odd patterns for the digits 0-9.
	// Each inner array contains the widths of the dark and light runs, alternating.
	public static final int[][] L_AND_G_PATTERNS;

	// Indices 0-9 hold the odd patterns, indices 10-19 the same patterns reversed (even).
	public static final int[][] L_AND_G_REVERSED_PATTERNS = new int[20][];

	static {
		// Each row has four runs that together span seven modules, e.g. 3+2+1+1 for digit 0; the
		// match compares proportions, so rows scanned at different pixel scales still fit.
		L_AND_G_PATTERNS = new int[][] {
			{ 3, 2, 1, 1 }, // 0
			{ 2, 2, 2, 1 }, // 1
			{ 2, 1, 2, 2 }, // 2
			{ 1, 4, 1, 1 }, // 3
			{ 1, 1, 3, 2 }, // 4
			{ 1, 2, 3, 1 }, // 5
			{ 1, 1, 1, 4 }, // 6
			{ 1, 3, 1, 2 }, // 7
			{ 1, 2, 1, 3 }, // 8
			{ 3, 1, 1, 2 } // 9
		};

		// The first ten entries are shared with the forward table, so an index below 10 from
		// decodeDigit with this table is the digit itself, and an index from 10 to 19 is digit
		// (index minus 10) matched in reversed run order.
		System.arraycopy(L_AND_G_PATTERNS, 0, L_AND_G_REVERSED_PATTERNS, 0, 10);
		for (int i = 10; i < 20; i++) {
			int[] widths = L_AND_G_PATTERNS[i - 10];
			int[] reversedWidths = new int[widths.length];
			for (int j = 0; j < widths.length; j++) {
				// Reverses the run order, e.g. digit 0's {3, 2, 1, 1} becomes {1, 1, 2, 3} at
				// index 10.
				reversedWidths[j] = widths[widths.length - j - 1];
			}
			L_AND_G_REVERSED_PATTERNS[i] = reversedWidths;
		}
	}

	/**
	 * Reused by every decodeRowWithGuards call on this instance and cleared with setLength(0)
	 * before decodeMiddle appends, so no digits from an earlier row reach the result.
	 */
	public final StringBuilder decodeRowStringBuffer = new StringBuilder(20);
	/**
	 * Tries to read an add-on code to the right of the end guard; failures there do not reject the
	 * main code.
	 */
	public final UPCEANExtensionSupport extensionReader = new UPCEANExtensionSupport();
	public final EANManufacturerOrgSupport countryIdentifier = new EANManufacturerOrgSupport();

	/**
	 * Searches repeatedly for the dark-light-dark guard, resuming just past each candidate, until
	 * one has a white quiet zone on its left at least as wide as the guard itself. When the row
	 * runs out of candidates, the inner search throws NotFoundException.
	 */
	public static int[] findStartGuardPattern(final BitArray row) throws NotFoundException {
		boolean foundStartc = false;
		int nextStart = 0;
		int[] startRange = null;

		int[] counters = new int[START_END_PATTERN.length];

		while (!foundStartc) {
			// Reset the counters before resuming pattern-finding search
			Arrays.fill(counters, 0, START_END_PATTERN.length, 0);

			// Get the start/end guard counters
			startRange = findGuardPatternWithCounters(row, nextStart, false, START_END_PATTERN, counters);
			int start = startRange[0];
			nextStart = startRange[1];

			// The quiet zone must be as wide as the guard: a guard at 20..23 needs pixels 17 to 20
			// all white. A guard too near the left edge gives a negative value and is skipped, and
			// the next search starts at its end.
			int quietStart = start - (nextStart - start);

			if (quietStart >= 0) {
				// A quiet zone at least the size of the pattern marks the start guard
				foundStartc = row.isRange(quietStart, start, false);
			}
		}

		// Holds the start offset and the exclusive end offset of the accepted guard.
		return startRange;
	}

	public static int[] findGuardPattern(final BitArray row, final int rowOffset, final boolean whiteFirst,
			final int[] pattern) throws NotFoundException {

		// Allocates fresh counters, while findStartGuardPattern reuses one array across its
		// attempts.
		return findGuardPatternWithCounters(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
	}

	/**
	 * @param row       row of black/white values to search
	 * @param rowOffset position to start search
	 * @param whiteFirst if true, indicates that the pattern specifies white/black/white/...
	 * pixel counts, otherwise, it is interpreted as black/white/black/...
	 * @param pattern pattern of counts of number of black and white pixels that are being
	 * searched for as a pattern
	 * @param counters array of counters, as long as pattern, to re-use
	 * @return start/end horizontal offset of guard pattern, as an array of two ints
	 * @throws NotFoundException if pattern is not found
	 */
	public static int[] findGuardPatternWithCounters(final BitArray row, final int rowOffset,
			boolean whiteFirst, final int[] pattern, final int[] counters) throws NotFoundException {

		int width = row.getSize();
		int i = rowOffset;
		// Skips leading pixels of the wrong colour so the first counted run has the colour the
		// pattern begins with.
		if (whiteFirst) {
			i = row.getNextUnset(i);
		} else {
			i = row.getNextSet(i);
		}

		int patternLength = pattern.length;
		int patternStart = i;
		int counterPosition = 0;
		boolean isWhite = whiteFirst;
		// Walks the row counting run lengths; each colour change either moves to the next counter
		// or, once all counters are filled, tests the window against the pattern.
		for (; i < width; i++) {
			boolean isBlack = row.get(i);
			if (isBlack != isWhite) {
				counters[counterPosition]++;
			} else {
				if (counterPosition == patternLength - 1) {
					// The returned end is the first pixel of the run after the matched pattern, so
					// the range is half-open.
					if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
						return new int[] {patternStart, i};
					}
					// On a miss the window slides by two runs so it starts on the same colour
					// again; e.g. counters {2, 5, 2} for a three-run pattern become {2, 0, 0},
					// patternStart advances by 7 and counting resumes in the second slot.
					patternStart += (counters[0] + counters[1]);
					System.arraycopy(counters, 2, counters, 0, patternLength - 2);
					counters[patternLength - 2] = 0;
					counters[patternLength - 1] = 0;
					counterPosition--;
				} else {
					counterPosition++;
				}

				// The pixel that ended the previous run is the first pixel of the new one.
				counters[counterPosition] = 1;
				isWhite = !isWhite;
			}
		}
		// Reached when the row ends before any full window matches.
		throw NotFoundException.getNotFoundInstance();
	}

	/**
	 * Attempts to decode a single UPC/EAN-encoded digit.
	 * 
	 * @param row row of black/white values to decode
	 * @param counters the counts of runs of observed black/white/black/... values
	 * @param rowOffset horizontal offset to start decoding from
	 * @param patterns the set of patterns to use to decode -- sometimes different encodings
	 * for the digits 0-9 are used, and this indicates the encodings for 0 to 9 that should
	 * be used
	 * @return index of the best matching pattern
	 * @throws NotFoundException if digit cannot be decoded
	 */
	public static int decodeDigit(final BitArray row, final int[] counters, final int rowOffset,
			final int[][] patterns) throws NotFoundException {
		// Fills counters with the widths of consecutive runs starting at rowOffset; it throws
		// NotFoundException if the row ends first.
		recordPattern(row, rowOffset, counters);
		int bestMatch = -1;
		int max = patterns.length;
		float bestVariance = MAX_AVG_VARIANCE; // worst variance we'll accept
		for (int i = 0; i < max; i++) {
			int[] pattern = patterns[i];
			float variance = patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE);
			// The strict comparison keeps the earliest pattern on ties and rejects a variance
			// equal to the limit; if no pattern beats MAX_AVG_VARIANCE, bestMatch stays -1 and the
			// digit is rejected.
			if (variance < bestVariance) {
				bestVariance = variance;
				bestMatch = i;
			}
		}
		if (bestMatch >= 0) {
			return bestMatch;
		} else {
			throw NotFoundException.getNotFoundInstance();
		}
	}

	/**
	 * Subclasses override this to decode the portion of a barcode between the start and end guard patterns.
	 *
	 * @param row row of black/white values to search
	 * @param startRange start/end offset of start guard pattern
	 * @param resultString {@link StringBuilder} to append decoded chars to
	 * @return horizontal offset of first pixel after the "middle" that was decoded
	 * @throws NotFoundException if decoding could not complete successfully
	 */
	public abstract int decodeMiddle(BitArray row,
										int[] startRange,
										StringBuilder resultString) throws NotFoundException;

	@Override
	public Result decodeRow(int rowNumber, BitArray row, Map hints)
			throws FormatException, ChecksumException, NotFoundException {
			// Always searches from the row's left edge; callers that already hold a start guard
			// can call decodeRowWithGuards directly.
			final int[] startGuardPattern = findStartGuardPattern(row);
			return decodeRowWithGuards(rowNumber, row, startGuardPattern, hints);
	}

	public Result decodeRowWithGuards(final int rowNumber, final BitArray row, final int[] startGuardPattern, Map map)
			throws NotFoundException, FormatException, ChecksumException {
		if (map != null) {
			HintCallbacks.check(map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK));
		}

		final StringBuilder result = decodeRowStringBuffer;
		result.setLength(0);
		// decodeMiddle returns the offset just after the last digit, which is where the end-guard
		// search begins.
		int endStart = decodeMiddle(row, startGuardPattern, result);
		int[] endRange = findEndGuardPattern(row, endStart);
		int end = endRange[1];
		// The right quiet zone must be as wide as the end guard and fit inside the row: an end
		// guard at 90..93 needs pixels 93 to 96 white and 96 below the row size.
		int quietEnd = end + (end - endRange[0]);
		if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
			throw NotFoundException.getNotFoundInstance();
		}

		String resultString = result.toString();
		// Results shorter than eight characters are rejected as a format error before the check
		// digit is tested.
		if (resultString.length() < 8) {
			throw FormatException.getFormatInstance();
		}
		if (!checkChecksum(resultString)) {
			throw ChecksumException.getChecksumInstance();
		}

		// Result points sit at the horizontal centres of the two guards on this row, e.g. a start
		// guard at 20..23 gives x = 21.5.
		float left = (float) (startGuardPattern[1] + startGuardPattern[0]) / 2.0f;
		float right = (float) (endRange[1] + endRange[0]) / 2.0f;
		BarcodeFormat format = getBarcodeFormat();
		Result decodeResult = new Result(
				resultString,
				null, // no natural byte representation for these barcodes
				new ResultPoint[] { new ResultPoint(left, rowNumber), new ResultPoint(right, rowNumber)},
				format);

		int extensionLength = 0;
		// The extension is optional: any ReaderException leaves extensionLength at 0 and the main
		// result stands.
		try {
			Result extensionResult = extensionReader.decodeRow(rowNumber, row, endRange[1]);
			decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
			decodeResult.putAllMetadata(extensionResult.getResultMetadata());
			decodeResult.addResultPoints(extensionResult.getResultPoints());
			extensionLength = extensionResult.getText().length();
		} catch (ReaderException re) {
			// continue
		}

		// When this hint is present, the extension length must appear in it: with {2, 5}, a code
		// without an add-on (length 0) is rejected, so 0 must be listed to accept plain codes as
		// well.
		int[] allowedExtensions = map == null ? null : (int[]) map.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
		if (allowedExtensions != null) {
			boolean valid = false;
			for (int length : allowedExtensions) {
				if (extensionLength == length) {
					valid = true;
					break;
				}
			}
			if (!valid) {
				throw NotFoundException.getNotFoundInstance();
			}
		}

		// Country lookup runs only for EAN_13 and UPC_A, and a null answer adds no metadata.
		if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
			String countryID = countryIdentifier.lookupCountryIdentifier(resultString);
			if (countryID != null) {
				decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
			}
		}

		int symbologyPos;
		// EAN_8 yields the symbology identifier ]E4, and every other format yields ]E0.
		if (format == BarcodeFormat.EAN_8) {
			symbologyPos = 4;
		} else {
			symbologyPos = 0;
		}
		decodeResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]E" + symbologyPos);
		return decodeResult;
	}

	/**
	 * An overridable instance method, so a subclass can replace the check; by default it applies
	 * the standard weighting.
	 */
	public boolean checkChecksum(String s) throws FormatException {
		return checkStandardUPCEANChecksum(s);
	}

	/**
	 * Treats the last character as the check digit and compares it with the digit computed from
	 * the rest. An empty string returns false, and a non-digit last character gives -1 from
	 * Character.digit, which never equals a computed digit from 0 to 9.
	 */
	public static boolean checkStandardUPCEANChecksum(CharSequence s) throws FormatException {
		int length = s.length();
		if (length == 0) {
			return false;
		}

		int check = Character.digit(s.charAt(length - 1), 10);
		return computeChecksumDigit(s.subSequence(0, length - 1)) == check;
	}

	/**
	 * Weights digits from the right: the last digit and every second one before it count three
	 * times, the others once, and the result is what brings the total to a multiple of ten.
	 * Example "12345": 5+3+1 = 9, times 3 is 27; 4+2 = 6; (1000 - 27 - 6) % 10 = 7. Any non-digit
	 * raises FormatException.
	 */
	public static int computeChecksumDigit(CharSequence sequence) throws FormatException {
		int oddSum = 0;
		int evenSum = 0;
		int length = sequence.length();

		int digit;
		for (int i = length - 1; i >= 0; i -= 2) {
			digit = sequence.charAt(i) - '0';
			if (digit < 0 || digit > 9) {
				throw FormatException.getFormatInstance();
			}
			oddSum += digit;
		}

		oddSum *= 3;

		for (int i = length - 2; i >= 0; i -= 2) {
			digit = sequence.charAt(i) - '0';
			if (digit < 0 || digit > 9) {
				throw FormatException.getFormatInstance();
			}
			evenSum += digit;
		}

		// Subtracting from 1000 rather than 0 keeps the remainder between 0 and 9 while the
		// weighted total stays below 1000.
		return (1000 - oddSum - evenSum) % 10;
	}

	/**
	 * Looks for the three-run guard, dark run first, at or after rowOffset; the quiet zone after
	 * it is checked by the caller.
	 */
	public int[] findEndGuardPattern(BitArray row, int rowOffset) throws NotFoundException {
		return findGuardPattern(row, rowOffset, false, START_END_PATTERN);
	}

	/**
	 * Tags the Result, and decides whether country lookup runs and which symbology identifier is
	 * set.
	 */
	public abstract BarcodeFormat getBarcodeFormat();
}
