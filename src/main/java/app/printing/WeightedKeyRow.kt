/*
 * Holds the same key and weight fields as KeyWeightRow, and its toString produces the same
 * Row(...) text.
 */
package app.printing

data class WeightedKeyRow(val key: String, val weight: Float) {
    override fun toString(): String = "Row(key=$key, weight=$weight)"
}
