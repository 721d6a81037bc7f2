package app.book.reader;

import tm.o_2;
import tm.q_2;

public final class PageEmitter implements q_2 {
    public final ReadSession reader;
    public final int pageIndex;

    public PageEmitter(ReadSession readSession, int i) {
        this.reader = readSession;
        this.pageIndex = i;
    }

    @Override
    public final void m(o_2 emitter) throws Exception {
        PageContent page = this.reader.loadPage(this.pageIndex);
        ((en.a_2.a_3) emitter).onSuccess(page);
    }
}
