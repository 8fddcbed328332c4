/*
 * Sorts layout pages by ascending sortOrder. It compares exactly as RestaurantPageComparator does,
 * so both give the same order.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

internal class PageComparator : Comparator<PosLayoutPageResponse> {
    override fun compare(page: PosLayoutPageResponse, other: PosLayoutPageResponse): Int {
        val p1 = page.sortOrder
        return compareValues(p1, other.sortOrder)
    }
}
