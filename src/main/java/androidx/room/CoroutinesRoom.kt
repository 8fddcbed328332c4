/*
 * Converts table invalidations into a cold Flow of query results. Each collection builds a
 * conflated signal channel, which an InvalidationTracker observer feeds and which is primed once
 * so the first query runs at once. A producer coroutine runs the callable for each signal and
 * passes the result to emitAll through a rendezvous channel. The observer is registered only while
 * that producer runs.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

abstract class CoroutinesRoom {
    companion object {
        @JvmStatic
        fun <T> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<T>
        ): Flow<T> {
            return flow {
                coroutineScope {
                    /*
                    Conflated: invalidations that arrive while a query is running are merged
                    into one pending signal, which is acceptable because the query that
                    follows reads the latest data anyway.
                     */
                    val channel = Channel<Unit>(Channel.CONFLATED)
                    val observer = object : InvalidationTracker.Observer(tableNames) {
                        override fun onInvalidated(tables: Set<String>) {
                            channel.trySend(Unit)
                        }
                    }
                    // Initial signal so the first query runs right away.
                    channel.trySend(Unit)

                    // A dispatcher from an enclosing transaction wins, so queries run on that
                    // transaction's thread; otherwise inTransaction chooses the dispatcher.
                    val dispatcher = coroutineContext[TransactionElement]?.transactionDispatcher
                        ?: if (inTransaction) db.transactionDispatcher else db.queryDispatcher

                    // With capacity 0 the producer suspends until the collector takes each result,
                    // so the next query cannot run ahead of the consumer.
                    val query = Channel<T>(capacity = 0)
                    launch(dispatcher) {
                        db.invalidationTracker.addObserver(observer)
                        try {
                            // The signal channel is never closed, so this loop ends only through
                            // cancellation when the collector stops, which reaches the finally
                            // block.
                            for (ignored in channel) {
                                query.send(callable.call()) // Issue a new query and offer result.
                            }
                        } finally {
                            db.invalidationTracker.removeObserver(observer)
                        }
                    }
                    emitAll(query)
                }
            }
        }
    }
}
