/*
 * Holds one sellable item's catalog data (identity, category display fields, codes, look, prices,
 * stock figures, taxes, modifiers and variants) as an immutable value, and converts it to and from
 * kotlinx.serialization formats through the nested Serializer. Decoding records which of the 25
 * elements arrived in a bit set, one bit per element index. The field-by-field constructor then
 * rejects input that lacks a required element and fills optional ones with false, null or an empty
 * list. Encoding leaves out optional elements still at those defaults unless the format asks for
 * defaults. applyWholesalePrice and merge build new products through copyWithDefaults, where a
 * mask bit per index keeps the old value. Element indices 0 to 24 are shared by the descriptor,
 * the child serializer array, both bit sets and every mask, so adding or reordering a field means
 * changing all of them together.
 */
package app.pos.product;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable domain model of a product offered at the POS.
 */
@Serializable
public final class PosProduct {

    public static final int $stable = 0;
    /**
     * Lets the library find the serializer for this class; its serializer() always returns the one
     * Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Per-element serializer slots, indexed like the descriptor; only indices 21 to 23, the three
     * lists, hold a value. They are PUBLICATION-mode lazies, so a first use from several threads
     * at once may build a list serializer more than once, but all callers then see the same
     * published one.
     */
    public static final Lazy<KSerializer<Object>>[] $childSerializers;
    /**
     * Required and non-null: the public constructor and copy throw NullPointerException on null,
     * and decoding throws when the element is absent.
     */
    public final String id;
    public final String categoryId;
    public final String categoryName;
    public final String categoryColor;
    public final boolean isDryCleaningCategory;
    /**
     * Non-null; merge joins it with the variant's name.
     */
    public final String name;
    public final String sku;
    public final String barcode;
    public final String imageUrl;
    public final String posColor;
    public final String posShape;
    /**
     * Required retail price; applyWholesalePrice may replace it with wholesalePrice, and merge
     * replaces it with the variant's price when there is one.
     */
    public final double price;
    /**
     * Optional, defaults to false; when true, applyWholesalePrice leaves price unchanged.
     */
    public final boolean variablePrice;
    /**
     * Optional, defaults to null and is left out on encode while null.
     */
    public final Double wholesalePrice;
    /**
     * Required and non-null, with no default.
     */
    public final String sellBy;
    public final String measureUnit;
    public final boolean trackStock;
    /**
     * Required; merge always takes the variant's figure here.
     */
    public final double stockQuantity;
    public final Double lowStockThreshold;
    public final Double batchPrice;
    public final String batchLabel;
    /**
     * Required non-null list; unlike modifiers and variants it has no default, so input without it
     * fails to decode.
     */
    public final List<PosTaxRate> taxRates;
    /**
     * Optional, defaults to an empty list and is left out on encode while empty.
     */
    public final List<PosModifier> modifiers;
    /**
     * Optional, defaults to an empty list; a product returned by merge always has an empty list
     * here.
     */
    public final List<VariantModel> variants;
    /**
     * Optional, null by default; merge sets it to the id of the variant it merged in.
     */
    public final String variantId;

    /**
     * Builds a product from decoded values, where bit n of seen is set when element n was read.
     * Example: input with every required element but no modifiers leaves bit 22 (0x400000) clear,
     * so modifiers becomes an empty list whatever value is passed.
     */
    public /* synthetic */ PosProduct(int seen, String id, String categoryId, String categoryName, String categoryColor, boolean isDryCleaningCategory, String name, String sku, String barcode, String imageUrl, String posColor, String posShape, double price, boolean variablePrice, Double wholesalePrice, String sellBy, String measureUnit, boolean trackStock, double stockQuantity, Double lowStockThreshold, Double batchPrice, String batchLabel, List taxRates, List modifiers, List variants, String variantId, SerializationConstructorMarker serializationConstructorMarker) {
        // 0x274FEF equals 2576367 and marks the 16 required elements. If any of them is clear in
        // seen, the library throws a missing-field exception for that descriptor. A nullable
        // required element such as categoryId must still be present, even if only as null.
        if (2576367 != (seen & 0x274FEF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2576367, Serializer.INSTANCE.getDescriptor());
        }
        // Required elements are stored as passed; the check above ensures each of them was read.
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryColor = categoryColor;
        // Each optional element takes its default when its bit is clear, so any value passed for
        // it in that case is ignored.
        this.isDryCleaningCategory = (seen & 0x10) == 0 ? false : isDryCleaningCategory;
        this.name = name;
        this.sku = sku;
        this.barcode = barcode;
        this.imageUrl = imageUrl;
        this.posColor = posColor;
        this.posShape = posShape;
        this.price = price;
        this.variablePrice = (seen & 0x1000) == 0 ? false : variablePrice;
        this.wholesalePrice = (seen & 0x2000) == 0 ? null : wholesalePrice;
        this.sellBy = sellBy;
        this.measureUnit = (0x8000 & seen) == 0 ? null : measureUnit;
        this.trackStock = trackStock;
        this.stockQuantity = stockQuantity;
        this.lowStockThreshold = lowStockThreshold;
        this.batchPrice = (0x80000 & seen) == 0 ? null : batchPrice;
        this.batchLabel = (0x100000 & seen) == 0 ? null : batchLabel;
        this.taxRates = taxRates;
        // The list defaults come from emptyList, which matches the empty-list test that
        // write$Self$app_release uses to skip them.
        this.modifiers = (0x400000 & seen) == 0 ? CollectionsKt.emptyList() : modifiers;
        this.variants = (0x800000 & seen) == 0 ? CollectionsKt.emptyList() : variants;
        this.variantId = (seen & 0x1000000) == 0 ? null : variantId;
    }

    /**
     * Writes the elements in index order. Required elements are always written. An optional
     * element is written only when the format's shouldEncodeElementDefault asks for it or the
     * value differs from the default the decoding constructor would restore, so the value survives
     * a round trip either way.
     */
    public static final /* synthetic */ void write$Self$app_release(PosProduct posProduct, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy<KSerializer<Object>>[] lazyArray = PosProduct.$childSerializers;
        // Indices passed here must match the order of addElement calls in the descriptor.
        output.encodeStringElement(serialDesc, 0, posProduct.id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // categoryId through posShape are nullable but not optional, so null is written as an
        // explicit null element instead of being skipped.
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, posProduct.categoryId);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, posProduct.categoryName);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, posProduct.categoryColor);
        // Example: with a format that skips defaults, isDryCleaningCategory false is left out and
        // decodes back to false.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || posProduct.isDryCleaningCategory) {
            output.encodeBooleanElement(serialDesc, 4, posProduct.isDryCleaningCategory);
        }
        output.encodeStringElement(serialDesc, 5, posProduct.name);
        output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, posProduct.sku);
        output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, posProduct.barcode);
        output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, posProduct.imageUrl);
        output.encodeNullableSerializableElement(serialDesc, 9, stringSerializer, posProduct.posColor);
        output.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, posProduct.posShape);
        // price is required and is written even when it is 0.0.
        output.encodeDoubleElement(serialDesc, 11, posProduct.price);
        if (output.shouldEncodeElementDefault(serialDesc, 12) || posProduct.variablePrice) {
            output.encodeBooleanElement(serialDesc, 12, posProduct.variablePrice);
        }

        // A null wholesale price is left out unless defaults are requested; any non-null value is
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || posProduct.wholesalePrice != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, DoubleSerializer.INSTANCE, posProduct.wholesalePrice);
        }

        output.encodeStringElement(serialDesc, 14, posProduct.sellBy);
        if (output.shouldEncodeElementDefault(serialDesc, 15) || posProduct.measureUnit != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, stringSerializer, posProduct.measureUnit);
        }

        // trackStock and stockQuantity are required, so false and 0.0 are still written.
        output.encodeBooleanElement(serialDesc, 16, posProduct.trackStock);
        output.encodeDoubleElement(serialDesc, 17, posProduct.stockQuantity);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // lowStockThreshold is nullable but required, so a null is written out rather than
        // omitted.
        output.encodeNullableSerializableElement(serialDesc, 18, doubleSerializer, posProduct.lowStockThreshold);
        if (output.shouldEncodeElementDefault(serialDesc, 19) || posProduct.batchPrice != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, doubleSerializer, posProduct.batchPrice);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 20) || posProduct.batchLabel != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, stringSerializer, posProduct.batchLabel);
        }

        // taxRates has no default, so it is written even when empty; slot 21 supplies its list
        // serializer.
        output.encodeSerializableElement(serialDesc, 21, lazyArray[21].getValue(), posProduct.taxRates);
        // Uses list equality against an empty list, so any empty list counts as the default and is
        // skipped, not only the shared empty instance.
        if (output.shouldEncodeElementDefault(serialDesc, 22) || !Intrinsics.areEqual(posProduct.modifiers, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 22, lazyArray[22].getValue(), posProduct.modifiers);
        }

        // Same rule as modifiers: an empty variant list is left out unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 23) || !Intrinsics.areEqual(posProduct.variants, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 23, lazyArray[23].getValue(), posProduct.variants);
        }

        // variantId is written only when set or when defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 24) || posProduct.variantId != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, stringSerializer, posProduct.variantId);
        }
    }

    /**
     * Builds the list serializer for taxRates, reached through lazy slot 21.
     */
    public static final /* synthetic */ KSerializer _childSerializers$_anonymous_$16() {
        return new ArrayListSerializer(PosTaxRate.PosTaxRateSerializer.INSTANCE);
    }

    /**
     * Builds the list serializer for modifiers, reached through lazy slot 22.
     */
    public static final /* synthetic */ KSerializer _childSerializers$_anonymous_$17() {
        return new ArrayListSerializer(PosModifier.PosModifierSerializer.INSTANCE);
    }

    /**
     * Builds the list serializer for variants, reached through lazy slot 23.
     */
    public static final /* synthetic */ KSerializer _childSerializers$_anonymous_$18() {
        return new ArrayListSerializer(VariantModel.VariantModelSerializer.INSTANCE);
    }

    /**
     * Gives the nested Serializer access to the lazy slots.
     */
    public static /* synthetic */ Lazy[] get$childSerializers() {
        return $childSerializers;
    }

    /**
     * Builds a new product from every value given. A null id, name, sellBy or any of the three
     * lists throws NullPointerException from getClass before construction. The lists are passed on
     * by reference, not copied.
     */
    public final PosProduct copy(String id, String categoryId, String categoryName, String categoryColor, boolean isDryCleaningCategory, String name, String sku, String barcode, String imageUrl, String posColor, String posShape, double price, boolean variablePrice, Double wholesalePrice, String sellBy, String measureUnit, boolean trackStock, double stockQuantity, Double lowStockThreshold, Double batchPrice, String batchLabel, List<PosTaxRate> taxRates, List<PosModifier> modifiers, List<VariantModel> variants, String variantId) {
        id.getClass();
        name.getClass();
        sellBy.getClass();

        taxRates.getClass();
        modifiers.getClass();
        variants.getClass();

        return new PosProduct(
                id,
                categoryId,
                categoryName,
                categoryColor,
                isDryCleaningCategory,
                name,
                sku,
                barcode,
                imageUrl,
                posColor,
                posShape,
                price,
                variablePrice,
                wholesalePrice,
                sellBy,
                measureUnit,
                trackStock,
                stockQuantity,
                lowStockThreshold,
                batchPrice,
                batchLabel,
                taxRates,
                modifiers,
                variants,
                variantId
        );
    }

    /**
     * Puts the wholesale price in place of the retail price, on the product and on each variant
     * that has no own wholesale price and no own retail price.
     */
    public final PosProduct applyWholesalePrice() {
        // First rebuilds the variant list, then decides how the product itself changes; the new
        // list is used by both copies below.
        Iterable iterable = this.variants;

        // Sizes the new list to the variant count when variants is a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(iterable, 10)
        );

        for (VariantModel variantModel : (Iterable<VariantModel>) iterable) {
            // The variant's own wholesale price wins. Otherwise the product's wholesale price
            // applies only to a variant without its own price. With product wholesale 8.0, a
            // variant priced 12.0 with no wholesale price resolves to null, and a variant with
            // neither resolves to 8.0.
            Double wholesalePrice = variantModel.getWholesalePrice();
            if (wholesalePrice == null) {
                wholesalePrice = this.wholesalePrice;
                if (variantModel.getPrice() != null) {
                    wholesalePrice = null;
                }
            }

            // Variants with nothing resolved are added unchanged, which lets the equality check
            // below detect that nothing changed.
            if (wholesalePrice != null) {
                // Copies the variant with the resolved wholesale price passed in.
                variantModel = VariantModel.copyWithDefaults(
                        variantModel,
                        null,
                        null,
                        null,
                        null,
                        wholesalePrice,
                        null,
                        null,
                        0.0,
                        null,
                        null,
                        false,
                        null,
                        4079,
                        null
                );
            }

            // The new list keeps the variants in their original order.
            arrayList.add(variantModel);
        }

        Double wholesalePrice = this.wholesalePrice;
        // The product's own price changes only when it has a wholesale price and its price is not
        // variable.
        if (wholesalePrice != null && !this.variablePrice) {
            // Mask 23590911 (0x167F7FF) clears bits 11, 19, 20 and 23. The copy therefore sets
            // price to the wholesale price, sets batchPrice and batchLabel to null, and takes the
            // new variant list, while wholesalePrice itself stays. Example: price 10.0 with
            // wholesale 8.0 becomes price 8.0.
            return copyWithDefaults(
                    this,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    wholesalePrice,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0.0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    arrayList,
                    null,
                    23590911,
                    null
            );
        }

        // When no variant changed and the product price is left alone, this same instance is
        // returned instead of an equal copy; the check uses list equality.
        if (Intrinsics.areEqual(arrayList, this.variants)) {
            return this;
        }

        // Mask 25165823 (0x17FFFFF) clears only bit 23, so only variants is replaced. This covers
        // a variable-price product, or one without a wholesale price, whose variants did change.
        return copyWithDefaults(
                this,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0,
                false,
                null,
                null,
                null,
                false,
                0.0,
                null,
                null,
                null,
                null,
                null,
                arrayList,
                null,
                25165823,
                null
        );
    }

    /**
     * Returns this product as the given variant: names are joined, and the variant's values
     * replace the product's where the variant has them.
     */
    public final PosProduct merge(VariantModel variantModel) {
        // A null variant throws NullPointerException before any work is done.
        variantModel.getClass();

        // Null names are dropped here and blank ones in the loop below, so the join never receives
        // empty pieces.
        List<String> parts = CollectionsKt.listOfNotNull(
                new String[]{this.name, variantModel.getName()}
        );

        ArrayList<String> filteredParts = new ArrayList<>();
        for (String part : parts) {
            String value = part;
            if (!StringsKt.isBlank(value)) {
                filteredParts.add(value);
            }
        }

        // Joins with a single space and no limit. Product Shirt with variant Large gives Shirt
        // Large, and a null or blank variant name leaves just Shirt.
        String newName = CollectionsKt.joinToString(
                filteredParts,
                " ",
                "",
                "",
                -1,
                "...",
                null
        );

        // A blank variant SKU counts as missing, so the product's SKU is used instead; barcode
        // below follows the same rule.
        String sku = variantModel.getSku();
        sku = sku != null
                ? (StringsKt.isBlank(sku) ? null : sku)
                : null;
        // The fallback can itself be null when the product has no SKU.
        if (sku == null) {
            sku = this.sku;
        }

        String barcode = variantModel.getBarcode();
        barcode = barcode != null
                ? (StringsKt.isBlank(barcode) ? null : barcode)
                : null;
        if (barcode == null) {
            barcode = this.barcode;
        }

        // The variant's price replaces the product's whenever it is present.
        Double price = variantModel.getPrice();
        double newPrice = price != null ? price.doubleValue() : this.price;

        // Same rule as in applyWholesalePrice, so both methods resolve a variant's wholesale price
        // the same way.
        Double wholesalePrice = variantModel.getWholesalePrice();
        if (wholesalePrice == null) {
            wholesalePrice = this.wholesalePrice;
            if (variantModel.getPrice() != null) {
                wholesalePrice = null;
            }
        }

        // Stock always comes from the variant, with no fallback to the product's figure.
        double stockQuantity = variantModel.getStockQuantity();

        // Of the stock fields, only the low-stock threshold falls back to the product's value.
        Double lowStockThreshold = variantModel.getLowStockThreshold();
        if (lowStockThreshold == null) {
            lowStockThreshold = this.lowStockThreshold;
        }

        // Batch price and label come from the variant even when null, so the product's batch
        // values are dropped.
        Double batchPrice = variantModel.getBatchPrice();
        String batchLabel = variantModel.getBatchLabel();

        // Records which variant produced the merged result.
        String variantId = variantModel.getId();

        // Mask 6412063 (0x61D71F) keeps bits 0 to 4, 8 to 10, 12, 14 to 16, 21 and 22 from this
        // product. Every cleared bit takes the value passed here, so the result has no variants
        // and carries the variant's id.
        return copyWithDefaults(
                this,
                null,              // id
                null,              // categoryId
                null,              // categoryName
                null,              // categoryColor
                false,             // isDryCleaningCategory
                newName,           // name
                sku,               // sku
                barcode,           // barcode
                null,              // imageUrl
                null,              // posColor
                null,              // posShape
                newPrice,          // price
                false,             // variablePrice
                wholesalePrice,    // wholesalePrice
                null,              // sellBy
                null,              // measureUnit
                false,             // trackStock
                stockQuantity,     // stockQuantity
                lowStockThreshold, // lowStockThreshold
                batchPrice,        // batchPrice
                batchLabel,        // batchLabel
                null,              // taxRates
                null,              // modifiers
                CollectionsKt.emptyList(), // variants
                variantId,         // variantId
                6412063,           // fields kept from this product
                null               // marker
        );
    }

    /**
     * Stores all values as given. Only id, name, sellBy and the three lists are checked for null,
     * and each of those throws NullPointerException. The lists are kept by reference, so later
     * changes to a mutable list that was passed in show through this product.
     */
    public PosProduct(
            String id,
            String categoryId,
            String categoryName,
            String categoryColor,
            boolean isDryCleaningCategory,
            String name,
            String sku,
            String barcode,
            String imageUrl,
            String posColor,
            String posShape,
            double price,
            boolean variablePrice,
            Double wholesalePrice,
            String sellBy,
            String measureUnit,
            boolean trackStock,
            double stockQuantity,
            Double lowStockThreshold,
            Double batchPrice,
            String batchLabel,
            List<PosTaxRate> taxRates,
            List<PosModifier> modifiers,
            List<VariantModel> variants,
            String variantId
    ) {
        id.getClass();
        name.getClass();
        sellBy.getClass();

        taxRates.getClass();
        modifiers.getClass();
        variants.getClass();

        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryColor = categoryColor;
        this.isDryCleaningCategory = isDryCleaningCategory;
        this.name = name;
        this.sku = sku;
        this.barcode = barcode;
        this.imageUrl = imageUrl;
        this.posColor = posColor;
        this.posShape = posShape;
        this.price = price;
        this.variablePrice = variablePrice;
        this.wholesalePrice = wholesalePrice;
        this.sellBy = sellBy;
        this.measureUnit = measureUnit;
        this.trackStock = trackStock;
        this.stockQuantity = stockQuantity;
        this.lowStockThreshold = lowStockThreshold;
        this.batchPrice = batchPrice;
        this.batchLabel = batchLabel;
        this.taxRates = taxRates;
        this.modifiers = modifiers;
        this.variants = variants;
        this.variantId = variantId;
    }

    public final String getId() {
        return id;
    }

    public final boolean isDryCleaningCategory() {
        return isDryCleaningCategory;
    }

    public final String getName() {
        return name;
    }

    public final double getPrice() {
        return price;
    }

    public final String getSellBy() {
        return sellBy;
    }

    /**
     * True for any non-null unit, including an empty or blank one.
     */
    public final boolean hasMeasureUnit() {
        return measureUnit != null;
    }

    public final boolean getTrackStock() {
        return trackStock;

    }

    public final String getSku() {
        return sku;
    }

    public final String getBarcode() {
        return barcode;
    }

    public final double getStockQuantity() {
        return stockQuantity;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getCategoryColor() {
        return categoryColor;
    }

    public final List<PosTaxRate> getTaxRates() {
        return taxRates;
    }


    public final List<PosModifier> getModifiers() {
        return modifiers;
    }

    public final boolean getVariablePrice() {
        return variablePrice;
    }

    public final List<VariantModel> getVariants() {
        return variants;
    }

    public final String getPosShape() {
        return posShape;
    }

    public final Double getBatchPrice() {
        return batchPrice;
    }

    public final Double getLowStockThreshold() {
        return lowStockThreshold;
    }

    public final String getBatchLabel() {
        return batchLabel;
    }

    public final String getMeasureUnit() {
        return measureUnit;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getVariantId() {
        return variantId;
    }

    public final String getPosColor() {
        return posColor;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public static final class Companion {
        /**
         * Takes an unused marker and only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<PosProduct> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {}
    }

    /**
     * Stateless singleton that maps products to and from any kotlinx.serialization format. Both
     * directions bracket their element work with beginStructure and endStructure on the same
     * descriptor.
     */
    public static final class Serializer implements GeneratedSerializer<PosProduct> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block below and shared by every call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is a fixed literal rather than taken from the class, so moving or
            // renaming the Java class leaves its encoded form the same. 25 is the element count
            // and must match the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("com.dalrorel.pos.domain.model.PosProduct", INSTANCE, 25);
            // The order of addElement calls defines indices 0 to 24. The boolean says whether the
            // element is optional, and it must agree with the default handling in the decoding
            // constructor and in write$Self$app_release.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("categoryId", false);
            pluginDescriptor.addElement("categoryName", false);
            pluginDescriptor.addElement("categoryColor", false);
            pluginDescriptor.addElement("isDryCleaningCategory", true);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("sku", false);
            pluginDescriptor.addElement("barcode", false);
            pluginDescriptor.addElement("imageUrl", false);
            pluginDescriptor.addElement("posColor", false);
            pluginDescriptor.addElement("posShape", false);
            pluginDescriptor.addElement("price", false);
            pluginDescriptor.addElement("variablePrice", true);
            pluginDescriptor.addElement("wholesalePrice", true);
            pluginDescriptor.addElement("sellBy", false);
            pluginDescriptor.addElement("measureUnit", true);
            pluginDescriptor.addElement("trackStock", false);
            pluginDescriptor.addElement("stockQuantity", false);
            pluginDescriptor.addElement("lowStockThreshold", false);
            pluginDescriptor.addElement("batchPrice", true);
            pluginDescriptor.addElement("batchLabel", true);
            pluginDescriptor.addElement("taxRates", false);
            pluginDescriptor.addElement("modifiers", true);
            pluginDescriptor.addElement("variants", true);
            pluginDescriptor.addElement("variantId", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] lazyArray = PosProduct.get$childSerializers();
            Object[] objectArray = new KSerializer[25];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            objectArray[0] = stringSerializer;
            objectArray[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            objectArray[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            objectArray[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            objectArray[4] = booleanSerializer;
            objectArray[5] = stringSerializer;
            objectArray[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            objectArray[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            objectArray[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            objectArray[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            objectArray[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            objectArray[11] = doubleSerializer;
            objectArray[12] = booleanSerializer;
            objectArray[13] = BuiltinSerializersKt.getNullable(doubleSerializer);
            objectArray[14] = stringSerializer;
            objectArray[15] = BuiltinSerializersKt.getNullable(stringSerializer);
            objectArray[16] = booleanSerializer;
            objectArray[17] = doubleSerializer;
            objectArray[18] = BuiltinSerializersKt.getNullable(doubleSerializer);
            objectArray[19] = BuiltinSerializersKt.getNullable(doubleSerializer);
            objectArray[20] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Calling getValue here builds the list serializers on first use and reuses them
            // afterwards.
            objectArray[21] = lazyArray[21].getValue();
            objectArray[22] = lazyArray[22].getValue();
            objectArray[23] = lazyArray[23].getValue();
            objectArray[24] = BuiltinSerializersKt.getNullable(stringSerializer);
            return (KSerializer<?>[]) objectArray;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PosProduct deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazyArray = get$childSerializers();
            String id;
            String categoryId;
            String categoryName;
            String categoryColor;
            boolean isDryCleaningCategory;
            String name;
            String sku;
            String barcode;
            String imageUrl;
            String posColor;
            String posShape;
            double price;
            boolean variablePrice;
            Double wholesalePrice;
            String sellBy;
            String measureUnit;
            boolean trackStock;
            double stockQuantity;
            Double lowStockThreshold;
            Double batchPrice;
            String batchLabel;
            List taxRates;
            List modifiers;
            List variants;
            String variantId;
            int seen;
            // Formats that promise every element in order take this branch. All 25 bits are set
            // afterwards, so no defaults apply and no element is reported missing.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // In this pass each nullable element is read with a null previous value.
                categoryId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                categoryName = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                categoryColor = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                isDryCleaningCategory = input.decodeBooleanElement(serialDescriptor, 4);
                name = input.decodeStringElement(serialDescriptor, 5);
                sku = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                barcode = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                imageUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                posColor = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                posShape = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                price = input.decodeDoubleElement(serialDescriptor, 11);
                variablePrice = input.decodeBooleanElement(serialDescriptor, 12);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                wholesalePrice = (Double) input.decodeNullableSerializableElement(serialDescriptor, 13, doubleSerializer, null);
                sellBy = input.decodeStringElement(serialDescriptor, 14);
                measureUnit = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
                trackStock = input.decodeBooleanElement(serialDescriptor, 16);
                stockQuantity = input.decodeDoubleElement(serialDescriptor, 17);
                lowStockThreshold = (Double) input.decodeNullableSerializableElement(serialDescriptor, 18, doubleSerializer, null);
                batchPrice = (Double) input.decodeNullableSerializableElement(serialDescriptor, 19, doubleSerializer, null);
                batchLabel = (String) input.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
                taxRates = (List) input.decodeSerializableElement(serialDescriptor, 21, (DeserializationStrategy) lazyArray[21].getValue(), null);
                modifiers = (List) input.decodeSerializableElement(serialDescriptor, 22, (DeserializationStrategy) lazyArray[22].getValue(), null);
                variants = (List) input.decodeSerializableElement(serialDescriptor, 23, (DeserializationStrategy) lazyArray[23].getValue(), null);
                variantId = (String) input.decodeNullableSerializableElement(serialDescriptor, 24, stringSerializer, null);
                // 33554431 is 0x1FFFFFF, the low 25 bits set.
                seen = 33554431;
            } else {
                // Starting values for elements that never arrive. Optional ones are replaced by
                // defaults in the constructor, and a missing required one makes it throw, so these
                // nulls never reach a required non-null field.
                id = null;
                categoryId = null;
                categoryName = null;
                categoryColor = null;
                isDryCleaningCategory = false;
                name = null;
                sku = null;
                barcode = null;
                imageUrl = null;
                posColor = null;
                posShape = null;
                price = 0.0;
                variablePrice = false;
                wholesalePrice = null;
                sellBy = null;
                measureUnit = null;
                trackStock = false;
                stockQuantity = 0.0;
                lowStockThreshold = null;
                batchPrice = null;
                batchLabel = null;
                taxRates = null;
                modifiers = null;
                variants = null;
                variantId = null;
                seen = 0;
                boolean decoding = true;
                // Loops until the decoder reports the end; elements may arrive in any order and as
                // any subset.
                while (decoding) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the library's end-of-structure index.
                        case -1: {
                            decoding = false;
                            break;
                        }
                        case 0: {
                            id = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            // The value read so far is passed as the previous value. The returned
                            // value replaces the local one, so a repeated element ends with its
                            // last reading and sets the same bit again.
                            categoryId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, categoryId);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            categoryName = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, categoryName);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            categoryColor = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, categoryColor);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            isDryCleaningCategory = input.decodeBooleanElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        }
                        case 5: {
                            name = input.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        }
                        case 6: {
                            sku = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sku);
                            seen |= 64;
                            break;
                        }
                        case 7: {
                            barcode = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, barcode);
                            seen |= 128;
                            break;
                        }
                        case 8: {
                            imageUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, imageUrl);
                            seen |= 256;
                            break;
                        }
                        case 9: {
                            posColor = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, posColor);
                            seen |= 512;
                            break;
                        }
                        case 10: {
                            posShape = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, posShape);
                            seen |= 1024;
                            break;
                        }
                        case 11: {
                            price = input.decodeDoubleElement(serialDescriptor, 11);
                            seen |= 2048;
                            break;
                        }
                        case 12: {
                            variablePrice = input.decodeBooleanElement(serialDescriptor, 12);
                            seen |= 4096;
                            break;
                        }
                        case 13: {
                            wholesalePrice = (Double) input.decodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, wholesalePrice);
                            seen |= 8192;
                            break;
                        }
                        case 14: {
                            sellBy = input.decodeStringElement(serialDescriptor, 14);
                            seen |= 16384;
                            break;
                        }
                        case 15: {
                            measureUnit = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, measureUnit);
                            seen |= 32768;
                            break;
                        }
                        case 16: {
                            trackStock = input.decodeBooleanElement(serialDescriptor, 16);
                            seen |= 65536;
                            break;
                        }
                        case 17: {
                            stockQuantity = input.decodeDoubleElement(serialDescriptor, 17);
                            seen |= 131072;
                            break;
                        }
                        case 18: {
                            lowStockThreshold = (Double) input.decodeNullableSerializableElement(serialDescriptor, 18, DoubleSerializer.INSTANCE, lowStockThreshold);
                            seen |= 262144;
                            break;
                        }
                        case 19: {
                            batchPrice = (Double) input.decodeNullableSerializableElement(serialDescriptor, 19, DoubleSerializer.INSTANCE, batchPrice);
                            seen |= 524288;
                            break;
                        }
                        case 20: {
                            batchLabel = (String) input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, batchLabel);
                            seen |= 1048576;
                            break;
                        }
                        case 21: {
                            taxRates = (List) input.decodeSerializableElement(serialDescriptor, 21, (DeserializationStrategy) lazyArray[21].getValue(), taxRates);
                            // 0x200000 is 2097152, bit 21, following the same pattern as the
                            // decimal values around it.
                            seen |= 0x200000;
                            break;
                        }
                        case 22: {
                            modifiers = (List) input.decodeSerializableElement(serialDescriptor, 22, (DeserializationStrategy) lazyArray[22].getValue(), modifiers);
                            seen |= 4194304;
                            break;
                        }
                        case 23: {
                            variants = (List) input.decodeSerializableElement(serialDescriptor, 23, (DeserializationStrategy) lazyArray[23].getValue(), variants);
                            seen |= 8388608;
                            break;
                        }
                        case 24: {
                            variantId = (String) input.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, variantId);
                            seen |= 16777216;
                            break;
                        }
                        // Any other index is reported through SerializationErrors along with that
                        // index.
                        default: {
                            SerializationErrors.throwUnknownIndex(index);
                            return null;
                        }
                    }
                }
            }
            // endStructure runs after every element has been read and before construction.
            input.endStructure(serialDescriptor);
            // The marker is passed as null; the constructor performs the required-element check.
            return new PosProduct(seen, id, categoryId, categoryName, categoryColor, isDryCleaningCategory, name, sku, barcode, imageUrl, posColor, posShape, price, variablePrice, wholesalePrice, sellBy, measureUnit, trackStock, stockQuantity, lowStockThreshold, batchPrice, batchLabel, taxRates, modifiers, variants, variantId, null);
        }

        @Override
        public void serialize(Encoder encoder, PosProduct posProduct) {
            // A null encoder or product throws NullPointerException before anything is written.
            encoder.getClass();
            posProduct.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            PosProduct.write$Self$app_release(posProduct, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Copies the product; each set bit of mask keeps this product's value for the matching field.
     */
    public static /* synthetic */ PosProduct copyWithDefaults(
            PosProduct oldProduct,
            String id,
            String categoryId,
            String categoryName,
            String categoryColor,
            boolean isDryCleaningCategory,
            String name,
            String sku,
            String barcode,
            String imageUrl,
            String posColor,
            String posShape,
            double price,
            boolean variablePrice,
            Double wholesalePrice,
            String sellBy,
            String measureUnit,
            boolean trackStock,
            double stockQuantity,
            Double lowStockThreshold,
            Double batchPrice,
            String batchLabel,
            List taxRates,
            List modifiers,
            List variants,
            String variantId,
            int mask,
            Object handlerMarker
    ) {
        // Bit n of mask matches element index n, as in the decoding constructor's seen value, but
        // with the opposite sense: here a set bit keeps the old value. Example: 0x1FFFFFF with bit
        // 5 cleared keeps every field except name. The null checks in copy apply to the resulting
        // values, so a null id with bit 0 set is accepted. handlerMarker is never read.
        return oldProduct.copy(
                (mask & 1) != 0 ? oldProduct.id : id,
                (mask & 2) != 0 ? oldProduct.categoryId : categoryId,
                (mask & 4) != 0 ? oldProduct.categoryName : categoryName,
                (mask & 8) != 0 ? oldProduct.categoryColor : categoryColor,
                (mask & 16) != 0 ? oldProduct.isDryCleaningCategory : isDryCleaningCategory,
                (mask & 32) != 0 ? oldProduct.name : name,
                (mask & 64) != 0 ? oldProduct.sku : sku,
                (mask & 128) != 0 ? oldProduct.barcode : barcode,
                (mask & 256) != 0 ? oldProduct.imageUrl : imageUrl,
                (mask & 512) != 0 ? oldProduct.posColor : posColor,
                (mask & 1024) != 0 ? oldProduct.posShape : posShape,
                (mask & 2048) != 0 ? oldProduct.price : price,
                (mask & 4096) != 0 ? oldProduct.variablePrice : variablePrice,
                (mask & 8192) != 0 ? oldProduct.wholesalePrice : wholesalePrice,
                (mask & 16384) != 0 ? oldProduct.sellBy : sellBy,
                (mask & 32768) != 0 ? oldProduct.measureUnit : measureUnit,
                (mask & 65536) != 0 ? oldProduct.trackStock : trackStock,
                (mask & 131072) != 0 ? oldProduct.stockQuantity : stockQuantity,
                (mask & 262144) != 0 ? oldProduct.lowStockThreshold : lowStockThreshold,
                (mask & 524288) != 0 ? oldProduct.batchPrice : batchPrice,
                (mask & 1048576) != 0 ? oldProduct.batchLabel : batchLabel,
                (mask & 2097152) != 0 ? oldProduct.taxRates : taxRates,
                (mask & 4194304) != 0 ? oldProduct.modifiers : modifiers,
                (mask & 8388608) != 0 ? oldProduct.variants : variants,
                (mask & 16777216) != 0 ? oldProduct.variantId : variantId
        );
    }

    /**
     * Used for calls that leave defaulted parameters out. A set mask bit replaces that argument
     * with its default (false, null or an empty list), using the same bit per index as the
     * decoding constructor. Example: mask 0x400000 ignores the modifiers argument and uses an
     * empty list. Only the nine optional elements have a bit checked, and the marker is never
     * read.
     */
    public PosProduct(
            String id,
            String categoryId,
            String categoryName,
            String categoryColor,
            boolean isDryCleaningCategory,
            String name,
            String sku,
            String barcode,
            String imageUrl, String posColor,
            String posShape,
            double price,
            boolean variablePrice,
            Double wholesalePrice,
            String sellBy, String measureUnit,
            boolean trackStock,
            double stockQuantity,
            Double lowStockThreshold,
            Double batchPrice,
            String batchLabel,
            List<PosTaxRate> taxRates,
            List<PosModifier> modifiers,
            List<VariantModel> variants,
            String variantId,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(
                id,
                categoryId,
                categoryName,
                categoryColor,
                (mask & 0x10) != 0 ? false : isDryCleaningCategory,
                name,
                sku,
                barcode,
                imageUrl,
                posColor,
                posShape,
                price,
                (mask & 0x1000) != 0 ? false : variablePrice,
                (mask & 0x2000) != 0 ? null : wholesalePrice,
                sellBy,
                (0x8000 & mask) != 0 ? null : measureUnit,
                trackStock,
                stockQuantity,
                lowStockThreshold,
                (0x80000 & mask) != 0 ? null : batchPrice,
                (0x100000 & mask) != 0 ? null : batchLabel,
                taxRates,
                (0x400000 & mask) != 0 ? CollectionsKt.emptyList() : modifiers,
                (0x800000 & mask) != 0 ? CollectionsKt.emptyList() : variants,
                (0x1000000 & mask) != 0 ? null : variantId
        );
    }

    static {
        // Only the list properties (indices 21-23) have serializers, created lazily.
        $childSerializers = new Lazy[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_$16()),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_$17()),
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_$18()),
                null
        };
    }

    @Override
    public String toString() {
        String id = this.id;
        String categoryId = this.categoryId;
        String categoryName = this.categoryName;
        String categoryColor = this.categoryColor;
        boolean isDryCleaningCategory = this.isDryCleaningCategory;
        String name = this.name;
        String sku = this.sku;
        String barcode = this.barcode;
        String imageUrl = this.imageUrl;
        String posColor = this.posColor;
        String posShape = this.posShape;
        double price = this.price;
        boolean variablePrice = this.variablePrice;
        Double wholesalePrice = this.wholesalePrice;
        String sellBy = this.sellBy;
        String measureUnit = this.measureUnit;
        boolean trackStock = this.trackStock;
        double stockQuantity = this.stockQuantity;
        Double lowStockThreshold = this.lowStockThreshold;
        Double batchPrice = this.batchPrice;
        String batchLabel = this.batchLabel;
        List taxRates = this.taxRates;
        List modifiers = this.modifiers;
        List variants = this.variants;
        String variantId = this.variantId;
        StringBuilder builder = new StringBuilder();
        builder.append("PosProduct(id=");
        builder.append(id);
        builder.append(", categoryId=");
        builder.append(categoryId);
        builder.append(", categoryName=");
        builder.append(categoryName);
        builder.append(", categoryColor=");
        builder.append(categoryColor);
        builder.append(", isDryCleaningCategory=");
        builder.append(isDryCleaningCategory);
        builder.append(", name=");
        builder.append(name);
        builder.append(", sku=");
        builder.append(sku);
        builder.append(", barcode=");
        builder.append(barcode);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", posColor=");
        builder.append(posColor);
        builder.append(", posShape=");
        builder.append(posShape);
        builder.append(", price=");
        builder.append(price);
        builder.append(", variablePrice=");
        builder.append(variablePrice);
        builder.append(", wholesalePrice=");
        builder.append(wholesalePrice);
        builder.append(", sellBy=");
        builder.append(sellBy);
        builder.append(", measureUnit=");
        builder.append(measureUnit);
        builder.append(", trackStock=");
        builder.append(trackStock);
        builder.append(", stockQuantity=");
        builder.append(stockQuantity);
        builder.append(", lowStockThreshold=");
        builder.append(lowStockThreshold);
        builder.append(", batchPrice=");
        builder.append(batchPrice);
        builder.append(", batchLabel=");
        builder.append(batchLabel);
        builder.append(", taxRates=");
        builder.append(taxRates);
        builder.append(", modifiers=");
        builder.append(modifiers);
        builder.append(", variants=");
        builder.append(variants);
        builder.append(", variantId=");
        builder.append(variantId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in index order with factor 31, counting a null as 0, and adds the last
        // field, variantId, without a final multiply. Products that are equal by equals always get
        // equal hashes, because both methods cover the same fields and Double.hashCode agrees with
        // Double.compare.
        int result = this.id.hashCode() * 31;
        String categoryId = this.categoryId;
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        String categoryName = this.categoryName;
        result = (result + (categoryName == null ? 0 : categoryName.hashCode())) * 31;
        String categoryColor = this.categoryColor;
        result = (result + (categoryColor == null ? 0 : categoryColor.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (result + Boolean.hashCode(this.isDryCleaningCategory)) * 31;
        result = (result + this.name.hashCode()) * 31;
        String sku = this.sku;
        result = (result + (sku == null ? 0 : sku.hashCode())) * 31;
        String barcode = this.barcode;
        result = (result + (barcode == null ? 0 : barcode.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String posColor = this.posColor;
        result = (result + (posColor == null ? 0 : posColor.hashCode())) * 31;
        String posShape = this.posShape;
        result = (result + (posShape == null ? 0 : posShape.hashCode())) * 31;
        // Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash differently, in line with
        // equals.
        result = (result + Double.hashCode(this.price)) * 31;
        result = (result + Boolean.hashCode(this.variablePrice)) * 31;
        Double wholesalePrice = this.wholesalePrice;
        result = (result + (wholesalePrice == null ? 0 : wholesalePrice.hashCode())) * 31;
        result = (result + this.sellBy.hashCode()) * 31;
        String measureUnit = this.measureUnit;
        result = (result + (measureUnit == null ? 0 : measureUnit.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.trackStock)) * 31;
        result = (result + Double.hashCode(this.stockQuantity)) * 31;
        Double lowStockThreshold = this.lowStockThreshold;
        result = (result + (lowStockThreshold == null ? 0 : lowStockThreshold.hashCode())) * 31;
        Double batchPrice = this.batchPrice;
        result = (result + (batchPrice == null ? 0 : batchPrice.hashCode())) * 31;
        String batchLabel = this.batchLabel;
        result = (result + (batchLabel == null ? 0 : batchLabel.hashCode())) * 31;
        result = (result + this.taxRates.hashCode()) * 31;
        result = (result + this.modifiers.hashCode()) * 31;
        result = (result + this.variants.hashCode()) * 31;
        String variantId = this.variantId;
        // A null variantId adds nothing, which is the same as adding 0.
        if (variantId != null) {
            return result + variantId.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        // Same-reference shortcut before any field is compared.
        if (this == object) {
            return true;
        }
        // instanceof also rejects null.
        if (!(object instanceof PosProduct)) {
            return false;
        }
        PosProduct posProduct = (PosProduct)object;
        if (!Intrinsics.areEqual(this.id, posProduct.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, posProduct.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, posProduct.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryColor, posProduct.categoryColor)) {
            return false;
        }
        if (this.isDryCleaningCategory != posProduct.isDryCleaningCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, posProduct.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, posProduct.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, posProduct.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, posProduct.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posColor, posProduct.posColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posShape, posProduct.posShape)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.price, posProduct.price) != 0) {
            return false;
        }
        if (this.variablePrice != posProduct.variablePrice) {
            return false;
        }
        // Boxed doubles go through Intrinsics.areEqual, which handles nulls and then uses
        // Double.equals, so the same NaN and signed-zero rules hold.
        if (!Intrinsics.areEqual(this.wholesalePrice, posProduct.wholesalePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellBy, posProduct.sellBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.measureUnit, posProduct.measureUnit)) {
            return false;
        }
        if (this.trackStock != posProduct.trackStock) {
            return false;
        }
        if (Double.compare(this.stockQuantity, posProduct.stockQuantity) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowStockThreshold, posProduct.lowStockThreshold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batchPrice, posProduct.batchPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.batchLabel, posProduct.batchLabel)) {
            return false;
        }
        // Lists compare element by element in order, so product equality depends on the equality
        // of the tax rate, modifier and variant objects.
        if (!Intrinsics.areEqual(this.taxRates, posProduct.taxRates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiers, posProduct.modifiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variants, posProduct.variants)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantId, posProduct.variantId)) {
            return false;
        }
        return true;
    }
}
