/*
 * Wraps a SearchViewModel as a no-argument function that calls its refresh.
 */
package app.pos.workspace

import app.search.SearchViewModel

internal class RefreshAction(private val viewModel: SearchViewModel) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
