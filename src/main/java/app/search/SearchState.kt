package app.search

import app.pos.product.PosCategory
import app.pos.product.PosProduct

/** 검색화면.*/

internal data class SearchState (
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val categories: List<PosCategory> = emptyList(),
    val products: List<PosProduct> = emptyList(),
    val query: String? = null,
    val errorMessage: String? = null
) {

}
