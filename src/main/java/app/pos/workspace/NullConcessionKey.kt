/*
 * Concession key function that always returns null, whatever concession it gets.
 */
package app.pos.workspace

import com.dalrorel.pos.data.remote.model.CinemaConcession

object NullConcessionKey : (CinemaConcession) -> Nothing? {
    override fun invoke(concession: CinemaConcession): Nothing? = null
}
