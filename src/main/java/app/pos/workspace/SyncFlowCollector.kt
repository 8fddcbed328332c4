/*
 * Collects a Flow of Unit by running collectTask with the repository, user and three state holders
 * on every emission, ignoring the emitted value.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import kd.FlowCollector
import app.remote.SettingsRepository
import app.pos.product.AuthUser

class SyncFlowCollector(
    val repository: SettingsRepository,
    val user: AuthUser,
    val s1: MutableState<Any?>,
    val s2: MutableState<Any?>,
    val s3: MutableState<Any?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = collectTask(repository, user, s1, s2, s3)
}
