/*
 * A no-argument function object that triggers refresh on the held SearchViewModel.
 */
package app.pos.workspace

import app.search.SearchViewModel

private class RefreshActionAlt(private val viewModel: SearchViewModel) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
