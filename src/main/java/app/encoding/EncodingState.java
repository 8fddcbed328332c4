/*
 * Tracks one candidate partial encoding as an immutable value: the token chain emitted so far, the
 * current mode, the length of any open binary-shift run and the running bit count. Each transition
 * method (latch, shift, binary-shift byte, ECI) returns a new state, so callers can keep several
 * candidates and prune them with isBetterThan. A binary-shift run is counted only in bits until
 * endBinaryShift records it as a token. toBitArray closes any open run and replays the chain from
 * its first token into a BitArray.
 */
package app.encoding;

import app.util.BitArray;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * This class represents the current state of the encoder in terms of mode, binary shift mode
 * and the token count.
 */
public final class EncodingState {

  /**
   * Starting point: empty token chain, mode 0, no open binary shift and zero bits.
   */
  public static final EncodingState INITIAL = new EncodingState(Token.EMPTY, 0, 0, 0);

  public final Token token;
  public final int mode;
  /**
   * Length in bytes of the open binary-shift run; 0 means no run is open.
   */
  public final int binaryShiftCount;
  /**
   * Bits the encoding would take so far, including bytes of an open run that are not yet in the
   * token chain.
   */
  public final int bitCount;
  // Extra bits charged for the current binary shift length
  public final int binaryShiftCost;

  public EncodingState(Token token, int mode, int binaryShiftByteCount, int bitCount) {
    this.token = token;
    this.mode = mode;
    this.binaryShiftCount = binaryShiftByteCount;
    this.bitCount = bitCount;
    // Pre-compute the cost of the binary shift
    this.binaryShiftCost = computeBinaryShiftCost(binaryShiftByteCount);
  }

  /**
   * Maps a run length to the bits charged for it, so states with different run lengths can be
   * compared: 0 gives 0, 1 to 31 give 10, 32 to 62 give 20, and 63 or more give 21.
   */
  public static int computeBinaryShiftCost(int binaryShiftByteCount) {
    if (binaryShiftByteCount > 62) {
      return 21;
    }
    if (binaryShiftByteCount > 31) {
      return 20;
    }
    if (binaryShiftByteCount > 0) {
      return 10;
    }
    return 0;
  }

  // Create a new state representing this state plus the bits for latching to mode, and then a new
  // character:
  public EncodingState latchAndAppend(int mode, int value) {
    int bitCount = this.bitCount;
    Token token = this.token;
    if (mode != this.mode) {
      // Each TRANSITIONS entry packs the latch code in its low 16 bits and the code's length in
      // the bits above, which are split apart below.
      int latch = EncoderTables.TRANSITIONS[this.mode][mode];
      token = token.addBits(latch & 0xFFFF, latch >> 16);
      bitCount += latch >> 16;
    }
    // Mode 2 uses 4-bit codes, the other modes 5-bit codes
    int latchModeBitCount = mode == 2 ? 4 : 5;
    token = token.addBits(value, latchModeBitCount);
    return new EncodingState(token, mode,0, bitCount + latchModeBitCount);
  }

  // Create a new state representing this state plus a shift and then a new 5-bit character:
  public EncodingState shiftAndAppend(int mode, int value) {
    Token token = this.token;
    // The shift code takes the width of the current mode, and the mode is unchanged afterwards;
    // from mode 2 this adds 4 + 5 = 9 bits.
    int thisModeBitCount = this.mode == 2 ? 4 : 5;
    token = token.addBits(EncoderTables.SHIFT_CODES [this.mode] [mode], thisModeBitCount);
    token = token.addBits(value, 5);
    return new EncodingState(token, this.mode,
            0, this.bitCount + thisModeBitCount + 5);
  }

  // Create a new state representing this state, with a binary shift added to it:
  public EncodingState addBinaryShiftChar(int index) {
    Token token = this.token;
    int mode = this.mode;
    int bitCount = this.bitCount;
    // Modes 4 and 2 latch back to mode 0 first
    if (this.mode == 4 || this.mode == 2) {
      int latch = EncoderTables.TRANSITIONS[this.mode][0];
      token = token.addBits(latch & 0xFFFF, latch >> 16);
      bitCount += latch >> 16;
      mode = 0;
    }
    // The first byte of a run costs 18 bits (8 for the byte plus 10 of overhead), as does the 32nd
    // byte; the 63rd costs 9 and every other byte 8.
    int deltaBitCount =
        (binaryShiftCount == 0 || binaryShiftCount == 31) ? 18 :
        binaryShiftCount == 62 ? 9 : 8;
    EncodingState result = new EncodingState(
            token, mode, binaryShiftCount + 1, bitCount + deltaBitCount);
    // A run is closed once it reaches 2078 bytes, so the next byte starts a fresh run; index + 1
    // makes the closed run end just after the current byte.
    if (result.binaryShiftCount == 2078) {
      result = result.endBinaryShift(index + 1);
    }
    return result;
  }

  // Create the state identical to this one, but we are no longer in Binary Shift mode.
  public EncodingState endBinaryShift(int index) {
    // With no open run there is nothing to record, so the same state is returned.
    if (binaryShiftCount == 0) {
      return this;
    }
    Token token = this.token;
    // The run covers the binaryShiftCount positions ending just before index, e.g. index 10 with 3
    // bytes starts at 7; bitCount is unchanged because those bytes were already counted.
    token = token.addBinaryShift(index - binaryShiftCount, binaryShiftCount);
    return new EncodingState(token, mode, 0, this.bitCount);
  }

  public int getBinaryShiftCount() {
    return binaryShiftCount;
  }

  public int getBitCount() {
    return bitCount;
  }

  public int getMode() {
    return mode;
  }

  // Returns true if "this" state is better (or equal) to be in than "that"
  // state under all possible circumstances.
  public boolean isBetterThan(EncodingState other) {
    // Starts from this state's bits plus the cost of latching into the other's mode, so this state
    // wins only if it can reach the other's position without using more bits.
    int newModeBitCount = this.bitCount + (EncoderTables.TRANSITIONS[this.mode][other.mode] >> 16);

    // Account for the difference in pending binary shift costs
    if (this.binaryShiftCount < other.binaryShiftCount) {
      // A shorter run here means the other state has been charged more run overhead, so the
      // difference is added; if this run is longer while the other's run is also open, 10 bits are
      // added instead.
      newModeBitCount += other.binaryShiftCost - this.binaryShiftCost;
    } else if (this.binaryShiftCount > other.binaryShiftCount && other.binaryShiftCount > 0) {
      newModeBitCount += 10;
    }

    return newModeBitCount <= other.bitCount;
  }

  public EncodingState eci(int eci) {
    // The ECI is introduced by a shift to mode 4 followed by a 0 character.
    EncodingState state = shiftAndAppend(4, 0);

    Token token;
    int bitCount = this.bitCount;
    int eciBits = 3;
    // A negative value writes a 3-bit length of 0 and no digits.
    if (eci < 0) {
      token = state.token.addBits(0, 3);
    } else if (eci <= 999999) {
      byte[] bytes = Integer.toString(eci).getBytes(StandardCharsets.ISO_8859_1);
      token = state.token.addBits(bytes.length, 3);
      for (byte b : bytes) {
        // Each decimal digit becomes a 4-bit code offset from '.', so '0' is 2 and '9' is 11; e.g.
        // 26 writes length 2, then 4 and 8.
        token = token.addBits(b - '.', 4);
      }
      eciBits += 4 * bytes.length;
    } else {
      // Values above 999999 give a null result, which callers must check for.
      Logger.error("ECI code must be between 0 and 999999");
      return null;
    }
    return new EncodingState(token, mode, 0, bitCount + eciBits);
  }

  public BitArray toBitArray(byte[] text) {
    // Add the token chain to the output array
    List<Token> tokens = new ArrayList<>();
    // Tokens link only to their predecessors, so the chain is gathered newest first after closing
    // any run left open at the end of the text.
    for (Token token = endBinaryShift(text.length).token; token != null; token = token.getPrevious()) {
      tokens.add(token);
    }

    BitArray bits = new BitArray();
    // Walking the list backwards appends tokens in the order they were created.
    for (int i = tokens.size() - 1; i >= 0; i--) {
      tokens.get(i).appendTo(bits, text);
    }
    return bits;
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", EncoderTables.MODE_NAMES[mode], bitCount, binaryShiftCount);
  }
}
