/*
 * A call whose arguments are kept to be made later in a coroutine (OpenDrawerCoroutine, ShowDrawerErrorCoroutine...):
 * the caller launches it, and it runs in that scope.
 */
package app.pos.workspace

import kotlinx.coroutines.CoroutineScope

interface SuspendCapture {
    suspend fun CoroutineScope.invoke()
}
