/*
 * Declares the Retrofit endpoints the point-of-sale app uses to read and edit its catalog: items,
 * categories, tax rates, modifiers, discounts, surcharges and offers, plus image upload, batch
 * lookup and barcode generation. Each method is a suspend call returning a Response that keeps the
 * HTTP status and error body, so a non-2xx reply comes back as a value rather than an exception,
 * and callers must check isSuccessful before reading body. Create methods POST a request object
 * and update methods PATCH the same request type to an id in the path, so one request class serves
 * both. Paths are relative and resolve against the base URL set on the Retrofit instance.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.CatalogCategoryUpsertRequest
import com.dalrorel.pos.data.remote.model.request.CatalogItemUpsertRequest
import com.dalrorel.pos.data.remote.model.request.DiscountUpsertRequest
import com.dalrorel.pos.data.remote.model.request.GenerateItemBarcodeRequest
import com.dalrorel.pos.data.remote.model.request.ModifierUpsertRequest
import com.dalrorel.pos.data.remote.model.request.OfferUpsertRequest
import com.dalrorel.pos.data.remote.model.response.CatalogCategoryResponse
import com.dalrorel.pos.data.remote.model.response.CatalogImageUploadResponse
import com.dalrorel.pos.data.remote.model.response.CatalogItemResponse
import com.dalrorel.pos.data.remote.model.response.CatalogItemsResponse
import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse
import com.dalrorel.pos.data.remote.model.response.CatalogSyncSettingsResponse
import com.dalrorel.pos.data.remote.model.response.CatalogTaxRateResponse
import com.dalrorel.pos.data.remote.model.response.CatalogVersionResponse
import com.dalrorel.pos.data.remote.model.response.DiscountResponse
import com.dalrorel.pos.data.remote.model.response.DiscountsResponse
import com.dalrorel.pos.data.remote.model.response.GenerateItemBarcodeResponse
import com.dalrorel.pos.data.remote.model.response.ItemBatchResponse
import com.dalrorel.pos.data.remote.model.response.OfferResponse
import com.dalrorel.pos.data.remote.model.response.OffersResponse
import com.dalrorel.pos.data.remote.model.response.SurchargesResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, and the interface holds no
 * state, so each call stands alone and calls may run concurrently.
 */
interface CatalogApiService {
    /**
     * Query arguments left null are dropped from the URL, so only the filters a caller sets reach
     * the server, while status and limit are always sent and default to active and 100. Paging
     * works by passing a cursor value, and null sends none. Parameters appear in declaration
     * order, so listItems(q = "tea") requests v1/catalog/items?status=active&q=tea&limit=100.
     */
    @GET("v1/catalog/items")
    suspend fun listItems(
        @Query("storeId") storeId: String? = null,
        @Query("status") status: String = "active",
        @Query("q") q: String? = null,
        @Query("categoryId") categoryId: String? = null,
        @Query("trackStock") trackStock: Boolean? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("limit") limit: Int = 100,
        @Query("cursor") cursor: String? = null,
    ): Response<CatalogItemsResponse>

    @GET("v1/catalog/version")
    suspend fun getCatalogVersion(): Response<CatalogVersionResponse>

    @GET("v1/catalog/sync-settings")
    suspend fun getCatalogSyncSettings(): Response<CatalogSyncSettingsResponse>

    /**
     * The discount, surcharge and offer list calls take a page size but no cursor, so they cannot
     * ask for a later page.
     */
    @GET("v1/discounts")
    suspend fun listDiscounts(
        @Query("limit") limit: Int = 100,
    ): Response<DiscountsResponse>

    @POST("v1/discounts")
    suspend fun createDiscount(
        @Body request: DiscountUpsertRequest,
    ): Response<DiscountResponse>

    /**
     * Update sends PATCH with the same body type as create, and Retrofit URL-encodes the discount
     * id into the path.
     */
    @PATCH("v1/discounts/{discountId}")
    suspend fun updateDiscount(
        @Path("discountId") discountId: String,
        @Body request: DiscountUpsertRequest,
    ): Response<DiscountResponse>

    /**
     * Deletes return Response<Unit>, so any response body is discarded and only the status shows
     * whether the delete worked.
     */
    @DELETE("v1/discounts/{discountId}")
    suspend fun deleteDiscount(
        @Path("discountId") discountId: String,
    ): Response<Unit>

    @GET("v1/surcharges")
    suspend fun listSurcharges(
        @Query("limit") limit: Int = 100,
    ): Response<SurchargesResponse>

    /**
     * active defaults to true, so inactive offers are listed only when a caller passes false
     * explicitly.
     */
    @GET("v1/offers")
    suspend fun listOffers(
        @Query("limit") limit: Int = 100,
        @Query("active") active: Boolean = true,
    ): Response<OffersResponse>

    @POST("v1/offers")
    suspend fun createOffer(
        @Body request: OfferUpsertRequest,
    ): Response<OfferResponse>

    @PATCH("v1/offers/{offerId}")
    suspend fun updateOffer(
        @Path("offerId") offerId: String,
        @Body request: OfferUpsertRequest,
    ): Response<OfferResponse>

    @DELETE("v1/offers/{offerId}")
    suspend fun deleteOffer(
        @Path("offerId") offerId: String,
    ): Response<Unit>

    /**
     * Categories, tax rates and modifiers come back as bare JSON arrays rather than wrapped
     * objects, and each of these calls filters on active=true unless told otherwise.
     */
    @GET("v1/catalog/categories")
    suspend fun listCategories(
        @Query("active") active: Boolean = true,
    ): Response<List<CatalogCategoryResponse>>

    @GET("v1/catalog/items/{itemId}")
    suspend fun getItem(
        @Path("itemId") itemId: String,
    ): Response<CatalogItemResponse>

    @POST("v1/catalog/items")
    suspend fun createItem(
        @Body request: CatalogItemUpsertRequest,
    ): Response<CatalogItemResponse>

    @PATCH("v1/catalog/items/{itemId}")
    suspend fun updateItem(
        @Path("itemId") itemId: String,
        @Body request: CatalogItemUpsertRequest,
    ): Response<CatalogItemResponse>

    @DELETE("v1/catalog/items/{itemId}")
    suspend fun deleteItem(
        @Path("itemId") itemId: String,
    ): Response<Unit>

    @POST("v1/catalog/categories")
    suspend fun createCategory(
        @Body request: CatalogCategoryUpsertRequest,
    ): Response<CatalogCategoryResponse>

    @PATCH("v1/catalog/categories/{categoryId}")
    suspend fun updateCategory(
        @Path("categoryId") categoryId: String,
        @Body request: CatalogCategoryUpsertRequest,
    ): Response<CatalogCategoryResponse>

    @DELETE("v1/catalog/categories/{categoryId}")
    suspend fun deleteCategory(
        @Path("categoryId") categoryId: String,
    ): Response<Unit>

    @GET("v1/catalog/tax-rates")
    suspend fun listTaxRates(
        @Query("active") active: Boolean = true,
    ): Response<List<CatalogTaxRateResponse>>

    @GET("v1/modifiers")
    suspend fun listModifiers(
        @Query("active") active: Boolean = true,
    ): Response<List<CatalogModifierResponse>>

    @POST("v1/modifiers")
    suspend fun createModifier(
        @Body request: ModifierUpsertRequest,
    ): Response<CatalogModifierResponse>

    @PATCH("v1/modifiers/{modifierId}")
    suspend fun updateModifier(
        @Path("modifierId") modifierId: String,
        @Body request: ModifierUpsertRequest,
    ): Response<CatalogModifierResponse>

    @DELETE("v1/modifiers/{modifierId}")
    suspend fun deleteModifier(
        @Path("modifierId") modifierId: String,
    ): Response<Unit>

    @Multipart
    @POST("v1/catalog/items/images")
    suspend fun uploadItemImage(
        @Part file: MultipartBody.Part,
    ): Response<CatalogImageUploadResponse>

    /**
     * Both storeId and productId are required non-null query values, and the call goes to a
     * purchase-invoice path rather than a catalog one.
     */
    @GET("v1/purchase-invoices/item-batches")
    suspend fun itemBatches(
        @Query("storeId") storeId: String,
        @Query("productId") productId: String,
    ): Response<List<ItemBatchResponse>>

    /**
     * Barcode generation is a POST with a request body, and the generated value comes back in the
     * response body.
     */
    @POST("v1/catalog/items/generate-barcode")
    suspend fun generateItemBarcode(
        @Body request: GenerateItemBarcodeRequest,
    ): Response<GenerateItemBarcodeResponse>
}
