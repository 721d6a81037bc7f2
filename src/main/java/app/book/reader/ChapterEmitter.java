/*
 * Wraps a loadPage call for one index as a Single source, so the page is built on the subscribing
 * scheduler and emitted once.
 */
package app.book.reader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ChapterEmitter implements SingleOnSubscribe<Object> {
    public final ReadSession reader;
    public final int chapterIndex;

    public ChapterEmitter(ReadSession readSession, int i) {
        this.reader = readSession;
        this.chapterIndex = i;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) throws Exception {
        PageContent page = this.reader.loadPage(this.chapterIndex);
        emitter.onSuccess(page);
    }
}
