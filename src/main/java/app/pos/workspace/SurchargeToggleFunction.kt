/*
 * Wraps SurchargeStore.toggle as a one-argument function, so each call passes the given surcharge
 * straight to it.
 */
package app.pos.workspace

internal class SurchargeToggleFunction(private val store: SurchargeStore) : (com.dalrorel.pos.data.remote.model.response.SurchargeResponse) -> Unit {
    override fun invoke(p1: com.dalrorel.pos.data.remote.model.response.SurchargeResponse) {
        applySurcharge(p1)
    }

    fun applySurcharge(p1: com.dalrorel.pos.data.remote.model.response.SurchargeResponse) {
        store.toggleSurcharge(p1)
    }

}
