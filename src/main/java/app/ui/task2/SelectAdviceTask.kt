package app.ui.task2

/** A posted task that hands itself to its callback when run, unless it was cancelled first. */
class SelectAdviceTask(val callback: (SelectAdviceTask) -> Unit) {
    @Volatile
    var isCancelled = false
}
