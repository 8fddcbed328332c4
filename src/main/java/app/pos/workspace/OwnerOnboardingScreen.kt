/*
 * The owner's setup wizard after a self sign-up: business type, business, store and tax, one step
 * a card. It reads what the backend already holds through OnboardingRepository, saves each step
 * as it is left with Next (Skip for now moves on without saving), and on the last step saves the
 * tax and marks onboarding complete before onDone. Close leaves the wizard at once, also marking
 * it complete, so the owner is not sent back here on the next sign-in. Back, Skip for now and Close
 * draw SetupWizardSingletons' labels. The country is named in full; RegionalSettings gives its
 * code, currency, time zone and tax defaults.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Percent
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pos.product.ResultState
import app.remote.OnboardingRepository
import com.dalrorel.pos.data.remote.model.request.OnboardingBusinessUpdate
import com.dalrorel.pos.data.remote.model.request.OnboardingStoreUpdate
import com.dalrorel.pos.data.remote.model.request.OnboardingTaxUpdate
import com.dalrorel.pos.data.remote.model.request.SaveOnboardingRequest
import components.LabeledTextField
import java.util.Locale
import kotlinx.coroutines.launch
import pos.ui.theme.posBackgroundColor
import pos.ui.theme.posBorderColor
import pos.ui.theme.posError
import pos.ui.theme.posMutedTextColor
import pos.ui.theme.posSurfaceColor
import pos.ui.theme.posTextColor

/**
 * Values sent as businessType; step 0 shows each one with underscores as spaces and only the first
 * letter upper-case, so DRY_CLEANING reads Dry cleaning.
 */
private val BUSINESS_TYPES = listOf("RETAIL", "RESTAURANT", "DRY_CLEANING", "CINEMA")
/**
 * Steps run 0 to 3 (type, business, store, tax), and the header shows step + 1 of LAST_STEP + 1,
 * for example Step 2 of 4.
 */
private const val LAST_STEP = 3

@Composable
internal fun OwnerOnboardingScreen(
    onboardingRepository: OnboardingRepository,
    businessName: String,
    isCompact: Boolean,
    onDone: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    var step by remember { mutableStateOf(0) }
    // isSaving disables Back, Skip for now and Next while a save runs, and save ignores calls
    // until it clears.
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Null until the owner picks a type or the backend holds one; step 0 sends it as it is, null
    // included.
    var businessType by remember { mutableStateOf<String?>(null) }
    var name by remember { mutableStateOf(businessName) }
    var country by remember { mutableStateOf("") }
    var currency by remember { mutableStateOf("") }
    // No field edits the time zone; it changes only through pickCountry and is sent with the
    // business step.
    var timezone by remember { mutableStateOf<String?>(null) }
    var storeName by remember { mutableStateOf("") }
    var address by remember { mutableStateOf("") }
    var city by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var taxName by remember { mutableStateOf("") }
    var taxRate by remember { mutableStateOf("") }
    // Stays null unless a picked country has tax defaults; no field on the tax step edits it.
    var taxInclusive by remember { mutableStateOf<Boolean?>(null) }

    // Fills the fields with what the backend holds; a failed read leaves them as typed.
    LaunchedEffect(onboardingRepository) {
        // Runs once per repository; any result other than Success leaves the fields as they were
        // initialised.
        val current = (onboardingRepository.fetchOnboarding() as? ResultState.Success)?.data ?: return@LaunchedEffect
        businessType = current.businessType
        // A blank stored name keeps the businessName passed in.
        if (current.business.name.isNotBlank()) name = current.business.name
        // The backend holds a country code, which is shown as its full name: Locale("", code) is
        // resolved by RegionalSettings, and a code it cannot resolve is shown as stored.
        country = RegionalSettings.INSTANCE.resolveCountryName(Locale("", current.business.country)) ?: current.business.country
        currency = current.business.currency.orEmpty()
        current.store?.let { store ->
            storeName = store.name
            address = store.address.orEmpty()
            city = store.city.orEmpty()
            phone = store.phone.orEmpty()
        }
        taxName = current.tax.name
        // A rate of 0.0 leaves the field blank, so finishing without typing a rate sends the tax
        // as disabled, as requestFor builds it.
        if (current.tax.rate != 0.0) taxRate = current.tax.rate.toString()
    }

    // A country that RegionalSettings knows (by name) brings its currency, time zone and tax
    // defaults; the currency and the tax stay editable.
    fun pickCountry(picked: String) {
        val regional = RegionalSettings.INSTANCE
        // Called on each change of the Country field, so every partial name typed is tried, with
        // the current currency passed along.
        currency = regional.currencyCodeOr(picked, currency)
        // pickTimeZone gets the previous country, because country is overwritten only at the end.
        timezone = regional.pickTimeZone(picked, country, timezone)
        // A country with tax defaults overwrites the tax name, rate and inclusive flag, including
        // values already typed.
        regional.getTaxRate(picked, null)?.let { tax ->
            taxName = tax.name
            taxRate = tax.rate.toString()
            taxInclusive = tax.inclusive
        }
        country = picked
    }

    // Each step sends only its own part of the request, with complete null between steps and true
    // on the last save; every step number above 2 maps to the tax part.
    fun requestFor(current: Int, complete: Boolean?): SaveOnboardingRequest = when (current) {
        0 -> SaveOnboardingRequest(businessType = businessType, complete = complete)
        1 -> SaveOnboardingRequest(
            business = OnboardingBusinessUpdate(
                name = name,
                country = (RegionalSettings.INSTANCE.resolveCountryCode(country) ?: country).ifBlank { null },
                currency = currency.ifBlank { null },
                timezone = timezone,
            ),
            complete = complete,
        )
        2 -> SaveOnboardingRequest(
            store = OnboardingStoreUpdate(name = storeName, address = address, city = city, phone = phone.ifBlank { null }),
            complete = complete,
        )
        else -> SaveOnboardingRequest(
            tax = OnboardingTaxUpdate(enabled = taxRate.isNotBlank(), name = taxName.ifBlank { null }, rate = taxRate.toDoubleOrNull(), inclusive = taxInclusive),
            complete = complete,
        )
    }

    // Saves the request and then moves on; an error keeps the step and shows the server's message.
    fun save(request: SaveOnboardingRequest, next: () -> Unit) {
        // A second save while one is running is dropped, along with its next.
        if (isSaving) return
        scope.launch {
            isSaving = true
            error = null
            // Only Success runs next; an Error keeps the step and shows the message, and Loading
            // changes nothing.
            when (val result = onboardingRepository.saveOnboarding(request)) {
                is ResultState.Success -> next()
                is ResultState.Error -> error = result.message
                ResultState.Loading -> Unit
            }
            // Cleared after any result, so the buttons come back on.
            isSaving = false
        }
    }

    // Example: Next on step 1 saves the business part, then moves to step 2, while Skip for now
    // moves at once. On step 3, Finish saves the tax with complete = true and Skip saves only
    // complete = true; both call onDone on success.
    fun advance(saveStep: Boolean) {
        if (step < LAST_STEP) {
            if (saveStep) save(requestFor(step, null)) { step += 1 } else step += 1
        } else {
            save(if (saveStep) requestFor(step, true) else SaveOnboardingRequest(complete = true), onDone)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(posBackgroundColor()).padding(if (isCompact) 18.dp else 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The card takes the full width when compact and 60% otherwise, and it scrolls when a
        // step's fields outgrow the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth(if (isCompact) 1.0f else 0.6f)
                .background(posSurfaceColor(), RoundedCornerShape(18.dp))
                .border(1.dp, posBorderColor().copy(alpha = 0.55f), RoundedCornerShape(18.dp))
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The title keeps the businessName passed in, not the name being edited.
                Text(
                    text = "Set up $businessName",
                    modifier = Modifier.weight(1f),
                    color = posTextColor(),
                    style = MaterialTheme.typography.titleLarge,
                )
                // Close saves only complete = true; onDone runs only if that save succeeds, so an
                // error keeps the wizard open with its message.
                TextButton(onClick = { save(SaveOnboardingRequest(complete = true), onDone) }) { Label(SetupWizardSingletons.lambda_88292580) }
            }
            Text(text = "Step ${step + 1} of ${LAST_STEP + 1}", color = posMutedTextColor(), style = MaterialTheme.typography.bodyMedium)
            when (step) {
                0 -> {
                    Text("What kind of business is it?", color = posTextColor(), style = MaterialTheme.typography.titleMedium)
                    BUSINESS_TYPES.forEach { type ->
                        FilterChip(
                            selected = businessType == type,
                            onClick = { businessType = type },
                            label = { Text(type.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }) },
                        )
                    }
                }
                1 -> {
                    LabeledTextField("Business name", name, "Business name", Icons.Filled.Business, { name = it })
                    // Every keystroke goes through pickCountry rather than setting the country
                    // directly.
                    LabeledTextField("Country", country, "United States", Icons.Filled.Business, { pickCountry(it) })
                    LabeledTextField("Currency", currency, "USD", Icons.Filled.Business, { currency = it })
                }
                2 -> {
                    LabeledTextField("Store name", storeName, "Main store", Icons.Filled.Store, { storeName = it })
                    LabeledTextField("Address", address, "Street and number", Icons.Filled.Store, { address = it })
                    LabeledTextField("City", city, "City", Icons.Filled.Store, { city = it })
                    LabeledTextField("Phone", phone, "Phone", Icons.Filled.Store, { phone = it })
                }
                else -> {
                    LabeledTextField("Tax name", taxName, "Sales tax", Icons.Filled.Percent, { taxName = it })
                    // The rate is kept as text and parsed only when the tax step is saved.
                    LabeledTextField("Tax rate (%)", taxRate, "0", Icons.Filled.Percent, { taxRate = it })
                }
            }
            error?.let { Text(text = it, color = posError, style = MaterialTheme.typography.bodyMedium) }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Back moves one step without saving; the fields keep what was typed because their
                // states live above the steps.
                if (step > 0) {
                    TextButton(onClick = { step -= 1 }, enabled = !isSaving) { Label(SetupWizardSingletons.lambda_neg538616909) }
                }
                Box(modifier = Modifier.weight(1f))
                TextButton(onClick = { advance(false) }, enabled = !isSaving) { Label(SetupWizardSingletons.lambda_neg37948068) }
                // Next saves the current step, and on the last step it reads Finish.
                Button(onClick = { advance(true) }, enabled = !isSaving) {
                    Text(if (step == LAST_STEP) "Finish" else "Next")
                }
            }
        }
    }
}
