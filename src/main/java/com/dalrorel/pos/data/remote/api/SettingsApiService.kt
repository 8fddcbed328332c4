/*
 * Declares the Retrofit endpoints for settings-style server calls: bootstrap features, receipt and
 * account settings, payment config, email verification, tables and tickets, business features,
 * printers, kitchen displays and app updates. Each suspend method sends one HTTP request and
 * returns Retrofit's Response. A non-2xx status therefore comes back as a value with isSuccessful
 * false rather than as an exception, while network failures still throw. The methods share no
 * state, and order matters only where one call needs an id another supplies, such as acknowledging
 * a job listed by getOnlinePrintJobs.
 */
package com.dalrorel.pos.data.remote.api

import com.dalrorel.pos.data.remote.model.request.AcknowledgeOnlinePrintJobRequest
import com.dalrorel.pos.data.remote.model.request.SyncKitchenDisplaysRequest
import com.dalrorel.pos.data.remote.model.request.SyncPrintersRequest
import com.dalrorel.pos.data.remote.model.request.UpdateBusinessFeatureRequest
import com.dalrorel.pos.data.remote.model.response.BootstrapFeaturesResponse
import com.dalrorel.pos.data.remote.model.response.BusinessFeatureSettingResponse
import com.dalrorel.pos.data.remote.model.response.BusinessFeaturesResponse
import com.dalrorel.pos.data.remote.model.response.DiningOptionsResponse
import com.dalrorel.pos.data.remote.model.response.EmailVerificationSendResponse
import com.dalrorel.pos.data.remote.model.response.GlobalPaymentsConfigResponse
import com.dalrorel.pos.data.remote.model.response.KitchenPlanResponse
import com.dalrorel.pos.data.remote.model.response.KitchenPrinterGroupsResponse
import com.dalrorel.pos.data.remote.model.response.LottoSettingsResponse
import com.dalrorel.pos.data.remote.model.response.MoveRestaurantTicketResponse
import com.dalrorel.pos.data.remote.model.response.MoveTicketRequest
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobAcknowledgementResponse
import com.dalrorel.pos.data.remote.model.response.OnlinePrintJobsResponse
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetSettingResponse
import com.dalrorel.pos.data.remote.model.response.PaymentMethodsResponse
import com.dalrorel.pos.data.remote.model.response.PosAccountSettingsResponse
import com.dalrorel.pos.data.remote.model.response.PosAppUpdateResponse
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import com.dalrorel.pos.data.remote.model.response.ReleaseRestaurantTableResponse
import com.dalrorel.pos.data.remote.model.response.RestaurantAreasResponse
import com.dalrorel.pos.data.remote.model.response.SyncKitchenDisplaysResponse
import com.dalrorel.pos.data.remote.model.response.SyncPrintersResponse
import com.dalrorel.pos.data.remote.model.response.VerifyEmailCodeRequest
import com.dalrorel.pos.data.remote.model.response.VerifyEmailCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation; the paths have no leading slash, so they resolve under
 * the base URL's path rather than replacing it.
 */
interface SettingsApiService {

    // Bootstrap
    @GET("v1/bootstrap")
    suspend fun getBootstrapFeatures(): Response<BootstrapFeaturesResponse>

    // Receipt Settings
    @GET("v1/receipt-settings")
    suspend fun getReceiptSettings(
        @Query("storeId") storeId: String? = null
    ): Response<ReceiptSettingsResponse>

    /**
     * storeId is required here and sent in camel case, whereas the payments and table endpoints
     * below send store_id, so each query name must match its endpoint exactly.
     */
    @GET("v1/account-settings/open-ticket-presets")
    suspend fun getOpenTicketPresets(
        @Query("storeId") storeId: String
    ): Response<OpenTicketPresetSettingResponse>

    /** The store's lotto settings: the lotto product, and the expense type that its payouts are recorded under. */
    @GET("v1/account-settings/lotto")
    suspend fun getLottoSettings(
        @Query("storeId") storeId: String
    ): Response<LottoSettingsResponse>

    @GET("v1/account-settings")
    suspend fun getAccountSettings(): Response<PosAccountSettingsResponse>

    @GET("v1/global-payments/config")
    suspend fun getGlobalPaymentsConfig(
        @Query("store_id") storeId: String,
        @Query("pos_device_id") posDeviceId: String,
        @Query("payment_method_id") paymentMethodId: String
    ): Response<GlobalPaymentsConfigResponse>

    @POST("v1/account-settings/email-verification/send")
    suspend fun sendEmailVerification(): Response<EmailVerificationSendResponse>

    @POST("v1/account-settings/email-verification/verify")
    suspend fun verifyEmailCode(@Body request: VerifyEmailCodeRequest): Response<VerifyEmailCodeResponse>

    @GET("v1/payment-methods")
    suspend fun getPaymentMethods(): Response<PaymentMethodsResponse>

    @GET("v1/dining-options")
    suspend fun getDiningOptions(): Response<DiningOptionsResponse>

    @GET("v1/restaurant-tables/areas")
    suspend fun getRestaurantAreas(@Query("store_id") storeId: String): Response<RestaurantAreasResponse>

    /**
     * Retrofit URL-encodes path arguments, so an id with reserved characters still fills exactly
     * one path segment.
     */
    @POST("v1/restaurant-tables/tables/{tableId}/release")
    suspend fun releaseRestaurantTable(@Path("tableId") tableId: String): Response<ReleaseRestaurantTableResponse>

    @POST("v1/restaurant-tables/tickets/{ticketId}/move")
    suspend fun moveRestaurantTicket(
        @Path("ticketId") ticketId: String,
        @Body request: MoveTicketRequest
    ): Response<MoveRestaurantTicketResponse>

    @GET("v1/business-features")
    suspend fun getBusinessFeatures(): Response<BusinessFeaturesResponse>

    @PATCH("v1/business-features/{featureKey}")
    suspend fun updateBusinessFeature(
        @Path("featureKey") featureKey: String,
        @Body request: UpdateBusinessFeatureRequest
    ): Response<BusinessFeatureSettingResponse>

    /**
     * The fingerprint header is an argument on each printer and kitchen-display call rather than
     * being set globally, so every caller must pass it; deviceId goes in the path here but in the
     * query for jobs and the kitchen plan.
     */
    @GET("v1/printers/device/{deviceId}")
    suspend fun getDevicePrinters(
        @Header("X-Device-Fingerprint") fingerprint: String,
        @Path("deviceId") deviceId: String
    ): Response<SyncPrintersResponse>

    /**
     * limit defaults to 10, so a call that omits it always sends limit=10.
     */
    @GET("v1/printers/jobs")
    suspend fun getOnlinePrintJobs(
        @Header("X-Device-Fingerprint") fingerprint: String,
        @Query("deviceId") deviceId: String,
        @Query("limit") limit: Int = 10
    ): Response<OnlinePrintJobsResponse>

    /**
     * jobId identifies one job, such as one returned by getOnlinePrintJobs, and the
     * acknowledgement needs the same fingerprint header.
     */
    @POST("v1/printers/jobs/{jobId}/ack")
    suspend fun acknowledgeOnlinePrintJob(
        @Header("X-Device-Fingerprint") fingerprint: String,
        @Path("jobId") jobId: String,
        @Body request: AcknowledgeOnlinePrintJobRequest
    ): Response<OnlinePrintJobAcknowledgementResponse>

    /**
     * Returns the same SyncPrintersResponse type as getDevicePrinters, so one parsing path covers
     * both a fetch and a sync.
     */
    @PUT("v1/printers/sync")
    suspend fun syncPrinters(
        @Header("X-Device-Fingerprint") fingerprint: String,
        @Body request: SyncPrintersRequest
    ): Response<SyncPrintersResponse>

    @GET("v1/printers/kitchen-plan")
    suspend fun getKitchenPlan(
        @Header("X-Device-Fingerprint") fingerprint: String,
        @Query("deviceId") deviceId: String
    ): Response<KitchenPlanResponse>

    /**
     * Unlike the printer calls around it, this one takes no fingerprint header; a null storeId
     * drops the parameter from the URL.
     */
    @GET("v1/kitchen-printer-groups")
    suspend fun getKitchenPrinterGroups(
        @Query("storeId") storeId: String? = null
    ): Response<KitchenPrinterGroupsResponse>

    @PUT("v1/printers/kitchen-displays/sync")
    suspend fun syncKitchenDisplays(
        @Header("X-Device-Fingerprint") fingerprint: String,
        @Body request: SyncKitchenDisplaysRequest
    ): Response<SyncKitchenDisplaysResponse>

    @GET("v1/app-updates/pos/latest")
    suspend fun getLatestPosUpdate(
        @Query("currentVersionCode") currentVersionCode: Int
    ): Response<PosAppUpdateResponse>
}
