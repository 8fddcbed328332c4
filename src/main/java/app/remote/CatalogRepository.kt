/*
 * Fetches catalog item pages for a store and supplies comparators for ordering categories and item
 * variants. The fetch methods forward directly to CatalogApiService and return whatever listItems
 * returns, without a ResultState wrapper. The comparators compose: NameTiebreakComparator wraps
 * another category comparator, such as KeyComparator, and decides by name only when that
 * comparator reports a tie.
 *
 * Turns the remote catalog service's responses into the point-of-sale catalog model and falls back
 * to an optional offline cache whenever a request fails. syncCatalog makes the calls in a fixed
 * order: categories, then every page of items, then modifiers. It writes each raw list to the
 * cache under a shared "catalog_management:" key before storing the built PosCatalog under its own
 * key. The list methods for categories, modifiers, discounts, offers, surcharges and tax rates use
 * one pattern: on success they write to the cache, and on error they read the same key back. The
 * create, update and delete calls only wrap the service in safeApiCall and touch no cache.
 */

package app.remote

import com.dalrorel.pos.data.remote.api.CatalogApiService
import com.dalrorel.pos.data.remote.model.response.CatalogItemVariantResponse
import app.pos.product.PosCategory
import java.util.Comparator
import app.catalog.CatalogSource
import app.offline.OfflineDatabase
import app.pos.product.PosCatalog
import app.pos.product.PosModifier
import app.pos.product.PosModifierOption
import app.pos.product.PosProduct
import app.pos.product.PosTaxRate
import app.pos.product.ResultState
import app.pos.product.VariantModel
import app.pos.product.posProduct
import app.pos.product.safeApiCall
import com.dalrorel.pos.data.remote.model.request.CatalogCategoryUpsertRequest
import com.dalrorel.pos.data.remote.model.request.CatalogItemUpsertRequest
import com.dalrorel.pos.data.remote.model.request.DiscountUpsertRequest
import com.dalrorel.pos.data.remote.model.request.GenerateItemBarcodeRequest
import com.dalrorel.pos.data.remote.model.request.ModifierUpsertRequest
import com.dalrorel.pos.data.remote.model.response.CatalogCategoryResponse
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import com.dalrorel.pos.data.remote.model.response.CatalogItemsResponse
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse
import com.dalrorel.pos.data.remote.model.response.CatalogTaxRateResponse
import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import com.dalrorel.pos.data.remote.model.response.OfferResponse
import com.dalrorel.pos.data.remote.model.response.SurchargeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The cache is nullable; when it is null, every write is skipped and every fallback finds nothing,
 * so errors reach the caller unchanged.
 */
class CatalogRepository(
    private val service: CatalogApiService,
    private val cache: OfflineDatabase?,
) : CatalogSource {
    suspend fun fetchItems(storeId: String, cursor: String?) =
        service.listItems(storeId, cursor = cursor)

    /**
     * Same call as fetchItems, but it also sends search.
     */
    suspend fun fetchItemsPage(storeId: String, search: String, cursor: String?) =
        service.listItems(storeId, q = search, cursor = cursor)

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

    /**
     * Only a failure of the categories call or of an items page makes this return the cached
     * catalog. A modifiers failure still yields a fresh catalog whose products have no modifiers.
     */
    override suspend fun syncCatalog(categoryId: String?): ResultState<PosCatalog> {
        // A null categoryId maps to "pos_catalog:all", and "c1" maps to "pos_catalog:c1", so each
        // filter keeps its own cached catalog.
        val cacheKey = "pos_catalog:${categoryId ?: "all"}"
        val categoriesState = safeApiCall { service.listCategories() }
        if (categoriesState is ResultState.Error) {
            return categoriesState.fallback(cacheKey)
        }
        // Any state that is neither Error nor Success is passed on as Loading, and no cache entry
        // is written.
        if (categoriesState !is ResultState.Success) return ResultState.Loading
        val categories = categoriesState.data
        // The categories are cached before items are fetched, so this write stays even if paging
        // fails later.
        cache?.putCache(
            "catalog_management:categories",
            Json.encodeToString(ListSerializer(CatalogCategoryResponse.serializer()), categories),
        )

        // Items are gathered across pages. Each nextCursor is recorded so that a server sending
        // back a cursor it has already sent ends the loop with an error instead of looping
        // forever.
        val allItems = mutableListOf<CatalogItemResponse>()
        val seenCursors = mutableSetOf<String>()
        var cursor: String? = null
        do {
            // The first request goes out with a null cursor. A first page whose nextCursor is null
            // ends the loop after one request.
            when (val itemsState = safeApiCall { service.listItems(categoryId = categoryId, cursor = cursor) }) {
                is ResultState.Error -> return itemsState.fallback(cacheKey)
                ResultState.Loading -> return ResultState.Loading
                is ResultState.Success -> {
                    allItems += itemsState.data.items
                    val nextCursor = itemsState.data.nextCursor
                    // The cursor is assigned before the repeat check. On a repeat, the early
                    // return exits before the while condition is evaluated again.
                    cursor = nextCursor
                    // A cursor seen before would make the paging loop forever.
                    if (nextCursor != null && !seenCursors.add(nextCursor)) {
                        return ResultState.Error(
                            "INVALID_CATALOG_CURSOR",
                            "The catalog pagination cursor repeated unexpectedly.",
                        )
                    }
                }
            }
        } while (cursor != null)
        // The full item list is written only after the last page, so a partial page set never
        // replaces earlier cached items.
        cache?.putCache(
            "catalog_management:items",
            Json.encodeToString(ListSerializer(CatalogItemResponse.serializer()), allItems),
        )

        // A modifiers failure is not returned or recovered from the cache; it only leaves the
        // modifier map empty.
        val modifiersState = safeApiCall { service.listModifiers() }
        if (modifiersState is ResultState.Success) {
            cache?.putCache(
                "catalog_management:modifiers",
                Json.encodeToString(ListSerializer(CatalogModifierResponse.serializer()), modifiersState.data),
            )
        }
        // Inactive modifier groups are dropped here, and the rest are keyed by id so each product
        // can look up its groups in constant time.
        val modifiers =
            (modifiersState as? ResultState.Success)
                ?.data
                ?.filter { it.active }
                ?.associateBy { it.id }
                .orEmpty()
        // Inactive categories are left out of the result. Categories are ordered by sortOrder, and
        // ties are broken by name: orders 2 "Bar" and 1 "Tea" give Tea first, while two with order
        // 1, "Tea" and "Bar", give Bar first.
        val posCategories =
            categories
                .filter { it.active }
                .map { it.toCategory() }
                .sortedWith(compareBy<PosCategory> { it.sortOrder }.thenBy { it.name })
        // Products come from every fetched item, in server order and without filtering by active
        // state, unlike categories.
        val products =
            allItems.map { item ->
                val variants =
                    item.variants
                        .sortedBy { it.sortOrder }
                        .map {
                            // Variants are sorted by sortOrder before mapping and copied field for
                            // field into the POS variant model.
                            VariantModel(
                                id = it.id,
                                name = it.name,
                                sku = it.sku,
                                barcode = it.barcode,
                                price = it.price,
                                cost = it.cost,
                                wholesalePrice = it.wholesalePrice,
                                stockQuantity = it.stockQuantity,
                                batchPrice = it.batchPrice,
                                batchLabel = it.batchLabel,
                                isDefault = it.isDefault,
                                lowStockThreshold = it.lowStockThreshold,
                            )
                        }
                // Each item becomes a product that carries its category's display data and only
                // the active tax rates and modifier groups.
                posProduct(
                    id = item.id,
                    categoryId = item.categoryId,
                    categoryName = item.categoryName,
                    categoryColor = item.categoryColor,
                    isDryCleaningCategory = item.categoryId != null && categories.any { it.id == item.categoryId && it.active && it.isDryCleaning },
                    name = item.name,
                    sku = item.sku,
                    barcode = item.barcode,
                    imageUrl = UrlResolver.normalizeUrl(item.imageUrl),
                    posColor = item.posColor,
                    posShape = item.posShape,
                    price = item.price,
                    variablePrice = item.variablePrice,
                    wholesalePrice = item.wholesalePrice,
                    sellBy = item.sellBy,
                    measureUnit = item.measureUnit,
                    trackStock = item.trackStock,
                    stockQuantity = item.stockQuantity,
                    lowStockThreshold = item.lowStockThreshold,
                    batchPrice = item.batchPrice,
                    batchLabel = item.batchLabel,
                    taxRates =
                        item.taxRates
                            .filter { it.active }
                            .map { PosTaxRate(it.id, it.name ?: "Tax", it.type, it.rate) },
                    modifiers =
                        item.modifierIds
                            .mapNotNull { modifiers[it] }
                            .map { group ->
                                PosModifier(
                                    group.id,
                                    group.name,
                                    group.options.map { PosModifierOption(it.id, it.name, it.price) },
                                    group.required,
                                    group.allowMultiple,
                                )
                            },
                    variants = variants,
                )
            }
        // The finished catalog is cached under the filter-specific key so that fallback can return
        // it after a later failure.
        val result = PosCatalog(posCategories, products)
        cache?.putCache(cacheKey, Json.encodeToString(PosCatalog.Companion.serializer() as KSerializer<PosCatalog>, result))
        return ResultState.Success(result)
    }

    // Serves the last cached catalog when the request failed, else the failure itself.
    private fun ResultState.Error.fallback(cacheKey: String): ResultState<PosCatalog> {
        val cached =
            cache?.getCachedJson(cacheKey)?.let {
                runCatching { Json.decodeFromString(PosCatalog.Companion.serializer() as KSerializer<PosCatalog>, it) }.getOrNull()
            }
        return if (cached != null) ResultState.Success(cached) else this
    }

    suspend fun getCatalogSyncSettings() = safeApiCall { service.getCatalogSyncSettings() }

    suspend fun getCatalogVersion() = safeApiCall { service.getCatalogVersion() }

    /**
     * The arguments are passed to service.listItems by position, so their order must match that
     * method's parameter list; here limit comes before cursor. This method reads and writes no
     * cache.
     */
    suspend fun listItems(
        storeId: String?,
        status: String,
        q: String?,
        categoryId: String?,
        trackStock: Boolean?,
        sortBy: String?,
        cursor: String?,
        limit: Int,
    ): ResultState<CatalogItemsResponse?> =
        safeApiCall {
            service.listItems(
                storeId,
                status,
                q,
                categoryId,
                trackStock,
                sortBy,
                limit,
                cursor,
            )
        }

    /**
     * This fetches every page of items for a category and status. It answers first from
     * CatalogItemsMemoryCache, then from the network, and finally from the disk cache when a
     * request fails.
     */
    suspend fun listAllItems(
        categoryId: String?,
        status: String = "active",
    ): ResultState<List<CatalogItemResponse>> {
        // A memory hit returns at once without a network call, so later server changes are not
        // seen until that cache entry is replaced.
        CatalogItemsMemoryCache.get(categoryId, status)?.let { return ResultState.Success(it) }
        val allItems = mutableListOf<CatalogItemResponse>()
        val seenCursors = mutableSetOf<String>()
        var cursor: String? = null
        // The loop ends only by returning: on an error, on Loading, on a repeated cursor, or after
        // a page whose nextCursor is null.
        while (true) {
            when (val itemsState = safeApiCall { service.listItems(categoryId = categoryId, status = status, cursor = cursor) }) {
                is ResultState.Error ->
                    return readCachedList("catalog_management:items:${categoryId ?: "all"}:$status", CatalogItemResponse.serializer())
                        ?.let { ResultState.Success(it) } ?: itemsState
                ResultState.Loading -> return ResultState.Loading
                is ResultState.Success -> {
                    allItems += itemsState.data.items
                    val nextCursor = itemsState.data.nextCursor
                    cursor = nextCursor
                    // A cursor seen before would make the paging loop forever.
                    if (nextCursor != null && !seenCursors.add(nextCursor)) {
                        return ResultState.Error(
                            "INVALID_CATALOG_CURSOR",
                            "The catalog pagination cursor repeated unexpectedly.",
                        )
                    }
                    if (cursor == null) {
                        // This list is stored in memory and on disk only after the final page, so
                        // a failed walk caches nothing.
                        CatalogItemsMemoryCache.put(categoryId, status, allItems)
                        cache?.putCache(
                            "catalog_management:items:${categoryId ?: "all"}:$status",
                            Json.encodeToString(ListSerializer(CatalogItemResponse.serializer()), allItems),
                        )
                        return ResultState.Success(allItems)
                    }
                }
            }
        }
    }

    suspend fun createItem(request: CatalogItemUpsertRequest): ResultState<CatalogItemResponse?> = safeApiCall { service.createItem(request) }

    suspend fun updateItem(
        id: String,
        request: CatalogItemUpsertRequest,
    ): ResultState<CatalogItemResponse> = safeApiCall { service.updateItem(id, request) }

    suspend fun deleteItem(id: String) = safeApiCall { service.deleteItem(id) }

    /**
     * The bytes are sent as a multipart form field named "image", with the given filename and a
     * media type parsed from mimeType.
     */
    suspend fun uploadItemImage(
        bytes: ByteArray,
        mimeType: String,
        filename: String,
    ) = MultipartBody.Part
        .createFormData("image", filename, bytes.toRequestBody(mimeType.toMediaType()))
        .let { part -> safeApiCall { service.uploadItemImage(part) } }

    suspend fun generateItemBarcode(itemId: String) =
        safeApiCall { service.generateItemBarcode(GenerateItemBarcodeRequest(itemId)) }

    suspend fun listItemBatches(
        storeId: String,
        productId: String,
    ) = safeApiCall { service.itemBatches(storeId, productId) }

    /**
     * On error, this returns the categories last cached by this method or by syncCatalog. With no
     * usable cache entry, the original error is returned.
     */
    suspend fun syncCategories(): ResultState<List<CatalogCategoryResponse>> =
        when (val state = safeApiCall { service.listCategories() }) {
            is ResultState.Success -> {
                cache?.putCache(
                    "catalog_management:categories",
                    Json.encodeToString(ListSerializer(CatalogCategoryResponse.serializer()), state.data),
                )
                state
            }
            is ResultState.Error ->
                readCachedList("catalog_management:categories", CatalogCategoryResponse.serializer())
                    ?.let { ResultState.Success(it) } ?: state
            ResultState.Loading -> ResultState.Loading
        }

    suspend fun createCategory(request: CatalogCategoryUpsertRequest): ResultState<CatalogCategoryResponse> = safeApiCall { service.createCategory(request) }

    suspend fun updateCategory(
        id: String,
        request: CatalogCategoryUpsertRequest,
    ): ResultState<CatalogCategoryResponse> = safeApiCall { service.updateCategory(id, request) }

    suspend fun deleteCategory(id: String) = safeApiCall { service.deleteCategory(id) }

    /**
     * This shares the modifiers key with syncCatalog, so either path refreshes the list that the
     * other falls back to.
     */
    suspend fun syncModifiers(): ResultState<List<CatalogModifierResponse>> =
        when (val state = safeApiCall { service.listModifiers() }) {
            is ResultState.Success -> {
                cache?.putCache(
                    "catalog_management:modifiers",
                    Json.encodeToString(ListSerializer(CatalogModifierResponse.serializer()), state.data),
                )
                state
            }
            is ResultState.Error ->
                readCachedList("catalog_management:modifiers", CatalogModifierResponse.serializer())
                    ?.let { ResultState.Success(it) } ?: state
            ResultState.Loading -> ResultState.Loading
        }

    suspend fun createModifier(request: ModifierUpsertRequest): ResultState<CatalogModifierResponse> = safeApiCall { service.createModifier(request) }

    suspend fun updateModifier(
        id: String,
        request: ModifierUpsertRequest,
    ): ResultState<CatalogModifierResponse> = safeApiCall { service.updateModifier(id, request) }

    suspend fun deleteModifier(id: String) = safeApiCall { service.deleteModifier(id) }

    /**
     * The response wrapper is unwrapped: only its discounts list is cached and returned, which
     * keeps success and fallback results the same type.
     */
    override suspend fun getDiscounts(): ResultState<List<DiscountResponse>> =
        when (val state = safeApiCall { service.listDiscounts() }) {
            is ResultState.Success -> {
                cache?.putCache(
                    "catalog_management:discounts",
                    Json.encodeToString(ListSerializer(DiscountResponse.serializer()), state.data.discounts),
                )
                ResultState.Success(state.data.discounts)
            }
            is ResultState.Error ->
                readCachedList("catalog_management:discounts", DiscountResponse.serializer())
                    ?.let { ResultState.Success(it) } ?: state
            ResultState.Loading -> ResultState.Loading
        }

    suspend fun createDiscount(request: DiscountUpsertRequest) = safeApiCall { service.createDiscount(request) }

    suspend fun updateDiscount(
        id: String,
        request: DiscountUpsertRequest,
    ) = safeApiCall { service.updateDiscount(id, request) }

    suspend fun deleteDiscount(id: String) = safeApiCall { service.deleteDiscount(id) }

    /**
     * Like getDiscounts, this caches and returns only the offers list taken from the response
     * wrapper.
     */
    suspend fun getOffers(): ResultState<List<OfferResponse>> =
        when (val state = safeApiCall { service.listOffers() }) {
            is ResultState.Success -> {
                cache?.putCache(
                    "catalog_management:offers",
                    Json.encodeToString(ListSerializer(OfferResponse.serializer()), state.data.offers),
                )
                ResultState.Success(state.data.offers)
            }
            is ResultState.Error ->
                readCachedList("catalog_management:offers", OfferResponse.serializer())
                    ?.let { ResultState.Success(it) } ?: state
            ResultState.Loading -> ResultState.Loading
        }

    /**
     * This stores only the surcharges list, under its own key, and reads it back on error.
     */
    override suspend fun getSurcharges(): ResultState<List<SurchargeResponse>> =
        when (val state = safeApiCall { service.listSurcharges() }) {
            is ResultState.Success -> {
                cache?.putCache(
                    "catalog_management:surcharges",
                    Json.encodeToString(ListSerializer(SurchargeResponse.serializer()), state.data.surcharges),
                )
                ResultState.Success(state.data.surcharges)
            }
            is ResultState.Error ->
                readCachedList("catalog_management:surcharges", SurchargeResponse.serializer())
                    ?.let { ResultState.Success(it) } ?: state
            ResultState.Loading -> ResultState.Loading
        }

    /**
     * Tax rates arrive as a plain list, so the success state is returned unchanged after it is
     * cached.
     */
    suspend fun getTaxRates(): ResultState<List<CatalogTaxRateResponse>> =
        when (val state = safeApiCall { service.listTaxRates() }) {
            is ResultState.Success -> {
                cache?.putCache(
                    "catalog_management:tax_rates",
                    Json.encodeToString(ListSerializer(CatalogTaxRateResponse.serializer()), state.data),
                )
                state
            }
            is ResultState.Error ->
                readCachedList("catalog_management:tax_rates", CatalogTaxRateResponse.serializer())
                    ?.let { ResultState.Success(it) } ?: state
            ResultState.Loading -> ResultState.Loading
        }

    // Reads a cached list; unreadable cache contents count as no cache.
    private fun <T> readCachedList(
        cacheKey: String,
        serializer: KSerializer<T>,
    ): List<T>? =
        cache?.getCachedJson(cacheKey)?.let {
            runCatching { Json.decodeFromString(ListSerializer(serializer), it) }.getOrNull()
        }
}

/**
 * Only the category's identity, display and sort fields are copied; the active flag was already
 * applied by the filter in syncCatalog.
 */
private fun CatalogCategoryResponse.toCategory(): PosCategory =
    PosCategory(
        id,
        name,
        color,
        imageUrl,
        sortOrder,
        isDryCleaning,
    )
