/*
 * Wraps a settings API service so that every call runs through CoroutineRunner.execute and comes
 * back as a ResultState. Read-style settings calls then pass through persistOrFallback. It writes
 * each successful response as JSON to the offline cache under a key. When a later call fails, it
 * decodes the last stored copy and returns it as a Success. Keys for store-scoped data embed the
 * store id, so each store keeps its own copy. Mutations, sync, printing, kitchen-plan and update
 * calls skip the cache and return errors unchanged.
 */
package app.remote

import app.config.SecureSessionStore
import app.offline.OfflineDatabase
import app.pos.product.CoroutineRunner
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.api.SettingsApiService
import com.dalrorel.pos.data.remote.model.request.AcknowledgeOnlinePrintJobRequest
import com.dalrorel.pos.data.remote.model.request.SyncKitchenDisplaysRequest
import com.dalrorel.pos.data.remote.model.request.SyncPrintersRequest
import com.dalrorel.pos.data.remote.model.response.BusinessFeaturesResponse
import com.dalrorel.pos.data.remote.model.response.DiningOptionsResponse
import com.dalrorel.pos.data.remote.model.response.KitchenPrinterGroupsResponse
import com.dalrorel.pos.data.remote.model.response.MoveTicketRequest
import com.dalrorel.pos.data.remote.model.response.OpenTicketPresetSettingResponse
import com.dalrorel.pos.data.remote.model.response.PaymentMethodsResponse
import com.dalrorel.pos.data.remote.model.response.PosAccountSettingsResponse
import com.dalrorel.pos.data.remote.model.response.ReceiptSettingsResponse
import com.dalrorel.pos.data.remote.model.response.RestaurantAreasResponse
import com.dalrorel.pos.data.remote.model.response.VerifyEmailCodeRequest
import com.dalrorel.pos.data.remote.model.response.*
import features.FeatureMapper
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Both cache and settings may be null; with no cache nothing is stored and every error reaches the
 * caller as is.
 */
class SettingsRepository(
    private val service: SettingsApiService,
    private val cache: OfflineDatabase?,
    private val settings: SecureSessionStore?,
) {
    suspend fun sendEmailVerification(): ResultState<EmailVerificationSendResponse> =
        CoroutineRunner.execute {
            service.sendEmailVerification()
        }

    suspend fun verifyEmailCode(
        code: String,
    ): ResultState<VerifyEmailCodeResponse> =
        CoroutineRunner.execute {
            service.verifyEmailCode(VerifyEmailCodeRequest(code = code))
        }

    suspend fun getBootstrapFeatures(): ResultState<BootstrapFeaturesResponse> =
        CoroutineRunner.execute {
            service.getBootstrapFeatures()
        }

    suspend fun getBusinessFeatures(): ResultState<BusinessFeaturesResponse?> {
        // Read before the request, so the timestamps applied to a cached fallback reflect when
        // this call started, not when it failed.
        val nowMs = System.currentTimeMillis()
        // Highest wall-clock time seen so far, kept across runs.
        val hwMs = cache?.getCachedJson(CLOCK_HIGH_WATER_KEY)?.toLongOrNull() ?: 0L
        // Raises the stored mark but never lowers it. With 1000 stored and a clock reading of 900,
        // it stays 1000. A missing or unparsable value counts as 0, so the first call always
        // writes. hwMs keeps the value read before this write.
        if (nowMs > hwMs) cache?.putCache(CLOCK_HIGH_WATER_KEY, nowMs.toString())
        val result = CoroutineRunner.execute {
            service.getBusinessFeatures()
        }
        // The mapper runs only when a cached copy is served after an error; a fresh response is
        // stored and returned unchanged.
        return result.persistOrFallback<BusinessFeaturesResponse>(
            BUSINESS_FEATURES_CACHE_KEY, cache,
        ) { dto ->
            FeatureMapper.withTimestamps(dto, nowMs, hwMs = hwMs)
        }
    }

    /**
     * The key includes storeId, so presets for different stores never overwrite each other.
     */
    suspend fun getOpenTicketPresets(storeId: String): ResultState<OpenTicketPresetSettingResponse?> =
        CoroutineRunner.execute {
            service.getOpenTicketPresets(storeId)
        }.persistOrFallback<OpenTicketPresetSettingResponse>("open_ticket_presets:$storeId", cache)

    suspend fun getLottoSettings(storeId: String): ResultState<LottoSettingsResponse?> =
        CoroutineRunner.execute {
            service.getLottoSettings(storeId)
        }.persistOrFallback<LottoSettingsResponse>("lotto_settings:$storeId", cache)

    suspend fun getDiningOptions(): ResultState<DiningOptionsResponse?> =
        CoroutineRunner.execute {
            service.getDiningOptions()
        }.persistOrFallback<DiningOptionsResponse>(DINING_OPTIONS_CACHE_KEY, cache)

    suspend fun getPaymentMethods(): ResultState<PaymentMethodsResponse?> =
        CoroutineRunner.execute {
            service.getPaymentMethods()
        }.persistOrFallback<PaymentMethodsResponse>(PAYMENT_METHODS_CACHE_KEY, cache)

    suspend fun getRestaurantAreas(storeId: String): ResultState<RestaurantAreasResponse?> =
        CoroutineRunner.execute {
            service.getRestaurantAreas(storeId)
        }.persistOrFallback<RestaurantAreasResponse>("restaurant_areas:$storeId", cache)

    /**
     * Changes server state, so nothing is cached and an Error is returned to the caller directly.
     */
    suspend fun releaseRestaurantTable(storeId: String): ResultState<ReleaseRestaurantTableResponse> =
        CoroutineRunner.execute {
            service.releaseRestaurantTable(storeId)
        }

    suspend fun moveRestaurantTicket(
        storeId: String,
        toTableId: String,
    ): ResultState<MoveRestaurantTicketResponse> =
        CoroutineRunner.execute {
            service.moveRestaurantTicket(
                storeId,
                MoveTicketRequest(tableId = toTableId),
            )
        }

    /**
     * The default is evaluated on each call and is null when there is no session store. A null id
     * is still passed to the service, while the cache key falls back to an empty suffix,
     * "receipt_settings:".
     */
    suspend fun getReceiptSettings(
        storeId: String? = settings?.getStoreId(),
    ): ResultState<ReceiptSettingsResponse?> =
        CoroutineRunner.execute {
            service.getReceiptSettings(storeId)
        }.persistOrFallback<ReceiptSettingsResponse>("receipt_settings:${storeId.orEmpty()}", cache)

    suspend fun getAccountSettings(): ResultState<PosAccountSettingsResponse?> =
        CoroutineRunner.execute {
            service.getAccountSettings()
        }.persistOrFallback<PosAccountSettingsResponse>(ACCOUNT_SETTINGS_CACHE_KEY, cache)

    suspend fun getGlobalPaymentsConfig(
        storeId: String,
        posDeviceId: String,
        paymentMethodId: String,
    ): ResultState<GlobalPaymentsConfigResponse> =
        CoroutineRunner.execute {
            service.getGlobalPaymentsConfig(storeId, posDeviceId, paymentMethodId)
        }

    /**
     * Sync results are not cached, so a failed sync is never hidden behind an older stored answer.
     */
    suspend fun syncPrinters(
        storeId: String,
        payload: SyncPrintersRequest,
    ): ResultState<SyncPrintersResponse> =
        CoroutineRunner.execute {
            service.syncPrinters(storeId, payload)
        }

    suspend fun getDevicePrinters(
        fingerprint: String,
        deviceId: String,
    ): ResultState<SyncPrintersResponse> =
        CoroutineRunner.execute {
            service.getDevicePrinters(fingerprint, deviceId)
        }

    suspend fun syncKitchenDisplays(
        storeId: String,
        payload: SyncKitchenDisplaysRequest,
    ): ResultState<SyncKitchenDisplaysResponse> =
        CoroutineRunner.execute {
            service.syncKitchenDisplays(storeId, payload)
        }

    suspend fun getKitchenPlan(
        fingerprint: String,
        deviceId: String,
    ): ResultState<KitchenPlanResponse> =
        CoroutineRunner.execute {
            service.getKitchenPlan(fingerprint, deviceId)
        }

    /**
     * As with receipt settings, a null storeId shares the single "kitchen_printer_groups:" cache
     * entry.
     */
    suspend fun getKitchenPrinterGroups(
        storeId: String?,
    ): ResultState<KitchenPrinterGroupsResponse?> =
        CoroutineRunner.execute {
            service.getKitchenPrinterGroups(storeId)
        }.persistOrFallback<KitchenPrinterGroupsResponse>("kitchen_printer_groups:${storeId.orEmpty()}", cache)

    /**
     * Fetches at most limit jobs per request, 10 unless given; jobs are not cached.
     */
    suspend fun getOnlinePrintJobs(
        storeId: String,
        deviceId: String,
        limit: Int = 10,
    ): ResultState<OnlinePrintJobsResponse> =
        CoroutineRunner.execute {
            service.getOnlinePrintJobs(storeId, deviceId, limit)
        }

    suspend fun acknowledgeOnlinePrintJob(
        jobId: String,
        fingerprint: String,
        payload: AcknowledgeOnlinePrintJobRequest,
    ): ResultState<OnlinePrintJobAcknowledgementResponse> =
        CoroutineRunner.execute {
            service.acknowledgeOnlinePrintJob(fingerprint, jobId, payload)
        }

    suspend fun getLatestPosUpdate(
        currentBuildNumber: Int,
    ): ResultState<PosAppUpdateResponse> =
        CoroutineRunner.execute {
            service.getLatestPosUpdate(currentBuildNumber)
        }

    // Caches a successful response; on error, answers with the last cached copy if one can be read.
    private inline fun <reified T : Any> ResultState<T>.persistOrFallback(
        key: String,
        cache: OfflineDatabase?,
        mapFallback: (T) -> T = { it },
    ): ResultState<T> =
        when (val state = this) {
            is ResultState.Success -> {
                // Overwrites any earlier entry on every success; the reified T lets Json pick the
                // serializer for the concrete response type.
                cache?.putCache(key, Json.encodeToString(state.data))
                state
            }
            is ResultState.Error -> {
                // A null cache, a missing key, or JSON that no longer decodes as T all end here by
                // returning the original Error.
                val fallback = cache
                    ?.getCachedJson(key)
                    ?.let { raw -> runCatching { Json.decodeFromString<T>(raw) }.getOrNull() }
                    ?: return state
                // The caller receives a Success and cannot tell it came from the cache, except
                // through whatever mapFallback adds.
                ResultState.Success(mapFallback(fallback))
            }
            // Loading passes through without reading or writing the cache.
            ResultState.Loading -> ResultState.Loading
        }

    /**
     * All keys share one cache store; CLOCK_HIGH_WATER_KEY holds a bare number string rather than
     * encoded JSON.
     */
    companion object {
        private const val DINING_OPTIONS_CACHE_KEY = "dining_options"
        private const val PAYMENT_METHODS_CACHE_KEY = "payment_methods"
        private const val ACCOUNT_SETTINGS_CACHE_KEY = "account_settings"
        private const val CLOCK_HIGH_WATER_KEY = "clock_high_water"
        private const val BUSINESS_FEATURES_CACHE_KEY = "business_features"
    }
}
