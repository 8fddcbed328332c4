package app.cinema

/**
 * Snapshot of the seat selection reported by a customer-facing display.
 */
data class CinemaDisplaySelection(val selectedSeatIds: List<String>, val confirmed: Boolean)
