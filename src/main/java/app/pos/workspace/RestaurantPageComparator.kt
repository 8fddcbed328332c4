/*
 * Orders layout pages by ascending sortOrder using compareValues, which puts null first if
 * sortOrder is nullable.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.PosLayoutPageResponse

internal class RestaurantPageComparator : Comparator<PosLayoutPageResponse> {
    override fun compare(page: PosLayoutPageResponse, other: PosLayoutPageResponse): Int {
        val p1 = page.sortOrder
        return compareValues(p1, other.sortOrder)
    }
}
