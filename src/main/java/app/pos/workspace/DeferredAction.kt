/*
 * Binds a product to an action, so invoking this no-argument function applies the action to that
 * product.
 */
package app.pos.workspace

import app.pos.product.PosProduct

private class DeferredAction(
    private val action: (PosProduct) -> Unit,
    private val product: PosProduct
) : Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        action(product)
    }
}
