/*
 * Keeps the full item lists that CatalogRepository.listAllItems walked, per category and status,
 * for the life of the process, so a repeated listing answers without a network call.
 */
package app.remote

import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import java.util.concurrent.ConcurrentHashMap

object CatalogItemsMemoryCache {
    private val lists = ConcurrentHashMap<Pair<String?, String?>, List<CatalogItemResponse>>()

    fun get(categoryId: String?, status: String?): List<CatalogItemResponse>? = lists[categoryId to status]

    fun put(categoryId: String?, status: String?, items: List<CatalogItemResponse>) {
        lists[categoryId to status] = items.toList()
    }

    /** After an item is added, changed or deleted. */
    fun clear() = lists.clear()
}
