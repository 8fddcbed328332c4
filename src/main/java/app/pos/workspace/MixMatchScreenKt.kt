/*
 * Shows a searchable list of promotional offers fetched once from the catalog repository. The
 * screen composable owns all state, which is the query, the offer list, a loading flag and an
 * error text. It hands setters for that state to a suspend loader. Each recomposition filters the
 * offers by the trimmed query against the offer's name, its raw type and the summary built by
 * describeOffer. OfferRow uses the same summary text, so what the user reads is also what the
 * search matches.
 */
package app.pos.workspace

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import network.NetworkModule
import app.pos.product.ResultState
import app.remote.CatalogRepository
import c2.w0_2
import com.dalrorel.pos.data.remote.model.response.OfferComponentResponse
import com.dalrorel.pos.data.remote.model.response.OfferResponse
import pos.ui.theme.PosColors as PosThemeColors

/**
 * The repository is remembered per context, so recompositions reuse one instance.
 */
@Composable
fun MixMatchScreen(isActive: Boolean) {
    val context = LocalContext.current
    val catalogRepository = remember(context) { NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext) as CatalogRepository }
    var searchQuery by remember { mutableStateOf(TextFieldValue("")) }
    var offers: List<OfferResponse> by remember { mutableStateOf(emptyList()) }
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage: String? by remember { mutableStateOf(null) }

    // Keyed on Unit, the fetch runs once when the screen enters composition. Typing in the search
    // box never triggers a refetch, because filtering works only on the offers already loaded.
    LaunchedEffect(Unit) {
        fetchOffersInternal(catalogRepository, { isLoading = it }, { offers = it }, { errorMessage = it })
    }

    // Trimming makes a whitespace-only query count as blank, which keeps every offer. Matching is
    // case-insensitive against the raw type and the summary, so a query such as "same sku" finds
    // offers whose summary carries that suffix.
    val normalizedQuery = searchQuery.text.trim()
    val filteredOffers = offers.filter { offer ->
        normalizedQuery.isBlank() ||
            offer.name.contains(normalizedQuery, ignoreCase = true) ||
            offer.offerType.contains(normalizedQuery, ignoreCase = true) ||
            describeOffer(offer).contains(normalizedQuery, ignoreCase = true)
    }

    Column(
        modifier = Modifier.fillMaxSize().background(PosThemeColors.posBackground),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OfferSearchBox(query = searchQuery, onQueryChange = { searchQuery = it }, modifier = Modifier.weight(1f))
            Text(
                text = "Offers are managed in Back Office",
                color = PosThemeColors.posSlate,
                fontWeight = FontWeight.Medium,
            )
        }
        errorMessage?.let { message ->
            Text(text = message, color = PosThemeColors.posError, fontWeight = FontWeight.Medium)
        }

        Box(
            modifier = Modifier.fillMaxSize()
                .clip(RoundedCornerShape(18.dp))
                .background(PosThemeColors.posSurface)
                .border(1.dp, PosThemeColors.posLine, RoundedCornerShape(18.dp)),
        ) {
            // Branch order matters: the spinner wins while loading, so "No offers found" only
            // appears after a load finishes with an empty list or with nothing matching.
            when {
                isLoading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = PosThemeColors.posBlue,
                )

                filteredOffers.isEmpty() -> Text(
                    text = "No offers found",
                    modifier = Modifier.align(Alignment.Center),
                    color = PosThemeColors.posSlate,
                )
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The offer id is the item key, so ids must be distinct within the filtered
                    // list, or LazyColumn rejects the duplicate keys.
                    items(
                        count = filteredOffers.size,
                        key = { index -> filteredOffers[index].id },
                    ) { index ->
                        OfferRow(filteredOffers[index])
                    }
                }
            }
        }
    }
}

// Loads the offers and reports loading state, list and error through the given setters.
private suspend fun fetchOffersInternal(
    catalogRepository: CatalogRepository,
    setIsLoading: (Boolean) -> Unit,
    setOffers: (List<OfferResponse>) -> Unit,
    setErrorMessage: (String?) -> Unit,
) {
    // The loading flag is raised before the call and lowered after the when, whichever result
    // branch ran.
    setIsLoading(true)
    when (val result = catalogRepository.getOffers()) {
        is ResultState.Success -> {
            // Clearing the error only on success means an earlier error message disappears once a
            // later load succeeds.
            setOffers(result.data)
            setErrorMessage(null)
        }
        is ResultState.Error -> setErrorMessage(result.message)
        ResultState.Loading -> Unit
    }
    setIsLoading(false)
}

/**
 * Renders one offer as an icon tile, the name, a line with the humanized type plus summary, and a
 * status line such as "Active • 2 requirements • Never ends".
 */
@Composable
private fun OfferRow(
    offer: OfferResponse,
) {
    Row(
        modifier = Modifier.fillMaxWidth().border(1.dp, PosThemeColors.posLine.copy(alpha = 0.3f)).padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFEFF4FF)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(imageVector = w0_2.a(Icons.Default), contentDescription = null, tint = PosThemeColors.posBlue)
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = offer.name,
                color = PosThemeColors.posNavy,
                fontWeight = FontWeight.Bold,
                style = androidx.compose.material3.MaterialTheme.typography.titleLarge,
            )
            Text(
                text = "${humanizeEnum(offer.offerType)} • ${describeOffer(offer)}",
                color = PosThemeColors.posSlate,
            )
            Text(
                text = buildString {
                    append(if (offer.active) "Active" else "Inactive")
                    append(" • ")
                    // Only mix-and-match offers count their components, with "requirement"
                    // pluralised unless there is exactly one. Every other type reads as "1
                    // eligible pool".
                    append(if (offer.offerType == "MIX_AND_MATCH") "${offer.components.size} requirement${if (offer.components.size == 1) "" else "s"}" else "1 eligible pool")
                    append(" • ")
                    append(if (offer.neverEnd) "Never ends" else "Scheduled")
                },
                color = PosThemeColors.posSlateLight,
            )
        }
    }
}

/**
 * Builds the reward phrase from rewardType, with a null amount read as 0. For MIX_AND_MATCH,
 * components of quantity 2 and 1 with a FIXED_PRICE bundle of 10.0 give "2× item + 1× item → set
 * price $10". For other types, only the first component's quantity is used, defaulting to 1. For
 * example, a quantity of 3 with sameSkuRequired and a FIXED_AMOUNT of 1.5 gives "Buy 3 (same SKU)
 * → $1.50 off".
 */
private fun describeOffer(offer: OfferResponse): String {
    // Any rewardType other than the two fixed kinds is shown as a percentage.
    val rewardText = when (offer.rewardType) {
        "FIXED_PRICE" -> "set price $${formatNumber(offer.bundlePrice ?: 0.0)}"
        "FIXED_AMOUNT" -> "$${formatNumber(offer.rewardValue ?: 0.0)} off"
        else -> "${formatNumber(offer.rewardValue ?: 0.0)}% off"
    }
    return when (offer.offerType) {
        "MIX_AND_MATCH" -> offer.components.joinToString(" + ") { component -> componentLabel(component) } + " → $rewardText"
        else -> {
            val required = offer.components.firstOrNull()?.requiredQuantity ?: 1
            val sameSkuSuffix = if (offer.sameSkuRequired) " (same SKU)" else ""
            "Buy $required$sameSkuSuffix → $rewardText"
        }
    }
}

private fun componentLabel(component: OfferComponentResponse): String =
    "${component.requiredQuantity}× item"

/**
 * Lowercases, splits on underscores and capitalises each word, so "MIX_AND_MATCH" becomes "Mix And
 * Match".
 */
private fun humanizeEnum(value: String): String =
    value.lowercase().split("_").joinToString(" ") { part -> part.replaceFirstChar { character -> character.uppercase() } }

/**
 * Whole values drop the fraction, and others keep two decimals: 5.0 gives "5", 2.5 gives "2.50".
 * String.format uses the default locale, so the decimal separator follows it.
 */
private fun formatNumber(value: Double): String =
    if (value % 1.0 == 0.0) value.toInt().toString() else String.format("%.2f", value)

/**
 * Stateless search field: the caller owns the TextFieldValue and receives every edit through
 * onQueryChange.
 */
@Composable
private fun OfferSearchBox(
    query: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.height(52.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(PosThemeColors.posSurface)
            .border(1.dp, PosThemeColors.posLine, RoundedCornerShape(14.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = PosThemeColors.posSlateLight)
        Spacer(modifier = Modifier.width(10.dp))
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.titleMedium.copy(color = PosThemeColors.posNavy),
            singleLine = true,
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is drawn under the inner field whenever the text is blank,
                    // including when it holds only spaces.
                    if (query.text.isBlank()) Text(text = "Search offers...", color = PosThemeColors.posSlateLight)
                    innerTextField()
                }
            },
        )
        // The clear button shows for any non-empty text. Clearing sends a fresh empty
        // TextFieldValue, which also resets the cursor and selection.
        if (query.text.isNotEmpty()) {
            IconButton(onClick = { onQueryChange(TextFieldValue("")) }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
