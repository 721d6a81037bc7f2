/*
 * Wraps a Kotlin no-argument action as a named Task. Each runOnce call invokes it and returns -1.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask extends Task {
    public final Function0<Unit> action;

    public ActionTask(String name, Function0<Unit> action) {
        super(name, true);
        this.action = action;
    }

    @Override
    public final long runOnce() {
        this.action.invoke();
        return -1;
    }
}
