/*
 * Loads catalog data for a fixed query into an observable state and reloads it each time the
 * settings sync flow emits. Reload requests that arrive while a load is running are merged into a
 * single extra pass, not run in parallel. Screens read uiState, and setQuery changes only the
 * selection held in that state.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogSource
import app.config.SettingsSyncHub
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SearchViewModel(
    private val repository: CatalogSource,
    private val query : String?, // a category id, or null for the whole catalog
) : ViewModel() {

    private val _uiState = MutableStateFlow(app.search.SearchState())

    val uiState: StateFlow<app.search.SearchState> = _uiState.asStateFlow()

    private var refreshJob : Job ?= null
    /**
     * Any number of requests made during a running load set this once, so they cause at most one
     * extra pass of the loop.
     */
    private var pendingRefresh = false

    init {
        fetchData()
        viewModelScope.launch {
            SettingsSyncHub.syncFlow.collect {
               // Each emission calls fetchData, which either starts a load or marks one more pass
               // for the running load.
               fetchData()
            }
        }
    }

    private fun fetchData() {
        // A load is already running: let it reload once more when it finishes.
        if (refreshJob?.isActive == true) {
            pendingRefresh = true
            return
        }

        refreshJob = viewModelScope.launch {
            do {
                // Cleared before loading, so a request that arrives during this pass makes the
                // loop run again.
                pendingRefresh = false
                // An empty state shows isLoading, while existing lists stay visible and show
                // isRefreshing instead.
                val hasExistingData = _uiState.value.categories.isNotEmpty() || _uiState.value.products.isNotEmpty()

                _uiState.update {
                    it.copy(
                        isLoading = !hasExistingData,
                        isRefreshing = hasExistingData,
                        errorMessage = null
                    )
                }

                when (val result = repository.syncCatalog(query)) {
                    is app.pos.product.ResultState.Success -> {
                        _uiState.update {
                            // Keep the selection only if it still names a loaded category.
                            val currentQuery = it.query?.takeIf { id -> result.data.categories.any { c -> c.id == id } }
                            it.copy(
                                isLoading = false,
                                isRefreshing = false,
                                categories = result.data.categories,
                                products = result.data.products,
                                query = currentQuery,
                                errorMessage = null
                            )
                        }
                    }
                    is app.pos.product.ResultState.Error -> {
                        _uiState.update {
                            // On error the earlier categories and products are kept, and only the
                            // flags and message change.
                            it.copy(
                                isLoading = false,
                                isRefreshing = false,
                                errorMessage = result.message
                            )
                        }
                    }
                    app.pos.product.ResultState.Loading -> {
                    }
                }

            } while (pendingRefresh)
        }
    }


    /** Loads again now, or once more after the load that is running. */
    fun refresh() = fetchData()

    fun setQuery(query: String) {
        // This does not start a load, because repository.syncCatalog always uses the constructor's query.
        _uiState.update { it.copy(query = query) }
    }

}
