/*
 * Holds one line surcharge as id, name, surchargeType and a double value, with value-based equals,
 * hashCode and toString. The nested serializer maps the four fields to element indices 0 to 3.
 * encode opens an output, hands the fields to write and closes it. deserialize gathers whatever
 * elements arrive into a bitmask and passes it to the marker constructor, which checks that all
 * four were seen.
 */
package app.pos.workspace;

import app.pos.product.SerializationErrors;

import rd.b_2;
import rd.k_2;

import td.f_2;

import ud.c_2;
import ud.d_2;
import ud.e_2;

import vd.a2_2;
import vd.e0_2;
import vd.e2_2;
import vd.l1_2;
import vd.q1_2;
import vd.u_2;

import wc.t_2;

/** A surcharge applied to a single line, serializable with its generated serializer. */
@k_2
public final class AppliedLineSurcharge {
  public static final Companion Companion = new Companion(null);

  public final String id;

  public final String name;

  public final String surchargeType;

  public final double value;

  public AppliedLineSurcharge(final String id, final String name, final String surchargeType, final double value) {
    this.id = id;
    this.name = name;
    this.surchargeType = surchargeType;
    this.value = value;
  }

  /** Used by the serializer; reports missing fields unless all four bits of seenFields are set. */
  public AppliedLineSurcharge(final int seenFields, final String id, final String name, final String surchargeType,
                              final double value, final a2_2 marker) {
    // Bits 0 to 3 stand for id, name, surchargeType and value. For example, seenFields 7 (value
    // absent) gives 7 & 15 = 7, not 15, so l1_2.b is called with 7, 15 and the descriptor before
    // the fields are assigned.
    if (15 != (seenFields & 0xf)) {
      l1_2.b(seenFields, 15, AppliedLineSurchargeSerializer.INSTANCE.getDescriptor());
    }
    this.id = id;
    this.name = name;
    this.surchargeType = surchargeType;
    this.value = value;
  }

  /**
   * The element indices 0 to 3 must stay in step with the descriptor's element order and with the
   * cases in deserialize; the three strings go through u and the double through w.
   */
  public static final void write(AppliedLineSurcharge value, d_2 output,
                                 f_2 serialDesc) {
    output.u(serialDesc, 0, value.id);
    output.u(serialDesc, 1, value.name);
    output.u(serialDesc, 2, value.surchargeType);
    output.w(serialDesc, 3, value.value);
  }

  public final String component1() {
    return id;
  }

  public final String component2() {
    return name;
  }

  public final String component3() {
    return surchargeType;
  }

  public final double component4() {
    return value;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final String getSurchargeType() {
    return surchargeType;
  }

  public final double getValue() {
    return value;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppliedLineSurcharge)) {
      return false;
    }
    AppliedLineSurcharge parsed = (AppliedLineSurcharge) other;
    // The strings are compared with t_2.c and value with Double.compare, so two NaN values count
    // as equal while 0.0 and -0.0 do not.
    if (!t_2.c(id, parsed.id)) {
      return false;
    }
    if (!t_2.c(name, parsed.name)) {
      return false;
    }
    if (!t_2.c(surchargeType, parsed.surchargeType)) {
      return false;
    }
    return Double.compare(value, parsed.value) == 0;
  }

  @Override
  public int hashCode() {
    // This agrees with equals, because Double.hashCode also treats NaN as one value and separates
    // 0.0 from -0.0. A null id, name or surchargeType throws NullPointerException here.
    int result = 31 * (31 * (31 * id.hashCode() + name.hashCode()) + surchargeType.hashCode()) + Double.hashCode(value);
    return result;
  }

  @Override
  public String toString() {
    return "AppliedLineSurcharge(id=" + id + ", name=" + name + ", surchargeType=" + surchargeType + ", value=" + value + ")";
  }

  /** Generated serializer for AppliedLineSurcharge. */
  public static final class AppliedLineSurchargeSerializer implements e0_2 {
    public static final AppliedLineSurchargeSerializer INSTANCE = new AppliedLineSurchargeSerializer();

    private static final f_2 descriptor;

    @Override
    public final AppliedLineSurcharge deserialize(final e_2 decoder) {
      decoder.getClass();
      f_2 descriptor = (f_2) getDescriptor();
      c_2 decoded = decoder.b(descriptor);
      String decodedId = null;
      // scannerPort receives element 1 (name) and surchargeType2 receives element 3 (value);
      // decodedValue is the seen-fields mask handed to the constructor.
      String scannerPort = null;
      String surchargeType = null;
      int decodedValue = 0;
      double surchargeType2 = 0.0D;
      if (decoded.x()) {
        // Sequential decoding: every element comes in declaration order.
        decodedId = decoded.o(descriptor, 0);
        scannerPort = decoded.o(descriptor, 1);
        surchargeType = decoded.o(descriptor, 2);
        surchargeType2 = decoded.B(descriptor, 3);
        // Setting all four bits at once lets the constructor's check pass on this path.
        decodedValue = 15;
      } else {
        boolean deserializeOk = true;
        while (deserializeOk) {
          // Reads indices until -1. Each case ORs in its bit, so a repeated index overwrites the
          // earlier value without changing the mask. A field that never arrives stays null or 0.0
          // with its bit clear.
          int decodeElementIndex = decoded.l(descriptor);
          if (decodeElementIndex == -1) {
            deserializeOk = false;
            continue;
          }
          switch (decodeElementIndex) {
            case 0:
              decodedId = decoded.o(descriptor, 0);
              decodedValue |= 1;
              continue;
            case 1:
              scannerPort = decoded.o(descriptor, 1);
              decodedValue |= 2;
              continue;
            case 2:
              surchargeType = decoded.o(descriptor, 2);
              decodedValue |= 4;
              continue;
            case 3:
              surchargeType2 = decoded.B(descriptor, 3);
              decodedValue |= 8;
              continue;
            default:
              SerializationErrors.throwUnknownIndex(decodeElementIndex);
              return null;
          }
        }
      }
      // decoded.c is reached on both decoding paths before the object is built.
      decoded.c(descriptor);
      return new AppliedLineSurcharge(decodedValue, decodedId, scannerPort, surchargeType, surchargeType2, null);
    }

    public final void encode(final ud.f_2 encoder, final AppliedLineSurcharge value) {
      encoder.getClass();
      value.getClass();
      f_2 descriptor = (f_2) getDescriptor();
      d_2 output = encoder.b(descriptor);
      AppliedLineSurcharge.write(value, output, descriptor);
      output.c(descriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
      b_2 stringSerializer = e2_2.a;
      // Order matches the element indices: three e2_2.a entries for the strings, then u_2.a for
      // the double.
      return new b_2[] {stringSerializer, stringSerializer, stringSerializer, u_2.a};
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(final ud.f_2 encoder, final Object value) {
      encode(encoder, (AppliedLineSurcharge) value);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
      return e0_2.a_2.a(this);
    }

    static {
      // INSTANCE is initialised before this block runs, so it is already set when passed here. The
      // element names are added in index order, which is the order write and deserialize rely on.
      final q1_2 generatedDescriptor = new q1_2("com.dalrorel.pos.ui.screens.AppliedLineSurcharge", INSTANCE, 4);
      generatedDescriptor.p("id", false);
      generatedDescriptor.p("name", false);
      generatedDescriptor.p("surchargeType", false);
      generatedDescriptor.p("value", false);
      descriptor = generatedDescriptor;
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public final b_2 serializer() {
      return AppliedLineSurchargeSerializer.INSTANCE;
    }

    public Companion(final wc.k_2 $constructor_marker) {
      this();
    }
  }
}
