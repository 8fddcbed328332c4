/*
 * Adapts Thread.sleep to a one-argument function taking milliseconds; writeChunks$default uses it
 * as the default pause. The object form unboxes any Number to long and returns Unit. An
 * interruption is rethrown unchecked as the original InterruptedException rather than wrapped.
 */
package app.printing;

import fc.Unit;
import kotlin.jvm.functions.Function1;
import wc.FunctionReferenceImpl;

public final class ThreadSleeper extends FunctionReferenceImpl implements Function1 {
    public static final app.printing.ThreadSleeper INSTANCE = new app.printing.ThreadSleeper();

    public ThreadSleeper() {
        super(1, Thread.class, "sleep", "sleep(J)V", 0);
    }

    @Override
    public Object invoke(Object millis) {
        invoke(((Number) millis).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // sneakyThrow always throws, so the outer throw is never reached and only marks this
            // path as ending.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it, since Function1.invoke declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
