package app.dallarix;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion of a background job: hands its result (null, or the exception it ended with) to the
 * handler on the main thread.
 */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    private final Function1 handler;

    public CompletionCallback(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke(Throwable cause) {
        new Handler(Looper.getMainLooper()).post(() -> handler.invoke(cause));
        return Unit.INSTANCE;
    }
}
