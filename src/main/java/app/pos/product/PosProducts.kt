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

/**
 * A copy with the named fields replaced, as Kotlin callers write it for a data class.
 */
fun PosProduct.copy(
    id: String = this.id,
    categoryId: String? = this.categoryId,
    categoryName: String? = this.categoryName,
    categoryColor: String? = this.categoryColor,
    isDryCleaningCategory: Boolean = this.isDryCleaningCategory,
    name: String = this.name,
    sku: String? = this.sku,
    barcode: String? = this.barcode,
    imageUrl: String? = this.imageUrl,
    posColor: String? = this.posColor,
    posShape: String? = this.posShape,
    price: Double = this.price,
    variablePrice: Boolean = this.variablePrice,
    wholesalePrice: Double? = this.wholesalePrice,
    sellBy: String = this.sellBy,
    measureUnit: String? = this.measureUnit,
    trackStock: Boolean = this.trackStock,
    stockQuantity: Double = this.stockQuantity,
    lowStockThreshold: Double? = this.lowStockThreshold,
    batchPrice: Double? = this.batchPrice,
    batchLabel: String? = this.batchLabel,
    taxRates: List<PosTaxRate> = this.taxRates,
    modifiers: List<PosModifier> = this.modifiers,
    variants: List<VariantModel> = this.variants,
    variantId: String? = this.variantId,
): PosProduct = posProduct(
    id, categoryId, categoryName, categoryColor, isDryCleaningCategory, name, sku, barcode, imageUrl, posColor, posShape,
    price, variablePrice, wholesalePrice, sellBy, measureUnit, trackStock, stockQuantity, lowStockThreshold, batchPrice,
    batchLabel, taxRates, modifiers, variants, variantId,
)

/**
 * A copy with the named lists replaced, as Kotlin callers write it for a data class.
 */
fun PosCatalog.copy(
    categories: List<PosCategory> = this.categories,
    products: List<PosProduct> = this.products,
): PosCatalog = PosCatalog(categories, products)
