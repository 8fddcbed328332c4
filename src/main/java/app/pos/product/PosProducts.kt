/*
 * Builds a PosProduct with each field named, as Kotlin callers write it (the Java constructor
 * takes them by position only); variantId is null unless given, as on a product not merged with a
 * variant.
 */
@file:JvmName("PosProducts")
package app.pos.product

fun posProduct(
    id: String,
    categoryId: String?,
    categoryName: String?,
    categoryColor: String?,
    isDryCleaningCategory: Boolean,
    name: String,
    sku: String?,
    barcode: String?,
    imageUrl: String?,
    posColor: String?,
    posShape: String?,
    price: Double,
    variablePrice: Boolean,
    wholesalePrice: Double?,
    sellBy: String,
    measureUnit: String?,
    trackStock: Boolean,
    stockQuantity: Double,
    lowStockThreshold: Double?,
    batchPrice: Double?,
    batchLabel: String?,
    taxRates: List<PosTaxRate>,
    modifiers: List<PosModifier>,
    variants: List<VariantModel>,
    variantId: String? = null,
): PosProduct = PosProduct(
    id, categoryId, categoryName, categoryColor, isDryCleaningCategory, name, sku, barcode, imageUrl, posColor, posShape,
    price, variablePrice, wholesalePrice, sellBy, measureUnit, trackStock, stockQuantity, lowStockThreshold, batchPrice,
    batchLabel, taxRates, modifiers, variants, variantId,
)
