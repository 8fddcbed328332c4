/*
 * One variant of a POS product, as CatalogRepository builds it from CatalogItemVariantResponse and
 * PosProduct resolves its wholesale price and merges it into the product. Java callers reach its
 * serializer as VariantModelSerializer and its copy as copyWithDefaults, where a set bit of the
 * mask keeps the old value of that element index (bit 4 is wholesalePrice).
 */
package app.pos.product

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class VariantModel(
    val id: String,
    val name: String,
    val sku: String? = null,
    val barcode: String? = null,
    val wholesalePrice: Double? = null,
    val price: Double? = null,
    val cost: Double? = null,
    val stockQuantity: Double = 0.0,
    val batchPrice: Double? = null,
    val batchLabel: String? = null,
    val isDefault: Boolean = false,
    val lowStockThreshold: Double? = null,
) {
    object VariantModelSerializer : KSerializer<VariantModel> by serializer()

    companion object {
        @JvmStatic
        fun copyWithDefaults(
            source: VariantModel, id: String?, name: String?, sku: String?, barcode: String?,
            wholesalePrice: Double?, price: Double?, cost: Double?, stockQuantity: Double,
            batchPrice: Double?, batchLabel: String?, isDefault: Boolean, lowStockThreshold: Double?,
            mask: Int, marker: Any?,
        ): VariantModel {
            fun keep(index: Int) = mask and (1 shl index) != 0
            return VariantModel(
                if (keep(0)) source.id else id!!,
                if (keep(1)) source.name else name!!,
                if (keep(2)) source.sku else sku,
                if (keep(3)) source.barcode else barcode,
                if (keep(4)) source.wholesalePrice else wholesalePrice,
                if (keep(5)) source.price else price,
                if (keep(6)) source.cost else cost,
                if (keep(7)) source.stockQuantity else stockQuantity,
                if (keep(8)) source.batchPrice else batchPrice,
                if (keep(9)) source.batchLabel else batchLabel,
                if (keep(10)) source.isDefault else isDefault,
                if (keep(11)) source.lowStockThreshold else lowStockThreshold,
            )
        }
    }
}
