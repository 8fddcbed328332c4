/*
 * Guesses the text encoding of a byte array. An explicit character-set hint wins, then a UTF-16
 * byte order mark. Otherwise one pass over the bytes checks at the same time whether they are
 * valid UTF-8, ISO-8859-1 and Shift_JIS, and gathers counts that decide ties. Charsets the runtime
 * lacks are held as null, and that candidate is then dropped.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;

import decoding.ParseHintKey;

public abstract class CharsetDetector {

    public static final Charset defaultCharset;
    public static final Charset shiftJisCharset;
    public static final Charset gb2312Charset;
    public static final Charset eucJpCharset;
    public static final boolean defaultIsDoubleByte;

    static {
        // Charset.forName throws UnsupportedCharsetException for an unavailable charset, so each
        // lookup below falls back to null instead of failing class initialisation.
        defaultCharset = Charset.defaultCharset();
        Charset sjisCharset = null;
        try {
            sjisCharset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException ignored) {
        }
        shiftJisCharset = sjisCharset;
        Charset g2Charset = null;
        try {
            g2Charset = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException ignored) {
        }
        gb2312Charset = g2Charset;
        Charset ejCharset = null;
        try {
            ejCharset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException ignored) {
        }
        eucJpCharset = ejCharset;
        // True when the platform default is Shift_JIS or EUC-JP; detect then prefers Shift_JIS for
        // any input that is valid Shift_JIS and not picked as UTF-8, even plain ASCII.
        defaultIsDoubleByte = (CharsetDetector.shiftJisCharset != null && CharsetDetector.shiftJisCharset.equals(defaultCharset)) ||
                (CharsetDetector.eucJpCharset != null && CharsetDetector.eucJpCharset.equals(defaultCharset));
    }

    public static Charset detect(byte[] bytes, Map hints) {
        if (hints != null) {
            ParseHintKey characterSet = ParseHintKey.CHARACTER_SET;
            if (hints.containsKey(characterSet)) {
                // The hint's string form must name a supported charset, or forName throws.
                return Charset.forName(hints.get(characterSet).toString());
            }
        }

        // UTF-16 byte order mark, either endianness
        if (bytes.length > 2) {
            // The length test needs at least three bytes, so a two-byte input holding only a mark
            // goes on to the scan.
            byte first = bytes[0];
            if (first == (byte) 0xFE && bytes[1] == (byte) 0xFF || first == (byte) 0xFF && bytes[1] == (byte) 0xFE) {
                return StandardCharsets.UTF_16;
            }
        }

        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = shiftJisCharset != null;
        boolean canBeUTF8 = true;
        int isoHighOther = 0;
        int utf8BytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisBytesLeft = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;

        boolean hasBOM = bytes.length > 3
                && bytes[0] == (byte) 0xEF
                && bytes[1] == (byte) 0xBB
                && bytes[2] == (byte) 0xBF;

        for (byte aByte : bytes) {
            if (!(canBeISO88591 || canBeShiftJIS || canBeUTF8)) {
                break;
            }
            int value = aByte & 0xFF;

            // A lead byte 110xxxxx, 1110xxxx or 11110xxx expects one, two or three continuation
            // bytes, while a stray 10xxxxxx or 11111xxx rules UTF-8 out. Example: C3 A9 sets
            // utf8BytesLeft to 1 with one two-byte character, then A9 brings it back to 0.
            if (canBeUTF8) {
                if (utf8BytesLeft > 0) {
                    if ((aByte & 0x80) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((aByte & 0x80) != 0) {
                    if ((aByte & 0x40) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((aByte & 0x20) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((aByte & 0x10) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((aByte & 0x08) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }

            // Bytes 0x80 to 0x9F rule out ISO-8859-1; isoHighOther counts 0xA0 to 0xBF plus 0xD7
            // and 0xF7 for the tie-break below.
            if (canBeISO88591) {
                if (value > 0x7F && value < 0xA0) {
                    canBeISO88591 = false;
                } else if (value > 0x9F && (value < 0xC0 || value == 0xD7 || value == 0xF7)) {
                    isoHighOther++;
                }
            }

            // 0xA1 to 0xDF count as single-byte katakana; other high lead bytes up to 0xEF expect
            // one trail byte in 0x40 to 0xFC, except 0x7F. Trail bytes take the first branch, so a
            // run of consecutive double-byte characters keeps growing.
            if (canBeShiftJIS) {
                if (sjisBytesLeft > 0) {
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        sjisBytesLeft--;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    sjisKatakanaChars++;
                    sjisCurKatakanaWordLength++;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                    sjisCurDoubleBytesWordLength = 0;
                } else if (value > 0x7F) {
                    sjisBytesLeft++;
                    sjisCurDoubleBytesWordLength++;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                    sjisCurKatakanaWordLength = 0;
                } else {
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }

        // Input that ends in the middle of a multibyte sequence is invalid for that encoding.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        // Plain ASCII is valid UTF-8 but is not chosen here; this needs at least one multibyte
        // sequence or the UTF-8 mark.
        if (canBeUTF8 && (hasBOM || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            return StandardCharsets.UTF_8;
        }
        // Example: 82 A0 82 A2 82 A4 fails UTF-8 and ISO-8859-1 at the first 0x82 and builds a
        // double-byte run of 3, so Shift_JIS is returned.
        if (canBeShiftJIS && (defaultIsDoubleByte
                || sjisMaxKatakanaWordLength >= 3
                || sjisMaxDoubleBytesWordLength >= 3)) {
            return shiftJisCharset;
        }
        // When both remain, Shift_JIS wins for exactly two katakana in one run, or when high bytes
        // make up at least a tenth of the input. An empty array reaches this with 0 >= 0;
        // non-empty ASCII gets ISO-8859-1.
        if (canBeISO88591 && canBeShiftJIS) {
            return (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2)
                    || isoHighOther * 10 >= length
                    ? shiftJisCharset : StandardCharsets.ISO_8859_1;
        }
        if (canBeISO88591) {
            return StandardCharsets.ISO_8859_1;
        }
        if (canBeShiftJIS) {
            return shiftJisCharset;
        }
        if (canBeUTF8) {
            return StandardCharsets.UTF_8;
        }
        // Reached only when no candidate survives the scan.
        return defaultCharset;
    }
}
