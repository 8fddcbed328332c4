/*
 * The register's state lists under the name its holders give them (the compiled code's SnapshotStateList, of
 * any element): the sale's lines, its discounts, the store's open tickets.
 */
package app.pos.sale

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias SaleCart = SnapshotStateList<*>
