/*
 * Pairs a category list with a product list and serializes both. Both properties are required: the
 * public constructor null-checks them, and the mask-taking constructor used by
 * PosCatalogSerializer throws a missing-field exception unless both elements were read. The list
 * serializers live in lazySerializers and are created on first use; writeSelf, deserialize and
 * childSerializers all fetch them by index 0 for categories and 1 for products. copy$default
 * chooses per property between the current list and the argument before delegating to copy.
 */
package app.pos.product;

import fc.Lazy;
import fc.LazyKt;
import fc.LazyThreadSafetyMode;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import rd.Serializable;
import kotlinx.serialization.SerializationStrategy;

import ud.CompositeDecoder;
import ud.CompositeEncoder;
import ud.Decoder;
import ud.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import vd.ArrayListSerializer;
import vd.GeneratedSerializer;
import vd.PluginExceptionsKt;
import vd.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import wc.Intrinsics;

@Serializable
public final class PosCatalog {
   /**
    * Created once at class load; its serializer() returns the single PosCatalogSerializer
    * instance.
    */
   public static final PosCatalogCompanion Companion = new PosCatalogCompanion((DefaultConstructorMarker)null);
   public final List<PosCategory> categories;
   public final List<PosProduct> products;
   // Element serializers of the two list properties, created on first use.
   public static final Lazy[] lazySerializers;

   /**
    * Both lists are always written with no default check because both are required; fetching each
    * Lazy's value creates its serializer on the first write.
    */
   public static final void writeSelf$app_release(PosCatalog self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = lazySerializers;
      output.D(serialDesc, 0, (SerializationStrategy)serializers[0].getValue(), self.categories);
      output.D(serialDesc, 1, (SerializationStrategy)serializers[1].getValue(), self.products);
   }

   public PosCatalog(List categories, List products) {
      // getClass() throws NullPointerException on a null list, so neither list may be null.
      categories.getClass();
      products.getClass();
      this.categories = categories;
      this.products = products;
   }

   // Used by the generated serializer; both properties are required.
   public PosCatalog(int seen, List categories, List products, SerializationConstructorMarker serializationConstructorMarker) {
      // 3 covers bits 1 (categories) and 2 (products). Example: input with only products gives
      // seen = 2, 3 != 2, and the call throws with this class's descriptor; higher bits are
      // ignored.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, PosCatalog.PosCatalogSerializer.INSTANCE.getDescriptor());
      }

      this.categories = categories;
      this.products = products;
   }

   public final List<PosCategory> getCategories() {
      return this.categories;
   }

   public final List<PosProduct> getProducts() {
      return this.products;
   }

   public static final Lazy[] getLazySerializers() {
      return lazySerializers;
   }

   static {
      // With PUBLICATION mode, concurrent first calls may each run an initializer, but every
      // caller then sees the one stored result.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      lazySerializers = new Lazy[]{LazyKt.lazy(mode, PosCatalog::lazySerializers$lambda$0), LazyKt.lazy(mode, PosCatalog::lazySerializers$lambda$1)};
   }

   public final PosCatalog copy(List categories, List products) {
      categories.getClass();
      products.getClass();
      return new PosCatalog(categories, products);
   }

   /**
    * Bit 1 of mask keeps catalog.categories and bit 2 keeps catalog.products in place of the
    * arguments. Example: mask = 1 with a new product list replaces only the products.
    */
   public static PosCatalog copy$default(PosCatalog catalog, List categories, List products, int mask, Object unused) {
      if ((mask & 1) != 0) {
         categories = catalog.categories;
      }

      if ((mask & 2) != 0) {
         products = catalog.products;
      }

      return catalog.copy(categories, products);
   }

   @Override
   public String toString() {
      return "PosCatalog(categories=" + this.categories + ", products=" + this.products + ")";
   }

   @Override
   public int hashCode() {
      // Multiplier-31 combination of both lists' own hashes, consistent with equals.
      return this.categories.hashCode() * 31 + this.products.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PosCatalog)) {
         return false;
      } else {
         PosCatalog other = (PosCatalog)obj;
         if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.products, other.products);
         }
      }
   }

   public static final KSerializer lazySerializers$lambda$0() {
      // Wraps PosCategory's serializer singleton in ArrayListSerializer for element 0.
      return (KSerializer)(new ArrayListSerializer((KSerializer)PosCategory.PosCategorySerializer.INSTANCE));
   }

   public static final KSerializer lazySerializers$lambda$1() {
      // Wraps PosProduct's serializer singleton in ArrayListSerializer for element 1.
      return (KSerializer)(new ArrayListSerializer((KSerializer)PosProduct.Serializer.INSTANCE));
   }

   /**
    * Stateless singleton: serialize casts and calls writeBody, which opens the structure, calls
    * writeSelf and closes it; deserialize reads both lists and lets the constructor check that
    * both were present.
    */
   public static final class PosCatalogSerializer implements GeneratedSerializer {
      public static final PosCatalog.PosCatalogSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public final PosCatalog deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] serializers = PosCatalog.getLazySerializers();
         List categories;
         List products;
         int seen;
         if (input.decodeSequentially()) {
            // Sequential decoding reads both lists in index order and sets both bits directly.
            categories = (List)input.t(desc, 0, (DeserializationStrategy)serializers[0].getValue(), null);
            products = (List)input.t(desc, 1, (DeserializationStrategy)serializers[1].getValue(), null);
            seen = 3;
         } else {
            boolean reading = true;
            seen = 0;
            products = null;
            categories = null;
            // Each case decodes into its list and sets its bit, and -1 ends the loop; a repeated
            // element hands the list read so far to input.t.
            while (reading) {
               int index = input.l(desc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     categories = (List)input.t(desc, 0, (DeserializationStrategy)serializers[0].getValue(), categories);
                     seen |= 1;
                     break;
                  case 1:
                     products = (List)input.t(desc, 1, (DeserializationStrategy)serializers[1].getValue(), products);
                     seen |= 2;
                     break;
                  default:
                     // throwUnknownIndex always throws, so the return null is never reached.
                     SerializationErrors.throwUnknownIndex(index);
                     return null;
               }
            }
         }

         input.endStructure(desc);
         // A missing list surfaces here, when the constructor checks seen against 3.
         return new PosCatalog(seen, categories, products, (SerializationConstructorMarker)null);
      }

      public final void writeBody(Encoder encoder, PosCatalog value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         PosCatalog.writeSelf$app_release(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = PosCatalog.getLazySerializers();
         // Reading both Lazy values forces creation of both list serializers.
         return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue()};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.writeBody(encoder, (PosCatalog)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
      }

      static {
         PosCatalog.PosCatalogSerializer instance = new PosCatalog.PosCatalogSerializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.domain.model.PosCatalog", (GeneratedSerializer)instance, 2);
         // false marks both elements required, matching the required mask 3 in the constructor.
         serialDescriptor.addElement("categories", false);
         serialDescriptor.addElement("products", false);
         descriptor = (SerialDescriptor)serialDescriptor;
      }
   }

   public static final class PosCatalogCompanion {

      public final KSerializer serializer() {
         return (KSerializer)PosCatalog.PosCatalogSerializer.INSTANCE;
      }
      public PosCatalogCompanion() {
      }

      public PosCatalogCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
