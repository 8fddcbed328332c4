/*
 * A data class that pairs a string key with a float weight, and toString prints both inside
 * Row(...).
 */
package app.printing

data class KeyWeightRow(val key: String, val weight: Float) {
    override fun toString(): String = "Row(key=$key, weight=$weight)"
}
