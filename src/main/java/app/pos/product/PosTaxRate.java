/*
 * Holds one tax rate (an optional id, a display name, a type and a numeric rate) as an immutable
 * value and converts it to and from kotlinx.serialization formats. PosTaxRateSerializer reads the
 * four elements by index and records each one it sees as a bit. It hands that mask to the marker
 * constructor, which rejects input that lacks type or rate and fills id with null and name with
 * "Tax" when they are absent. Writing goes through writeSelf, which leaves out id and name while
 * they hold those same defaults, so a round trip gives back an equal object.
 */
package app.pos.product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PosTaxRate {
   public final String id;
   public final String name;
   public final String type;
   public final double rate;
   public static final PosTaxRate.PosTaxRateCompanion Companion = new PosTaxRate.PosTaxRateCompanion((DefaultConstructorMarker)null);

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getType() {
      return this.type;
   }

   public final double getRate() {
      return this.rate;
   }

   // Used by the serializer: bit i of seenMask is set when field i was read; type and rate are required.
   public PosTaxRate(int seenMask, String id, String name, String type, double rate, SerializationConstructorMarker marker) {
      // Example: mask 3 (only id and name read) gives 3 & 12 = 0, so the missing-field exception
      // is raised with expected mask 12. Mask 13 passes because 13 & 12 = 12.
      if (12 != (seenMask & 12)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 12, PosTaxRate.PosTaxRateSerializer.INSTANCE.getDescriptor());
      }

      if ((seenMask & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seenMask & 2) == 0) {
         this.name = "Tax";
      } else {
         this.name = name;
      }

      this.type = type;
      this.rate = rate;
   }

   /**
    * Stores the arguments as given. Unlike the decoding constructor it supplies no defaults, so
    * callers must pass name themselves.
    */
   public PosTaxRate(String id, String name, String type, double rate) {
      super();
      this.id = id;
      this.name = name;
      this.type = type;
      this.rate = rate;
   }

   // id and name are only written when they differ from their defaults or the format asks for defaults.
   public static final void writeSelf$app_release(PosTaxRate self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Because of this check order, a non-null id is always written, and a null id is written
      // only when the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
      }

      // A name equal to "Tax" is skipped by default, and the decoder restores exactly that value,
      // so nothing is lost.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.name, "Tax")) {
         output.encodeStringElement(serialDesc, 1, self.name);
      }

      // type and rate are written on every call, matching the required bits 4 and 8 checked on
      // decode.
      output.encodeStringElement(serialDesc, 2, self.type);
      output.encodeDoubleElement(serialDesc, 3, self.rate);
   }

   @Override
   public String toString() {
      return "PosTaxRate(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", rate=" + this.rate + ")";
   }

   @Override
   public int hashCode() {
      String currentId = this.id;
      int idHash = currentId == null ? 0 : ((String)currentId).hashCode();
      // Combines the four fields with the usual 31 multiplier and treats a null id as 0. name and
      // type must be non-null here, or hashCode throws.
      return ((idHash * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + Double.hashCode(this.rate);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PosTaxRate)) {
         return false;
      } else {
         PosTaxRate that = (PosTaxRate)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else {
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with
            // Double.hashCode in hashCode.
            return Double.compare(this.rate, that.rate) == 0;
         }
      }
   }

   public static final class PosTaxRateSerializer implements GeneratedSerializer {
      public static final PosTaxRate.PosTaxRateSerializer INSTANCE = new PosTaxRate.PosTaxRateSerializer();
      private static final SerialDescriptor descriptor;

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Array order follows element indexes 0 to 3. Only id's serializer is passed through
         // sd.a_2.u.
         return new KSerializer[]{sd.a_2.u((KSerializer)stringSerializer), (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)DoubleSerializer.INSTANCE};
      }

      @Override
      public PosTaxRate deserialize(Decoder decoder) {
         SerialDescriptor descriptor = PosTaxRate.PosTaxRateSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id = null;
         int seenMask;
         String name;
         String type;
         double rate;
         // When the decoder reports sequential order, all four elements are read once in index
         // order. Mask 15 then marks every field as present, so no defaults apply.
         if (input.decodeSequentially()) {
            id = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object)null);
            name = input.decodeStringElement(descriptor, 1);
            type = input.decodeStringElement(descriptor, 2);
            rate = input.decodeDoubleElement(descriptor, 3);
            seenMask = 15;
         } else {
            rate = 0.0D;
            boolean reading = true;
            seenMask = 0;
            name = null;
            type = null;

            // Otherwise elements may arrive in any order. Each index read sets its bit (1, 2, 4,
            // 8), and index -1 ends the loop. Example: input holding only type and rate yields
            // mask 12, so the constructor sets id to null and name to "Tax".
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index == 3) {
                              rate = input.decodeDoubleElement(descriptor, 3);
                              seenMask |= 8;
                              continue;
                           }

                           // Any index other than -1 and 0 to 3 goes to
                           // SerializationErrors.unknownElement, after which null is returned.
                           SerializationErrors.unknownElement(index);
                           return null;
                        }

                        type = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                     }

                     name = input.decodeStringElement(descriptor, 1);
                     seenMask |= 2;
                     continue;
                  }

                  // The id read so far is passed to input.q as its last argument.
                  id = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object)id);
                  seenMask |= 1;
                  continue;
               }

               reading = false;
            }
         }

         // Closes the structure opened by beginStructure before the object is built. The mask
         // constructor then checks the required fields and applies defaults.
         input.endStructure(descriptor);
         return new PosTaxRate(seenMask, id, name, type, rate, (SerializationConstructorMarker)null);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Opens a structure, lets writeSelf emit the elements, then closes it. serialize casts its
       * Object argument and delegates here, so a value that is not a PosTaxRate fails with
       * ClassCastException.
       */
      public void encode(Encoder encoder, PosTaxRate value) {
         SerialDescriptor descriptor = PosTaxRate.PosTaxRateSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         PosTaxRate.writeSelf$app_release(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         encode(encoder, (PosTaxRate)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // The element order here fixes the indexes and mask bits used above. The true flag marks
         // id and name as optional, in line with their defaults.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.domain.model.PosTaxRate", (GeneratedSerializer)INSTANCE, 4);
         serialDescriptor.addElement("id", true);
         serialDescriptor.addElement("name", true);
         serialDescriptor.addElement("type", false);
         serialDescriptor.addElement("rate", false);
         descriptor = (SerialDescriptor)serialDescriptor;
      }
   }

   public static final class PosTaxRateCompanion {
      public PosTaxRateCompanion() {
      }

      public final KSerializer serializer() {
         return (KSerializer)PosTaxRate.PosTaxRateSerializer.INSTANCE;
      }

      public PosTaxRateCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
