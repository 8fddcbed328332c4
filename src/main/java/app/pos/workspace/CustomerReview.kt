/*
 * The customer's review after a sale: the paired customer display asks for one where a customer can
 * leave it (a customer-facing tablet), and the review left there is read back (fetchCustomerReview)
 * and saved with the sale (SalesRepository.createCustomerReview).
 */
package app.pos.workspace

import app.cinema.CustomerDisplay
import app.cinema.CustomerDisplayReview
import app.config.DeviceDisplayConfig
import app.pos.product.ResultState
import app.remote.SalesRepository
import com.dalrorel.pos.data.remote.model.request.CreateCustomerReviewRequest

/** Whether the paid sale on [displays] asks for a review: a customer-facing tablet is paired to take one. */
fun asksForReview(displays: List<DeviceDisplayConfig>): Boolean =
    displays.any { it.enabled && it.type == "CUSTOMER_FACING" && it.screenType == "TABLET" }

/** The review that the customer left for [receiptNumber], saved for [storeId]; null when none was left. */
suspend fun saveCustomerReview(displays: List<DeviceDisplayConfig>, sales: SalesRepository, storeId: String, receiptNumber: String): ResultState<CustomerDisplayReview>? {
    val review = CustomerDisplay.fetchCustomerReview(displays, receiptNumber) ?: return null
    return when (val saved = sales.createCustomerReview(CreateCustomerReviewRequest(storeId, receiptNumber, review.rating, review.name, review.message))) {
        is ResultState.Success -> ResultState.Success(review)
        is ResultState.Error -> saved
        ResultState.Loading -> ResultState.Loading
    }
}
