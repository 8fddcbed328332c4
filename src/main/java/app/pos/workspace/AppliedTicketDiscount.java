/*
 * Holds one discount applied to a ticket and converts it to and from a five-element serialized
 * form. The discount has an id, a name, a discountType string, a double value and a map from
 * Integer keys to Double shares. Decoding goes through
 * AppliedTicketDiscountSerializer.deserialize, which records in a bit mask which elements were
 * read and hands that mask to the mask-taking constructor. Encoding goes through serialize, which
 * runs writeSelf between opening and closing the structure. Element indices 0 to 4 (id, name,
 * discountType, value, lineShares) must agree across the descriptor, childSerializers, deserialize
 * and writeSelf.
 */
package app.pos.workspace;

import fc.j_2;
import fc.l_2;

import gc.t0_2;

import java.util.Map;

import rd.k_2;
import rd.m_2;

import td.f_2;

import ud.c_2;
import ud.d_2;
import ud.e_2;

import vd.a2_2;
import vd.e0_2;
import vd.e2_2;
import vd.j0_2;
import vd.l1_2;
import vd.n0_2;
import vd.q1_2;
import vd.u_2;

import wc.t_2;

@k_2
public final class AppliedTicketDiscount {
    public static final Companion Companion = new Companion(null);
    /**
     * Only index 4 needs an entry here; its map serializer is created lazily through fc.k_2.a on
     * first getValue and then shared by childSerializers, deserialize and writeSelf, while
     * elements 0 to 3 use serializers named directly in childSerializers.
     */
    public static final j_2[] serializers = {null, null, null, null, fc.k_2.a(l_2.PUBLICATION, () -> lineSharesSerializer())};
    public final String discountType;
    public final String id;
    public final Map<Integer, Double> lineShares;
    public final String name;
    public final double value;

    public static final class AppliedTicketDiscountSerializer implements e0_2 {
        public static final AppliedTicketDiscountSerializer INSTANCE;
        private static final f_2 descriptor;

        static {
            AppliedTicketDiscountSerializer appliedTicketDiscountSerializer = new AppliedTicketDiscountSerializer();
            INSTANCE = appliedTicketDiscountSerializer;
            // The order of the p calls fixes the element indices, and only lineShares is
            // registered with true, matching the constructor's fallback for that one element.
            q1_2 pluginGeneratedSerialDescriptor = new q1_2("com.dalrorel.pos.ui.screens.AppliedTicketDiscount", appliedTicketDiscountSerializer, 5);
            pluginGeneratedSerialDescriptor.p("id", false);
            pluginGeneratedSerialDescriptor.p("name", false);
            pluginGeneratedSerialDescriptor.p("discountType", false);
            pluginGeneratedSerialDescriptor.p("value", false);
            pluginGeneratedSerialDescriptor.p("lineShares", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final AppliedTicketDiscount deserialize(e_2 decoder) {
            f_2 serialDescriptor = descriptor;
            c_2 input = decoder.b(serialDescriptor);
            j_2[] lazyValueArr = AppliedTicketDiscount.getSerializers();
            int mask = 0;
            String id = null;
            String name = null;
            String discountType = null;
            double value = 0.0d;
            Map lineShares = null;
            if (input.x()) {
                // All elements arrive in order, so read them one after another.
                id = input.o(serialDescriptor, 0);
                name = input.o(serialDescriptor, 1);
                discountType = input.o(serialDescriptor, 2);
                value = input.B(serialDescriptor, 3);
                lineShares = (Map) input.t(serialDescriptor, 4, (rd.a_2) lazyValueArr[4].getValue(), null);
                // 31 is 1+2+4+8+16, all five bits, so the constructor keeps the decoded lineShares
                // instead of its default.
                mask = 31;
            } else {
                boolean reading = true;
                while (reading) {
                    // l returns the index of the next element present, or -1 when none remain, so
                    // elements may arrive in any order or be absent.
                    int index = input.l(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.o(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            name = input.o(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            discountType = input.o(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            value = input.B(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            lineShares = (Map) input.t(serialDescriptor, 4, (rd.a_2) lazyValueArr[4].getValue(), lineShares);
                            mask |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 is passed to SerializationErrors, which
                            // throws UnknownFieldException.
                            app.pos.product.SerializationErrors.throwUnknownIndex(index);
                            return null;
                    }
                }
            }
            input.c(serialDescriptor);
            // Example: input with id, name, discountType and value but no lineShares gives mask
            // 15, which passes the required check and leaves lineShares at t0_2.h().
            return new AppliedTicketDiscount(mask, id, name, discountType, value, lineShares, null);
        }

        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * writeSelf must run between encoder.b opening the structure and output.c closing it.
         */
        public final void serialize(ud.f_2 encoder, AppliedTicketDiscount value) {
            f_2 serialDescriptor = descriptor;
            d_2 output = encoder.b(serialDescriptor);
            AppliedTicketDiscount.writeSelf(value, output, serialDescriptor);
            output.c(serialDescriptor);
        }

        @Override
        public void serialize(ud.f_2 encoder, Object value) {
            serialize(encoder, (AppliedTicketDiscount) value);
        }

        @Override
        public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
            return e0_2.a_2.a(this);
        }

        @Override
        public final kotlinx.serialization.KSerializer[] childSerializers() {
            j_2[] lazyValueArr = AppliedTicketDiscount.getSerializers();
            e2_2 stringSerializer = e2_2.a;
            return new rd.b_2[]{stringSerializer, stringSerializer, stringSerializer, u_2.a, (rd.b_2) lazyValueArr[4].getValue()};
        }
    }

    public AppliedTicketDiscount(int mask, String id, String name, String discountType, double value, Map lineShares, a2_2 marker) {
        // Bits 0-3 mark the required fields; bit 4 marks lineShares.
        if (15 != (mask & 15)) {
            l1_2.b(mask, 15, AppliedTicketDiscountSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        this.discountType = discountType;
        this.value = value;
        // Bit 16 clear means the element was absent; the fallback t0_2.h() is the same value
        // writeSelf compares against when deciding to omit the element.
        if ((mask & 16) == 0) {
            this.lineShares = t0_2.h();
        } else {
            this.lineShares = lineShares;
        }
    }

    /**
     * Pairs j0_2.a for keys with u_2.a for values; u_2.a is also the serializer childSerializers
     * gives the double value.
     */
    public static final rd.b_2 lineSharesSerializer() {
        return new n0_2(j0_2.a, u_2.a);
    }

    public static final j_2[] getSerializers() {
        return serializers;
    }

    public static final void writeSelf(AppliedTicketDiscount appliedTicketDiscount, d_2 compositeEncoder, f_2 serialDescriptor) {
        j_2[] lazyValueArr = serializers;
        compositeEncoder.u(serialDescriptor, 0, appliedTicketDiscount.id);
        compositeEncoder.u(serialDescriptor, 1, appliedTicketDiscount.name);
        compositeEncoder.u(serialDescriptor, 2, appliedTicketDiscount.discountType);
        compositeEncoder.w(serialDescriptor, 3, appliedTicketDiscount.value);
        // lineShares is only written when forced or when it differs from the empty default.
        if (compositeEncoder.x(serialDescriptor, 4) || !t_2.c(appliedTicketDiscount.lineShares, t0_2.h())) {
            compositeEncoder.D(serialDescriptor, 4, (m_2) lazyValueArr[4].getValue(), appliedTicketDiscount.lineShares);
        }
    }

    public final String getDiscountType() {
        return this.discountType;
    }

    public final String getId() {
        return this.id;
    }

    public final Map<Integer, Double> getLineShares() {
        return this.lineShares;
    }

    public final String getName() {
        return this.name;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedTicketDiscount)) {
            return false;
        }
        AppliedTicketDiscount appliedTicketDiscount = (AppliedTicketDiscount) obj;
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, consistent with
        // Double.hashCode in hashCode.
        if (!t_2.c(this.id, appliedTicketDiscount.id) || !t_2.c(this.name, appliedTicketDiscount.name) || !t_2.c(this.discountType, appliedTicketDiscount.discountType) || Double.compare(this.value, appliedTicketDiscount.value) != 0 || !t_2.c(this.lineShares, appliedTicketDiscount.lineShares)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on id, name, discountType and lineShares, so all four must be
        // non-null or this throws NullPointerException.
        return (((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.discountType.hashCode()) * 31) + Double.hashCode(this.value)) * 31) + this.lineShares.hashCode();
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String discountType = this.discountType;
        double value = this.value;
        Map<Integer, Double> lineShares = this.lineShares;
        return "AppliedTicketDiscount(id=" + id + ", name=" + name + ", discountType=" + discountType + ", value=" + value + ", lineShares=" + lineShares + ")";
    }

    /**
     * Here bit 16 set means use the default: mask 16 discards the passed map for t0_2.h(). This is
     * the reverse of the decode constructor, where bit 16 marks lineShares as present. marker is
     * not read.
     */
    public AppliedTicketDiscount(String id, String name, String discountType, double value, Map lineShares, int mask, wc.k_2 marker) {
        this(id, name, discountType, value, (mask & 16) != 0 ? t0_2.h() : lineShares);
    }

    public AppliedTicketDiscount(String id, String name, String discountType, double value, Map<Integer, Double> lineShares) {
        this.id = id;
        this.name = name;
        this.discountType = discountType;
        this.value = value;
        this.lineShares = lineShares;
    }

    public static final class Companion {
        public Companion(wc.k_2 marker) {
            this();
        }

        public Companion() {
        }

        public final rd.b_2 serializer() {
            return AppliedTicketDiscountSerializer.INSTANCE;
        }
    }
}
