package app.dallarix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body a launch on the IO dispatcher runs: it calls the task there and finishes.
 */
public final class BackgroundCall implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function0<?> task;

    public BackgroundCall(Function0<?> task, Continuation<?> completion) {
        this.task = task;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        task.invoke();
        return Unit.INSTANCE;
    }
}
