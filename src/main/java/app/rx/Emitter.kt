package app.rx

import io.reactivex.ObservableEmitter

/** The emitter a book parse hands its book to. */
typealias Emitter = ObservableEmitter<Any>

/** The emitter a read-record save reports to. */
typealias CompletionEmitter = ObservableEmitter<Any>

/** Parses the book file and emits the book (the source of the chapter list). */
interface EmitterTask {
    fun parseBookFile(emitter: Emitter)
}

/** Saves the read record and reports when done. */
interface CompletionTask {
    fun saveReadRecord(emitter: CompletionEmitter)
}
