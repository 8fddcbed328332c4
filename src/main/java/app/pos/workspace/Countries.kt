/*
 * The country names that RegionalSettings.resolveCountryName matches a locale's country against:
 * each ISO country's English name, as RegionalSettings' country index spells it, sorted.
 */
package app.pos.workspace

import java.util.Locale

object Countries {
    @JvmStatic
    val countryNames: List<String> by lazy {
        Locale.getISOCountries().map { Locale("", it).getDisplayCountry(Locale.ENGLISH) }.sorted()
    }
}
