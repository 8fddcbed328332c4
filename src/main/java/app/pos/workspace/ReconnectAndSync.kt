/*
 * Sends the offline outbox (OfflineDatabase) once the backend answers again: the due operations,
 * oldest first, each with its Idempotency-Key, through the app's shared client (its session headers
 * and token refresh). A sent one is removed, and the server id that its answer gives the entity
 * replaces the local one in what is still queued (saveIdMapping, remapServerIds). A refused one
 * (4xx) is kept with its failure and marked DEAD; a server error is retried later with back-off,
 * and a 401 is put off without counting an attempt, before the operations after it go. The state is
 * true while a run is under way, so runs never overlap.
 */
package app.pos.workspace

import androidx.compose.runtime.MutableState
import app.auth.AuthInterceptor
import app.offline.OfflineDatabase
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

fun reconnectAndSync(scope: CoroutineScope, client: OkHttpClient, state: MutableState<Boolean>) {
    if (state.value) return
    // The shared client carries the app's session store, and with it the app's context.
    val context = client.interceptors.filterIsInstance<AuthInterceptor>().first().session.appContext
    state.value = true
    scope.launch {
        try {
            withContext(Dispatchers.IO) { sendOutbox(OfflineDatabase(context), client) }
        } finally {
            state.value = false
        }
    }
}

/** Sends what is due; stops at the first operation the backend can't take now, so the rest keep their order. */
internal fun sendOutbox(database: OfflineDatabase, client: OkHttpClient) {
    if (database.countPending() == 0) return
    val baseUrl = System.getProperty("pos.backend.url", "https://backend.example/")
    for (operation in database.getPendingOperations(50)) {
        val body = operation.body?.let(database::remapServerIds)
        val request = Request.Builder().url(baseUrl + database.remapServerIds(operation.path))
            .method(operation.method, body?.toRequestBody("application/json".toMediaType()))
            .apply { operation.idempotencyKey?.let { header("Idempotency-Key", it) } }
            .build()
        val (code, answer) = try {
            client.newCall(request).execute().use { it.code to it.body?.string().orEmpty() }
        } catch (e: IOException) {
            return // still out of reach: all of it waits for the next reconnect
        }
        when {
            code in 200..299 -> {
                // A cash event is answered with its shift, whose id is not the event's.
                val serverId = runCatching { Json.parseToJsonElement(answer).jsonObject["id"]?.jsonPrimitive?.contentOrNull }.getOrNull()
                if (serverId != null && serverId != operation.entityId && operation.entityType != "cash_event") {
                    database.saveIdMapping(operation.entityId, serverId, operation.entityType)
                }
                database.removeOperation(operation.id)
            }
            code == 401 -> { database.deferOperation(operation.id, "HTTP $code: $answer"); return }
            code in 400..499 && code != 408 && code != 429 -> database.recordFailure(operation.id, "HTTP $code: $answer", true)
            else -> { database.recordFailure(operation.id, "HTTP $code: $answer", false); return }
        }
    }
}
