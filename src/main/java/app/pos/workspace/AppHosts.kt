/*
 * The hosts PosApp draws above every screen: the payment-failed lockout while the backend reports
 * a failed subscription payment, and the plan-limit dialog while a request hit a plan limit (both
 * fed by PlanNoticeStore, which the network interceptors fill).
 */
package app.pos.workspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun AppOverlayHost() {
    PaymentFailedOverlay()
}

@Composable
fun AppDialogHost() {
    LimitReachedDialogKt2.showLimitReachedDialog(currentComposer as runtime.Composer, 0)
}
