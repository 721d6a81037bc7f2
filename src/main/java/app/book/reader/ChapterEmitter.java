package app.book.reader;

import tm.o_2;
import tm.q_2;

public final class ChapterEmitter implements q_2 {
    public final ReadSession reader;
    public final int chapterIndex;

    public ChapterEmitter(ReadSession readSession, int i) {
        this.reader = readSession;
        this.chapterIndex = i;
    }

    @Override
    public final void m(o_2 emitter) throws Exception {
        PageContent page = this.reader.loadPage(this.chapterIndex);
        ((en.a_2.a_3) emitter).onSuccess(page);
    }
}
