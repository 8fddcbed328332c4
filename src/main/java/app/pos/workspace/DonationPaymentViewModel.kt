/*
 * Holds Compose state for donation funds and turns usable funds into extra payment methods.
 * fetchFundBalance loads the funds and a cache flag, and getPaymentMethods reads that state with
 * the enabled and visible flags to decide what to offer.
 */
package app.pos.workspace

import androidx.compose.runtime.mutableStateOf
import app.pos.product.ResultState
import app.remote.DonationsRepository
import com.dalrorel.pos.data.remote.model.response.DonationFundDto
import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse
import kotlinx.coroutines.CoroutineScope

class DonationPaymentViewModel(
    private val repository: DonationsRepository,
    private val scope: CoroutineScope,
) {
    private val funds = mutableStateOf<List<DonationFundDto>>(emptyList())

    private val enabled = mutableStateOf(false)
    private val fundId = mutableStateOf<String?>(null)
    private val local = mutableStateOf(false)
    private val visible = mutableStateOf(true)
    private val selectedFund = mutableStateOf<DonationFundDto?>(null)

    var listener: ((DonationFundDto, Double) -> Unit)? = null

    var isEnabled: Boolean
        get() = enabled.value
        set(value) {
            enabled.value = value
        }

    var currentFundId: String?
        get() = fundId.value
        set(value) {
            fundId.value = value
        }

    var shouldSaveLocally: Boolean
        get() = local.value
        set(value) {
            local.value = value
        }

    var isVisible: Boolean
        get() = visible.value
        set(value) {
            visible.value = value
        }

    var donationFunds: List<DonationFundDto>
        get() = funds.value
        set(value) {
            funds.value = value
        }

    var selectedDonationFund: DonationFundDto?
        get() = selectedFund.value
        set(value) {
            selectedFund.value = value
        }

    /**
     * Searches only the funds from the last successful fetch, and returns null when no id matches.
     */
    fun findFundById(id: String): DonationFundDto? = funds.value.firstOrNull { it.id == id }

    fun getPaymentMethods(): List<PaymentMethodResponse> {
        // Offers nothing while disabled or hidden, or while local is true, which fetchFundBalance
        // sets for cached or failed loads.
        if (!isEnabled || !isVisible || shouldSaveLocally) return emptyList()
        // Keeps funds with a positive balance that are flagged for display. For example, fund A
        // (balance 50, shown) and fund B (balance 0) yield one method named "A (Donation)".
        return funds.value
            .filter { it.balance > 0 && it.showAsPaymentType }
            .map {
                PaymentMethodResponse(
                    toDonationTag(it.id),
                    it.name + " (Donation)",
                    "DONATION",
                    true,
                    "ALL",
                    sortOrder = 10000
                )
            }
    }

    suspend fun fetchFundBalance() {
        // Does nothing without a fund id or while disabled, and the id is passed to fetchBalances
        // as the location id.
        val locationId = currentFundId ?: return
        if (!isEnabled) return

        // On success the fund list and the cache flag are replaced together. On error the old
        // funds stay but local becomes true, so getPaymentMethods returns an empty list. Loading
        // changes nothing.
        when (val result = repository.fetchBalances(locationId)) {
            is ResultState.Success -> {
                @Suppress("UNCHECKED_CAST")
                funds.value = result.data.funds as List<DonationFundDto>
                local.value = result.data.fromCache
            }
            is ResultState.Error -> local.value = true
            is ResultState.Loading -> Unit
        }
    }
}
