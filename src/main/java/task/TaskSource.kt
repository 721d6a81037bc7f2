package task

import io.reactivex.SingleEmitter

/** The emitter a one-result task hands its result to. */
typealias TaskEmitter<T> = SingleEmitter<T>

/** A task that splits a book into chapters and emits them once. */
interface TaskSource<T> {
    fun splitChapters(emitter: TaskEmitter<T>)
}
