/*
 * Fetches catalog item pages for a store and supplies comparators for ordering categories and item
 * variants. The fetch methods forward directly to CatalogApiService and return whatever listItems
 * returns, without a ResultState wrapper. The comparators compose: NameTiebreakComparator wraps
 * another category comparator, such as KeyComparator, and decides by name only when that
 * comparator reports a tie.
 */
package app.remote

import com.dalrorel.pos.data.remote.api.CatalogApiService
import com.dalrorel.pos.data.remote.model.response.CatalogItemVariantResponse
import app.pos.product.PosCategory
import java.util.Comparator

class CatalogRepository(
    private val service: CatalogApiService,
) {
    suspend fun fetchItems(storeId: String, cursor: String?) =
        service.listItems(storeId, cursor = cursor)

    /**
     * Same call as fetchItems, but it also sends search.
     */
    suspend fun fetchItemsPage(storeId: String, search: String, cursor: String?) =
        service.listItems(storeId, search = search, cursor = cursor)

    class NameTiebreakComparator(
        private val comparator: Comparator<PosCategory>
    ) : Comparator<PosCategory> {
        // Example: two categories with equal sortOrder named "beverages" and "Bakery" tie in the
        // base comparator, then compare as "beverages" against "bakery", so "Bakery" sorts first.
        override fun compare(o1: PosCategory, o2: PosCategory): Int {
            val baseResult = comparator.compare(o1, o2)
            if (baseResult != 0) return baseResult
            val name1 = o1.name.lowercase()
            val name2 = o2.name.lowercase()
            return compareValues(name1, name2)
        }
    }
    class KeyComparator : Comparator<PosCategory> {
        override fun compare(o1: PosCategory, o2: PosCategory): Int {
            // If sortOrder is nullable, compareValues puts null before any value.
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }
    /**
     * Has no name tiebreak, so variants with equal sortOrder compare as 0 and a stable sort keeps
     * their input order.
     */
    class SortOrderComparator : Comparator<CatalogItemVariantResponse> {
        override fun compare(o1: CatalogItemVariantResponse, o2: CatalogItemVariantResponse): Int {
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }
}
