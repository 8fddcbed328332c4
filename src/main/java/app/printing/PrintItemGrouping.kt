/*
 * Exposes items as a Kotlin Grouping keyed by item name, so calls such as eachCount or fold
 * combine items that share a name.
 */
package app.printing

import com.dalrorel.pos.data.remote.model.response.OnlinePrintPackageItem

private class PrintItemGrouping(
    private val items: Iterable<OnlinePrintPackageItem>
) : Grouping<OnlinePrintPackageItem, String> {

    override fun keyOf(element: OnlinePrintPackageItem): String {
        return element.name
    }

    override fun sourceIterator(): Iterator<OnlinePrintPackageItem> {
        return items.iterator()
    }
}
