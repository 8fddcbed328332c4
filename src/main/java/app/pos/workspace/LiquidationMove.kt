/*
 * What the label options dialog needs to offer "move to items" after printing a SmartLabel batch:
 * the stores the stock may go to, the screen's store (the preferred destination), the batch's own
 * store, and the products that can move with the quantity received of each (the most that may
 * move). The dialog turns the chosen store and amounts into a LiquidationMoveDestination.
 */
package app.pos.workspace

import app.pos.product.CustomerInfo
import java.math.BigDecimal

data class LiquidationMove(
    val locations: List<CustomerInfo>,
    val defaultDestinationId: String?,
    val locationId: String?,
    val locationName: String?,
    val items: List<LiquidationMoveItem>,
)

data class LiquidationMoveItem(val id: String, val name: String, val quantity: BigDecimal)
