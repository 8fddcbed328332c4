// Test set-up: on a device the app's coroutines resume on the main thread after a call; compose-ui-test's
// unconfined dispatcher would resume them on OkHttp's threads instead, racing the test's own layout passes.
package network

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.config.SecureSessionStore
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher

/** While set, the calls made are kept here instead, as a slow network holds them, for the test to run later. */
internal var heldCalls: MutableList<Runnable>? = null

/** Runs each call on the main looper, when the test lets it run. */
private object MainLooperCalls : AbstractExecutorService() {
    override fun execute(command: Runnable) { heldCalls?.add(command) ?: Handler(Looper.getMainLooper()).post(command) }
    override fun shutdown() = Unit
    override fun shutdownNow(): List<Runnable> = emptyList()
    override fun isShutdown() = false
    override fun isTerminated() = false
    override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
}

/** NetworkModule's shared client, built as the app builds it, with its calls made on the main looper. */
fun useMainLooperClient(context: Context) {
    NetworkModule.client = NetworkModule.INSTANCE.createHttpClient(SecureSessionStore(context.applicationContext))
        .newBuilder().dispatcher(Dispatcher(MainLooperCalls)).build()
}
