/*
 * Exposes loadPage for one index as a Single source that builds that page when subscribed and
 * emits it as its only value.
 */
package app.book.reader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PageEmitter implements SingleOnSubscribe<Object> {
    public final ReadSession reader;
    public final int pageIndex;

    public PageEmitter(ReadSession readSession, int i) {
        this.reader = readSession;
        this.pageIndex = i;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) throws Exception {
        PageContent page = this.reader.loadPage(this.pageIndex);
        emitter.onSuccess(page);
    }
}
