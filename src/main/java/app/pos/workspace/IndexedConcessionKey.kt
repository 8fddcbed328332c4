/*
 * Turns a per-concession key function into an index-based one by looking up concessions[index]
 * first.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.CinemaConcession

class IndexedConcessionKey(
    val key: (CinemaConcession) -> Any?,
    val concessions: List<CinemaConcession>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(concessions[index])
}
