/*
 * Orders layout pages by ascending sortOrder so that a sort puts the pages in their configured
 * order.
 */
package app.pos.workspace

/**
 * Compares layout pages by sort order.
 */
class SortOrderComparator : Comparator<com.dalrorel.pos.data.remote.model.PosLayoutPageResponse> {
    override fun compare(
        posLayoutPageResponse: com.dalrorel.pos.data.remote.model.PosLayoutPageResponse,
        other: com.dalrorel.pos.data.remote.model.PosLayoutPageResponse,
    ): Int {
        val sortOrder = posLayoutPageResponse.sortOrder
        val otherOrder = other.sortOrder
        // compareValues uses natural ordering, and if sortOrder is nullable, a null value sorts
        // before any set order. Pages with equal orders compare as 0.
        return compareValues(sortOrder, otherOrder)
    }
}
