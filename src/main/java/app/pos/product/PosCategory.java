/*
 * Catalog category with id, name, colour, optional image URL, sort position and a dry-cleaning
 * flag, plus its serializer. id, name, color and sortOrder are required elements; imageUrl and
 * isDryCleaning may be absent and default to null and false. writeSelf omits those two optional
 * elements when they hold their defaults. deserialize records the elements it reads as bits in
 * seen, and the mask-taking constructor rejects input missing a required bit. Element indexes 0 to
 * 5 follow the addElement order in the serializer's static block, which writeSelf, deserialize and
 * childSerializers all rely on.
 */
package app.pos.product;

import kotlinx.serialization.KSerializer;
import rd.Serializable;
import serialization.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import ud.CompositeDecoder;
import ud.CompositeEncoder;
import ud.Decoder;
import ud.Encoder;
import vd.BooleanSerializer;
import vd.GeneratedSerializer;
import vd.IntSerializer;
import vd.PluginExceptionsKt;
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import vd.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

@Serializable
public final class PosCategory {
   /**
    * Created once at class load; its serializer() returns the single PosCategorySerializer
    * instance.
    */
   public static final PosCategoryCompanion Companion = new PosCategoryCompanion((DefaultConstructorMarker)null);
   public final String id;
   public final String name;
   public final String color;
   public final String imageUrl;
   public final int sortOrder;
   public final boolean isDryCleaning;

   /**
    * id, name, color and sortOrder are always written. imageUrl is written only when non-null and
    * isDryCleaning only when true, unless the encoder asks for defaults. Example: imageUrl null
    * and isDryCleaning false writes indexes 0, 1, 2 and 4; reading back gives seen = 1 | 2 | 4 |
    * 16 = 23, which passes the required check and restores null and false.
    */
   public static final void writeSelf$app_release(PosCategory self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.name);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // color is written even when null, because it is a required element and cannot be skipped.
      output.B(serialDesc, 2, stringSerializer, self.color);
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.imageUrl != null) {
         output.B(serialDesc, 3, (KSerializer)stringSerializer, self.imageUrl);
      }

      output.encodeIntElement(serialDesc, 4, self.sortOrder);
      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isDryCleaning) {
         output.encodeBooleanElement(serialDesc, 5, self.isDryCleaning);
      }
   }

   public PosCategory(String id, String name, String color, String imageUrl, int sortOrder, boolean isDryCleaning) {
      // Only id and name are null-checked; color and imageUrl may be null, and hashCode guards
      // both.
      id.getClass();
      name.getClass();
      this.id = id;
      this.name = name;
      this.color = color;
      this.imageUrl = imageUrl;
      this.sortOrder = sortOrder;
      this.isDryCleaning = isDryCleaning;
   }

   // Used by the generated serializer; imageUrl (bit 8) and isDryCleaning (bit 32) are optional.
   public PosCategory(int seen, String id, String name, String color, String imageUrl, int sortOrder, boolean isDryCleaning, SerializationConstructorMarker serializationConstructorMarker) {
      // 23 = 1 + 2 + 4 + 16, the bits for id, name, color and sortOrder. Example: input without
      // color gives seen = 1 | 2 | 16 = 19, 23 != 19, and construction throws with this class's
      // descriptor.
      if (23 != (seen & 23)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 23, PosCategory.PosCategorySerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.name = name;
      this.color = color;
      // Bit 8 marks imageUrl; when it is absent, imageUrl stays null.
      if ((seen & 8) == 0) {
         this.imageUrl = null;
      } else {
         this.imageUrl = imageUrl;
      }

      this.sortOrder = sortOrder;
      // Bit 32 marks isDryCleaning; when it is absent, the flag defaults to false.
      if ((seen & 32) == 0) {
         this.isDryCleaning = false;
      } else {
         this.isDryCleaning = isDryCleaning;
      }

   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getColor() {
      return this.color;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final int getSortOrder() {
      return this.sortOrder;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof PosCategory)) {
         return false;
      }
      PosCategory other = (PosCategory)obj;
      if (!Intrinsics.areEqual(this.id, other.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, other.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.color, other.color)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
         return false;
      }
      if (this.sortOrder != other.sortOrder) {
         return false;
      }
      return this.isDryCleaning == other.isDryCleaning;
   }

   @Override
   public int hashCode() {
      // Multiplier-31 fold in declaration order; a null color or imageUrl adds 0, matching equals,
      // which compares them with Intrinsics.areEqual.
      int result = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
      String color = this.color;
      int partial = (result + (color == null ? 0 : color.hashCode())) * 31;
      String imageUrl = this.imageUrl;
      return ((partial + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + Integer.hashCode(this.sortOrder)) * 31 + Boolean.hashCode(this.isDryCleaning);
   }

   @Override
   public String toString() {
      return "PosCategory(id=" + this.id + ", name=" + this.name + ", color=" + this.color + ", imageUrl=" + this.imageUrl + ", sortOrder=" + this.sortOrder
            + ", isDryCleaning=" + this.isDryCleaning + ")";
   }

   /**
    * Stateless singleton: serialize casts and calls writeBody, which opens the structure, calls
    * writeSelf and closes it; deserialize collects the elements and their seen bits, then builds
    * through the mask constructor.
    */
   public static final class PosCategorySerializer implements GeneratedSerializer {
      public static final PosCategory.PosCategorySerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final PosCategory deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         String id;
         boolean isDryCleaning;
         String imageUrl;
         int sortOrder;
         String color;
         String name;
         int seen;
         // Sequential decoding reads all six elements in index order, so seen is set to 63, every
         // bit from 1 to 32.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0);
            name = input.decodeStringElement(desc, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            color = (String)input.q(desc, 2, stringSerializer, null);
            imageUrl = (String)input.q(desc, 3, stringSerializer, null);
            sortOrder = input.decodeIntElement(desc, 4);
            isDryCleaning = input.decodeBooleanElement(desc, 5);
            seen = 63;
         } else {
            boolean reading = true;
            isDryCleaning = false;
            seen = 0;
            id = null;
            name = null;
            color = null;
            imageUrl = null;
            sortOrder = 0;
            // Each case stores its value and sets its bit, and -1 ends the loop; a repeated
            // element overwrites the earlier one, and color and imageUrl hand their previous
            // values to input.q.
            while (reading) {
               int index = input.l(desc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     id = input.decodeStringElement(desc, 0);
                     seen |= 1;
                     break;
                  case 1:
                     name = input.decodeStringElement(desc, 1);
                     seen |= 2;
                     break;
                  case 2:
                     color = (String)input.q(desc, 2, StringSerializer.INSTANCE, color);
                     seen |= 4;
                     break;
                  case 3:
                     imageUrl = (String)input.q(desc, 3, StringSerializer.INSTANCE, imageUrl);
                     seen |= 8;
                     break;
                  case 4:
                     sortOrder = input.decodeIntElement(desc, 4);
                     seen |= 0x10;
                     break;
                  case 5:
                     isDryCleaning = input.decodeBooleanElement(desc, 5);
                     seen |= 0x20;
                     break;
                  default:
                     // throwUnknownIndex always throws, so the return null is never reached.
                     SerializationErrors.throwUnknownIndex(index);
                     return null;
               }
            }
         }

         input.endStructure(desc);
         // Missing required elements are caught here by the constructor's check against 23.
         return new PosCategory(seen, id, name, color, imageUrl, sortOrder, isDryCleaning, (SerializationConstructorMarker)null);
      }

      public final void writeBody(Encoder encoder, PosCategory value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         PosCategory.writeSelf$app_release(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Entries follow element indexes 0 to 5; only the color and imageUrl entries are wrapped
         // by BuiltinSerializersKt.u.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, BuiltinSerializersKt.u((KSerializer)stringSerializer), BuiltinSerializersKt.u((KSerializer)stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.writeBody(encoder, (PosCategory)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
      }

      static {
         // INSTANCE is assigned before the descriptor is built, because the descriptor is
         // constructed with this serializer instance.
         PosCategory.PosCategorySerializer instance = new PosCategory.PosCategorySerializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.domain.model.PosCategory", (GeneratedSerializer)instance, 6);
         // The flags mark imageUrl and isDryCleaning optional and the other four required,
         // matching bits 8 and 32 being the only optional ones in the constructor.
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("name", false);
         serialDescriptor.addElement("color", false);
         serialDescriptor.addElement("imageUrl", true);
         serialDescriptor.addElement("sortOrder", false);
         serialDescriptor.addElement("isDryCleaning", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }
   }

   public static final class PosCategoryCompanion {

      public final KSerializer serializer() {
         return (KSerializer)PosCategory.PosCategorySerializer.INSTANCE;
      }
      public PosCategoryCompanion() {
      }

      public PosCategoryCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
