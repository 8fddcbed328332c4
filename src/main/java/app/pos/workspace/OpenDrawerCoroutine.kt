/*
 * Stores the arguments for a single submitOpenTicket call so it can run later inside a coroutine
 * scope. Invoking it passes them on in the order that function expects, with name last.
 */
package app.pos.workspace

import android.content.Context
import android.media.ToneGenerator
import app.pos.sale.SaleCart
import app.remote.CustomerRepository
import kotlinx.coroutines.CoroutineScope

internal class OpenDrawerCoroutine(
    private val name: String,
    private val customerRepository: CustomerRepository,
    private val toneGenerator: ToneGenerator,
    private val context: Context,
    private val note: String,
    private val cart: SaleCart
) : SuspendCapture {
    override suspend fun CoroutineScope.invoke() {
        submitOpenTicket(customerRepository, toneGenerator, context, note, cart, name)
    }
}
