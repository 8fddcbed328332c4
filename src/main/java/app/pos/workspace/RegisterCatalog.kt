/*
 * The register's catalog: SearchViewModel over NetworkModule's CatalogSource (the store's categories
 * and products, the cached copy while the backend can't be reached, loaded again as settings sync),
 * and its categories as chips whose selection (setQuery) keeps the grid to one category.
 */
package app.pos.workspace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pos.product.PosProduct
import app.search.SearchState
import app.search.SearchViewModel
import network.NetworkModule

/** The catalog of [storeId]'s register, kept while the activity lives and loaded again each time the register opens. */
@Composable
internal fun registerCatalog(storeId: String?): SearchViewModel {
    val context = LocalContext.current
    var created = false // a new model loads on its own
    val catalog = viewModel(key = "register-catalog:$storeId") {
        created = true
        SearchViewModel(NetworkModule.INSTANCE.provideCatalogRepository(context.applicationContext), null)
    }
    LaunchedEffect(catalog) { if (!created) RefreshAction(catalog)() }
    return catalog
}

/** The selected category, when the selection names one that the state holds. */
internal val SearchState.selectedCategory: String? get() = query?.takeIf { id -> categories.any { it.id == id } }

/** The products of the selected category, or all of them. */
internal fun SearchState.shownProducts(): List<PosProduct> = selectedCategory?.let { id -> products.filter { it.categoryId == id } } ?: products

/** "All" and the state's categories; a tap selects one. */
@Composable
internal fun CategoryChips(state: SearchState, catalog: SearchViewModel) {
    if (state.categories.isEmpty()) return
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(bottom = 8.dp)) {
        item { FilterChip(state.selectedCategory == null, { catalog.setQuery("") }, label = { Text("All") }) }
        items(state.categories, key = { it.id }) { category ->
            FilterChip(state.selectedCategory == category.id, { catalog.setQuery(category.id) }, label = { Text(category.name) })
        }
    }
}
