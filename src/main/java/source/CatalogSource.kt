/*
 * The catalog interface as NetworkModule provides it, implemented by app.remote.CatalogRepository
 * (which names it app.catalog.CatalogSource): the POS catalog sync and the discount and surcharge
 * lists.
 */
package source

import app.pos.product.PosCatalog
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import com.dalrorel.pos.data.remote.model.response.SurchargeResponse

interface CatalogSource {
    suspend fun syncCatalog(categoryId: String?): ResultState<PosCatalog>

    suspend fun getDiscounts(): ResultState<List<DiscountResponse>>

    suspend fun getSurcharges(): ResultState<List<SurchargeResponse>>
}
