/*
 * Supplies regional defaults: a country name is turned into an ISO code through an index built
 * from Locale.getISOCountries. That code then drives the currency, time-zone, tax and locale-tag
 * lookups in the fixed tables below. resolveCountryCode is the shared first step of every
 * country-based method, so they all agree on how a name is matched. The country index, the zone id
 * list and the currency options are each kept in a j_2 made from a builder method and read by
 * their getters. All state is static, and the single INSTANCE carries no fields of its own.
 */
package app.pos.workspace;

import bd.h_2;

import ed.d0_2;
import ed.y_2;

import fc.j_2;
import fc.k_2;
import fc.o_2;
import fc.p;
import fc.q_2;
import fc.u_2;

import gc.e0_2;
import gc.s0_2;
import gc.t0_2;
import gc.v_2;
import gc.w_2;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import wc.t_2;

public final class RegionalSettings {
  public static final RegionalSettings INSTANCE = new RegionalSettings();

  /**
   * Pairs of language tag and display label: methods read the tag with c() and the label with d().
   * bestLocaleTag only returns tags from this list, and localeDisplayName returns either a label
   * from it or the tag it was given.
   */
  public static final List<o_2<String, String>> SUPPORTED_LOCALES = v_2.q(
      u_2.a("en-US", "English (United States)"),
      u_2.a("en-CA", "English (Canada)"),
      u_2.a("en-GB", "English (United Kingdom)"),
      u_2.a("en-AU", "English (Australia)"),
      u_2.a("fr-CA", "Français (Canada)"),
      u_2.a("fr-FR", "Français (France)"),
      u_2.a("es-ES", "Español (España)"),
      u_2.a("es-US", "Español (Estados Unidos)"),
      u_2.a("de-DE", "Deutsch"),
      u_2.a("pt-BR", "Português (Brasil)"),
      u_2.a("ar-SA", "العربية"),
      u_2.a("ur-PK", "اردو"),
      u_2.a("hi-IN", "हिन्दी")
  );

  /**
   * Keyed by the ISO code from resolveCountryCode. A country that resolves but is missing here,
   * such as United States to US, makes getTaxRate return null.
   */
  public static final Map<String, TaxSuggestion> TAX_RATES = t0_2.j(
      u_2.a("CA", new TaxSuggestion("GST", 5.0d, false)),
      u_2.a("GB", new TaxSuggestion("VAT", 20.0d, true)),
      u_2.a("IE", new TaxSuggestion("VAT", 23.0d, true)),
      u_2.a("FR", new TaxSuggestion("TVA", 20.0d, true)),
      u_2.a("DE", new TaxSuggestion("MwSt", 19.0d, true)),
      u_2.a("ES", new TaxSuggestion("IVA", 21.0d, true)),
      u_2.a("IT", new TaxSuggestion("IVA", 22.0d, true)),
      u_2.a("NL", new TaxSuggestion("BTW", 21.0d, true)),
      u_2.a("AU", new TaxSuggestion("GST", 10.0d, true)),
      u_2.a("NZ", new TaxSuggestion("GST", 15.0d, true)),
      u_2.a("IN", new TaxSuggestion("GST", 18.0d, true)),
      u_2.a("PK", new TaxSuggestion("GST", 18.0d, false)),
      u_2.a("AE", new TaxSuggestion("VAT", 5.0d, true)),
      u_2.a("SA", new TaxSuggestion("VAT", 15.0d, true)),
      u_2.a("ZA", new TaxSuggestion("VAT", 15.0d, true)),
      u_2.a("SG", new TaxSuggestion("GST", 9.0d, false)),
      u_2.a("MX", new TaxSuggestion("IVA", 16.0d, true))
  );

  /**
   * Consulted only when the country resolves to CA. A province found here replaces CA's 5.0 GST
   * with an HST suggestion at this rate.
   */
  public static final Map<String, Double> PROVINCE_HST_RATES = t0_2.j(
      u_2.a("ON", 13.0d),
      u_2.a("NB", 15.0d),
      u_2.a("NS", 15.0d),
      u_2.a("NL", 15.0d),
      u_2.a("PE", 15.0d)
  );

  /**
   * Lower-case full names mapped to the codes used by PROVINCE_HST_RATES, so both spellings of
   * Newfoundland lead to NL. A name not listed here is tried as a code by uppercasing it in
   * getTaxRate.
   */
  public static final Map<String, String> PROVINCE_NAME_CODES = t0_2.j(
      u_2.a("ontario", "ON"),
      u_2.a("new brunswick", "NB"),
      u_2.a("nova scotia", "NS"),
      u_2.a("newfoundland and labrador", "NL"),
      u_2.a("newfoundland", "NL"),
      u_2.a("prince edward island", "PE")
  );

  /**
   * Holds one zone per country code, so pickTimeZone gives a country with several zones, like CA
   * or US, only the zone named here.
   */
  public static final Map<String, String> COUNTRY_TIMEZONES = t0_2.j(
      u_2.a("CA", "America/Toronto"),
      u_2.a("US", "America/New_York"),
      u_2.a("MX", "America/Mexico_City"),
      u_2.a("GB", "Europe/London"),
      u_2.a("IE", "Europe/Dublin"),
      u_2.a("FR", "Europe/Paris"),
      u_2.a("DE", "Europe/Berlin"),
      u_2.a("ES", "Europe/Madrid"),
      u_2.a("IT", "Europe/Rome"),
      u_2.a("NL", "Europe/Amsterdam"),
      u_2.a("AU", "Australia/Sydney"),
      u_2.a("NZ", "Pacific/Auckland"),
      u_2.a("PK", "Asia/Karachi"),
      u_2.a("IN", "Asia/Kolkata"),
      u_2.a("AE", "Asia/Dubai"),
      u_2.a("SA", "Asia/Riyadh"),
      u_2.a("SG", "Asia/Singapore"),
      u_2.a("ZA", "Africa/Johannesburg"),
      u_2.a("BR", "America/Sao_Paulo")
  );

  /**
   * Each j_2 is built from a builder method reference. The getters below read it through getValue
   * and cast the value to their declared types.
   */
  public static final j_2 countryIndexLazy = k_2.b(RegionalSettings::buildCountryNameIndex);
  public static final j_2 timeZoneIdsLazy = k_2.b(RegionalSettings::listTimeZoneIds);
  public static final j_2 currencyOptionsLazy = k_2.b(RegionalSettings::listCurrencies);

  /**
   * Serves as the fallback zone that pickTimeZone$default supplies.
   */
  public final String getSystemTimeZoneId() {
    String id = ZoneId.systemDefault().getId();
    return id;
  }

  public final List<o_2<String, String>> getCurrencyOptions() {
    return (List) currencyOptionsLazy.getValue();
  }

  public final Map<String, String> getCountryIndex() {
    return (Map) countryIndexLazy.getValue();
  }

  public final List<o_2<String, String>> getSupportedLocales() {
    return SUPPORTED_LOCALES;
  }

  public final List<String> getTimeZoneIds() {
    return (List) timeZoneIdsLazy.getValue();
  }

  // Returns the listed spelling of the locale's country, or null when the country is not listed.
  public final String resolveCountryName(Locale locale) {
    String country = locale.getCountry();
    if (d0_2.i0(country)) {
      country = null;
    }
    if (country == null) {
      return null;
    }
    // A country-only locale gives the English display name, for example "Canada" for CA, which is
    // compared with the entries of Countries.getCountryNames.
    String displayCountry = new Locale("", country).getDisplayCountry(Locale.ENGLISH);
    if (displayCountry == null) {
      return null;
    }
    Object match = null;
    List countryNames = Countries.getCountryNames();
    if (!countryNames.isEmpty()) {
      Iterator it = countryNames.iterator();
      while (it.hasNext()) {
        Object next = it.next();
        if (y_2.D((String) next, displayCountry, true)) {
          match = next;
          break;
        }
      }
    }
    if (match == null) {
      return null;
    }
    // Repeats the first pass with the same test and returns the list element itself as the result.
    for (String name : (List<String>) Countries.getCountryNames()) {
      if (y_2.D(name, displayCountry, true)) {
        return name;
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }

  public final String currencyCodeOr(String countryName, String fallback) {
    String resolveCountryCode = resolveCountryCode(countryName);
    if (resolveCountryCode == null) {
      return fallback;
    }
    Object result;
    try {
      // Currency.getInstance throws IllegalArgumentException for a country it does not support.
      // That and any other Throwable from this lookup are caught below instead of reaching the
      // caller.
      result = p.b(Currency.getInstance(new Locale("", resolveCountryCode)).getCurrencyCode());
    } catch (Throwable e) {
      result = p.b(q_2.a(e));
    }
    return (String) (p.g(result) ? fallback : result);
  }

  public final String pickTimeZone(String countryName, String currentCountryName, String fallback) {
    // When y_2.D accepts currentCountryName against countryName, fallback is returned unchanged,
    // so keeping the current country keeps the existing zone. A null current country always takes
    // the lookup path.
    if (currentCountryName == null || !y_2.D(currentCountryName, countryName, true)) {
      String countryCode = resolveCountryCode(countryName);
      if (countryCode != null) {
        // Example: "Canada" resolves to CA and yields America/Toronto. A country that resolves but
        // has no entry here, such as Japan to JP, falls through to fallback.
        String timeZone = (String) COUNTRY_TIMEZONES.get(countryCode);
        if (timeZone != null) {
          return timeZone;
        }
      }
    }
    return fallback;
  }

  public final String resolveCountryCode(String countryName) {
    Map<String, String> countryIndex = getCountryIndex();
    String trimmed = d0_2.c1(countryName).toString();
    Locale locale = Locale.ROOT;
    // The key is lowercased with Locale.ROOT, the same way buildCountryNameIndex builds its keys,
    // so locale-specific case rules cannot make a name miss the index.
    String lowerCase = trimmed.toLowerCase(locale);
    // Returns null for a name not in the index, and every caller treats null as an unknown
    // country.
    return countryIndex.get(lowerCase);
  }

  public final String bestLocaleTag(String countryName, Locale locale) {
    String resolveCountryCode = resolveCountryCode(countryName);
    // Collects the supported entries that y_2.O accepts against the system language plus a hyphen,
    // in SUPPORTED_LOCALES order. Steps 1 and 3 draw only from this list.
    ArrayList arrayList = new ArrayList();
    for (Object obj : getSupportedLocales()) {
      if (y_2.O((String) ((o_2) obj).c(), locale.getLanguage() + "-", true)) {
        arrayList.add(obj);
      }
    }
    // 1. A tag in the system language for the resolved country.
    o_2 pair = null;
    int size = arrayList.size();
    for (int index = 0; index < size; index++) {
      o_2 candidate = (o_2) arrayList.get(index);
      // When the country did not resolve, resolveCountryCode is null, so neither this step nor
      // step 4 can pick anything.
      if (resolveCountryCode != null && y_2.C((String) candidate.c(), "-" + resolveCountryCode, false, 2, (Object) null)) {
        pair = candidate;
        break;
      }
    }
    if (pair != null) {
      return (String) pair.c();
    }
    // 2. The exact system locale tag.
    o_2 pair2 = null;
    Iterator it = getSupportedLocales().iterator();
    while (it.hasNext()) {
      o_2 candidate = (o_2) it.next();
      if (y_2.D((String) candidate.c(), locale.toLanguageTag(), true)) {
        pair2 = candidate;
        break;
      }
    }
    if (pair2 != null) {
      return (String) pair2.c();
    }
    // 3. Any tag in the system language.
    o_2 pair3 = (o_2) e0_2.g0(arrayList);
    if (pair3 != null) {
      return (String) pair3.c();
    }
    // 4. Any tag for the resolved country.
    o_2 pair4 = null;
    Iterator it2 = getSupportedLocales().iterator();
    while (it2.hasNext()) {
      o_2 candidate = (o_2) it2.next();
      if (resolveCountryCode != null && y_2.C((String) candidate.c(), "-" + resolveCountryCode, false, 2, (Object) null)) {
        pair4 = candidate;
        break;
      }
    }
    if (pair4 != null) {
      String tag = (String) pair4.c();
      if (tag != null) {
        return tag;
      }
    }
    // Reached only when all four steps find nothing, for example with an unresolved country and a
    // system language absent from SUPPORTED_LOCALES.
    return "en-US";
  }

  public final String localeDisplayName(String languageTag) {
    Object match;
    Iterator it = getSupportedLocales().iterator();
    while (true) {
      if (!it.hasNext()) {
        match = null;
        break;
      }
      match = it.next();
      if (y_2.D((String) ((o_2) match).c(), languageTag, true)) {
        break;
      }
    }
    o_2 pair = (o_2) match;
    if (pair != null) {
      String displayName = (String) pair.d();
      if (displayName != null) {
        return displayName;
      }
    }
    // An unlisted tag comes back unchanged, so a caller can show the tag itself as its label.
    return languageTag;
  }

  public final TaxSuggestion getTaxRate(String countryName, String province) {
    String resolveCountryCode = resolveCountryCode(countryName);
    if (resolveCountryCode == null) {
      return null;
    }
    // Canadian provinces with a harmonized sales tax override the federal GST.
    if (t_2.c(resolveCountryCode, "CA") && province != null && !d0_2.i0(province)) {
      String trimmed = d0_2.c1(province).toString();
      Locale locale = Locale.ROOT;
      String lowerCase = trimmed.toLowerCase(locale);
      String provinceKey = y_2.K(lowerCase, ".", "", false, 4, (Object) null);
      String provinceCode = (String) PROVINCE_NAME_CODES.get(provinceKey);
      // Example: "Ontario" maps to ON through PROVINCE_NAME_CODES. An input of "on" is not a name
      // key, so its uppercase ON is tried as a code. Both end at 13.0 HST.
      if (provinceCode == null) {
        provinceCode = provinceKey.toUpperCase(locale);
      }
      Double d = (Double) PROVINCE_HST_RATES.get(provinceCode);
      if (d != null) {
        // A province such as QC has no entry in PROVINCE_HST_RATES, so it falls back to CA's 5.0
        // GST.
        return new TaxSuggestion("HST", d.doubleValue(), false);
      }
    }
    return (TaxSuggestion) TAX_RATES.get(resolveCountryCode);
  }

  public static Map buildCountryNameIndex() {
    String[] isoCountries = Locale.getISOCountries();
    // LinkedHashMap keeps the keys in the order returned by Locale.getISOCountries.
    Map<String, String> linkedHashMap = new LinkedHashMap(h_2.e(s0_2.e(isoCountries.length), 16));
    for (String code : isoCountries) {
      String displayCountry = new Locale("", code).getDisplayCountry(Locale.ENGLISH);
      Locale locale = Locale.ROOT;
      String lowerCase = displayCountry.toLowerCase(locale);
      // If two codes share an English display name, the later code overwrites the earlier one
      // under the same key.
      linkedHashMap.put(lowerCase, code);
    }
    return linkedHashMap;
  }

  public static List listTimeZoneIds() {
    Set<String> availableZoneIds = ZoneId.getAvailableZoneIds();
    ArrayList arrayList = new ArrayList();
    for (Object obj : availableZoneIds) {
      String id = (String) obj;
      // Region ids only, without the Etc/ and SystemV/ aliases.
      if (d0_2.V(id, '/', false, 2, (Object) null) && !y_2.Q(id, "Etc/", false, 2, (Object) null) && !y_2.Q(id, "SystemV/", false, 2, (Object) null)) {
        arrayList.add(obj);
      }
    }
    return e0_2.y0(arrayList);
  }

  public static List listCurrencies() {
    Set<Currency> availableCurrencies = Currency.getAvailableCurrencies();
    ArrayList arrayList = new ArrayList(w_2.y(availableCurrencies, 10));
    for (Currency currency : availableCurrencies) {
      String currencyCode = currency.getCurrencyCode();
      String currencyCode2 = currency.getCurrencyCode();
      // Each option pairs the bare currency code with a label made of the code and the English
      // display name, such as "EUR - Euro".
      arrayList.add(u_2.a(currencyCode, currencyCode2 + " - " + currency.getDisplayName(Locale.ENGLISH)));
    }
    // The pairs go to e0_2.A0 with a CurrencyCodeComparator, which compares them by currency code
    // only.
    return e0_2.A0(arrayList, new CurrencyCodeComparator());
  }

  public static /* synthetic */ String currencyCodeOr$default(RegionalSettings regionalSettings, String countryName, String fallback, int mask, Object marker) {
    // When bit 2 of mask is set, no fallback was passed, and USD is used.
    if ((mask & 2) != 0) {
      fallback = "USD";
    }
    return regionalSettings.currencyCodeOr(countryName, fallback);
  }

  public static /* synthetic */ String resolveCountryName$default(RegionalSettings regionalSettings, Locale locale, int mask, Object marker) {
    // When bit 1 of mask is set, the JVM default locale supplies the country.
    if ((mask & 1) != 0) {
      locale = Locale.getDefault();
    }
    return regionalSettings.resolveCountryName(locale);
  }

  public static /* synthetic */ String bestLocaleTag$default(RegionalSettings regionalSettings, String countryName, Locale locale, int mask, Object marker) {
    // When bit 2 of mask is set, the system language and tag come from the JVM default locale.
    if ((mask & 2) != 0) {
      locale = Locale.getDefault();
    }
    return regionalSettings.bestLocaleTag(countryName, locale);
  }

  public static /* synthetic */ String pickTimeZone$default(RegionalSettings regionalSettings, String countryName, String currentCountryName, String fallback, int mask, Object marker) {
    // With bit 2 set, the current country comes from the default locale through
    // resolveCountryName. With bit 4 set, the fallback is the system zone. So choosing the default
    // locale's own country keeps the system zone.
    if ((mask & 2) != 0) {
      currentCountryName = resolveCountryName$default(regionalSettings, null, 1, null);
    }
    if ((mask & 4) != 0) {
      fallback = regionalSettings.getSystemTimeZoneId();
    }
    return regionalSettings.pickTimeZone(countryName, currentCountryName, fallback);
  }
}
