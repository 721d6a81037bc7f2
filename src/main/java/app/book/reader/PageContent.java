/*
 * Collects the Paragraph lines of one page, along with images and notes lists, under the index
 * given at construction.
 */
package app.book.reader;

import java.util.ArrayList;

public final class PageContent {
    public ArrayList lines = new ArrayList();
    public ArrayList images = new ArrayList();
    public ArrayList notes = new ArrayList();
    public int pageIndex;

    public PageContent(int chapterIndex) {
        this.pageIndex = chapterIndex;
    }

    /**
     * Clamps the index into range, so with 3 lines index 7 gives the last line and -2 gives the
     * first. Null is returned only when there are no lines.
     */
    public final Paragraph getLine(int i) {
        if (!this.lines.isEmpty()) {
            return (Paragraph) this.lines.get(Math.max(0, Math.min(i, this.lines.size() - 1)));
        }
        return null;
    }

    public final void addLine(Paragraph paragraph) {
        this.lines.add(paragraph);
    }

    public final int getLineCount() {
        return this.lines.size();
    }
}
