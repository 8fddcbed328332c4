/*
 * Kotlin forms of the production board's two value classes, which stand in the tree as Java
 * (ProductionStage, ProductionStageDraft): a stage built from Compose colours (held as their packed
 * values), and a draft built or copied with named arguments and the defaults the board relies on
 * (no code, notifications off).
 */
package app.pos.workspace

import androidx.compose.ui.graphics.Color

private typealias JavaProductionStage = ProductionStage
private typealias JavaProductionStageDraft = ProductionStageDraft

internal fun ProductionStage(key: String, label: String, color: Color, surface: Color, badge: Color): ProductionStage =
    JavaProductionStage(key, label, color.value.toLong(), surface.value.toLong(), badge.value.toLong())

internal fun ProductionStageDraft(code: String? = null, name: String): ProductionStageDraft =
    JavaProductionStageDraft(code, name, false, false)

internal fun ProductionStageDraft.copy(
    code: String? = this.code,
    name: String = this.name,
    smsEnabled: Boolean = this.smsEnabled,
    emailEnabled: Boolean = this.emailEnabled,
): ProductionStageDraft = JavaProductionStageDraft(code, name, smsEnabled, emailEnabled)
