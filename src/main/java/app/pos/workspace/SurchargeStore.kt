/*
 * Holds the surcharge state for a ticket sale in Compose snapshot state, so composables that read
 * it recompose when it changes. There are three pieces. The catalogue of available surcharges is
 * replaced whole by loadSurcharges or setSurcharges. The applied items are a list that
 * toggleSurcharge adds to and removes from by id. The loading flag is set only by callers through
 * setLoading, since loading the surcharges never changes it.
 */
package app.pos.workspace

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.catalog.CatalogSource
import app.pos.product.ResultState
import com.dalrorel.pos.data.remote.model.response.SurchargeResponse

class SurchargeStore {
    private val surcharges = mutableStateOf<List<SurchargeResponse>>(emptyList())
    private val surchargeItems = mutableStateListOf<AppliedTicketSurcharge>()
    private val loading = mutableStateOf(false)

    /**
     * Returns the live list itself, not a copy, so any change a caller makes to it also changes
     * this store's state.
     */
    fun getSurchargeItems(): SnapshotStateList<AppliedTicketSurcharge> = surchargeItems

    fun getSurcharges(): List<SurchargeResponse> = surcharges.value

    fun isLoading(): Boolean = loading.value

    suspend fun loadSurcharges(api: CatalogSource) {
        val data = api.getSurcharges()
        // Only a successful result replaces the catalogue; on any other result the previous list
        // stays as it was.
        if (data is ResultState.Success)
            setSurcharges(data.data)
    }

    fun setSurcharges(list: List<SurchargeResponse>) {
        surcharges.value = list
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    // Adds the surcharge to the applied items, or removes it when it is already applied.
    fun toggleSurcharge(surcharge: SurchargeResponse) {
        // Matching is by id alone, so toggling the same id twice leaves the list as it was, and
        // toggle can never hold two items with one id.
        val existing = surchargeItems.find { it.id == surcharge.id }
        if (existing != null) {
            surchargeItems.remove(existing)
        } else {
            surchargeItems.add(
                AppliedTicketSurcharge(
                    surcharge.id,
                    surcharge.name,
                    surcharge.surchargeType,
                    surcharge.value,
                )
            )
        }
    }
}
