/*
 * Holds one open book for the page view. Subclasses supply the chapter list and a reader for each
 * chapter; the session cuts the current chapter into pages, tracks the current page and chapter,
 * and draws a page into a bitmap. prepareDisplay opens a chapter only when loaded is set, and
 * finishLoading opens one only once the display is prepared, so whichever of the two comes last
 * shows the page. Page turns keep the page shown before them so pageCancel can take one turn back,
 * and each turn and chapter open writes the reading position into book.
 */
package app.book.reader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

import app.model.Book2;
import app.model.Chapter;

import com.calriria.doctor.data.Setting;
import com.calriria.doctor.view.book.page.PageView;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;

import nl.siegmann.epublib.domain.Book;

/**
 * One open book on the page view: the chapter list, the chapter being read cut into pages
 * (PageContent holds a chapter's pages, each page a Paragraph of lines), the current page, and
 * the drawing of a page (title, text lines, progress) into the page view's bitmaps.
 */
public abstract class ReadSession {

    /** Listener of the session. */
    public interface Callback {
    }

    /** Told when the chapter list has been read and when another chapter is shown. */
    public interface ChapterListener extends Callback {
        void onChaptersLoaded(List<Chapter> chapters);

        /**
         * Gets the new chapter index whenever a chapter is opened, a turn crosses into another
         * chapter, or a cancelled turn returns to one; chapterListener hears it only when it
         * implements this interface.
         */
        void onPageChanged(int chapterPos);
    }

    /**
     * status picks what drawPage shows: only STATUS_FINISH draws page text, and every other value
     * draws a centred message instead.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;

    public final PageView pageView;
    public Book2 book;
    public Setting setting;
    /**
     * chapterPos and cancelChapterPos are indexes into this list.
     */
    public List<Chapter> chapters = new ArrayList<>();
    /**
     * prepareDisplay and repaginate open a chapter only while this is true.
     */
    public boolean loaded;
    public Callback chapterListener;
    /**
     * closeBook disposes it if it is still live.
     */
    public Disposable disposable;
    public int readerType;
    /** The parsed EPUB (ReadCallbacks.parseBookFile). */
    public Book parsedBook;

    /**
     * Starts as loading, so drawPage shows the loading text until a chapter opens.
     */
    public int status = STATUS_LOADING;
    public String errorText = "";
    public boolean prepared;
    /**
     * Index of the chapter in curChapter; it starts at the book's saved chapter number and
     * finishLoading clamps it into range.
     */
    public int chapterPos;
    public PageContent curChapter;
    /**
     * The page shown: level is its index in curChapter, label the chapter title, offset the count
     * of title lines at its top, and fragments its text lines.
     */
    public Paragraph currentPage;
    /** The page shown before a turn began, for a turn that is taken back. */
    public Paragraph cancelPage;
    public int cancelChapterPos;
    public PageContent cancelChapter;

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero until prepareDisplay runs; resetLayout recomputes the visible sizes only once it is
     * set.
     */
    public int displayWidth;
    public int displayHeight;
    public int marginWidth;
    public int marginHeight;
    /**
     * Display size less the margin on both sides; loadPage returns null while it is 0 or less.
     */
    public int visibleWidth;
    public int visibleHeight;
    public int textSize;
    public int titleSize;
    public int lineSpace;
    public int paragraphSpace;
    public int titleSpace;

    public ReadSession(PageView pageView, Book2 book, Setting setting) {
        this.pageView = pageView;
        this.book = book;
        this.setting = setting;
        // With no book, reading starts at chapter 0.
        this.chapterPos = book == null ? 0 : book.getHisttoryChapterNum();
        resetLayout();
        pageView.setSession(this);
    }

    public abstract void loadChapters();

    public abstract boolean supportsChapter(Chapter chapter);

    public abstract BufferedReader openChapterReader(Chapter chapter) throws Exception;

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                pageView.getResources().getDisplayMetrics());
    }

    /** Sizes, spacing and colours are read again from the settings. */
    public void resetLayout() {
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, setting.getReadWordSize(),
                pageView.getResources().getDisplayMetrics());
        // Titles are drawn 4dp larger than body text.
        titleSize = textSize + dp(4);
        // The setting's multiplier is halved: with textSize 40 px and a multiplier of 1, lineSpace
        // is 20 px.
        lineSpace = (int) (textSize * setting.getLineMultiplier() / 2);
        paragraphSpace = (int) (textSize * setting.getParagraphSize() / 2);
        // The gap below a title is a full text line plus a paragraph gap.
        titleSpace = paragraphSpace + textSize;
        marginWidth = dp(16);
        marginHeight = dp(28);
        Setting.ReadStyle style = setting.getCurReadStyle();
        textPaint.setColor(style.textColor);
        textPaint.setTextSize(textSize);
        titlePaint.setColor(style.textColor);
        titlePaint.setTextSize(titleSize);
        titlePaint.setFakeBoldText(true);
        tipPaint.setColor(style.textColor);
        tipPaint.setAlpha(160);
        tipPaint.setTextSize(dp(12));
        pageView.setBgColor(style.bgColor);
        // Before the page view reports its size the width is 0, so the visible sizes are left for
        // prepareDisplay to set.
        if (displayWidth > 0) {
            visibleWidth = displayWidth - marginWidth * 2;
            visibleHeight = displayHeight - marginHeight * 2;
        }
    }

    /** Called by the page view once it has its size. */
    public void prepareDisplay(int width, int height) {
        displayWidth = width;
        displayHeight = height;
        visibleWidth = width - marginWidth * 2;
        visibleHeight = height - marginHeight * 2;
        prepared = true;
        if (loaded) {
            // A first open uses the book's saved page index; a later resize keeps the current
            // page's index, which after re-cutting may hold different text.
            openChapter(currentPage == null ? book.getLastReadPosition() : currentPage.level);
        } else {
            redraw();
        }
    }

    /** The chapter being read is cut into pages again (after a change of size or spacing). */
    public void repaginate() {
        if (!prepared || !loaded) {
            return;
        }
        // Falls back to the first page when nothing is shown yet.
        int pos = currentPage == null ? 0 : currentPage.level;
        openChapter(pos);
    }

    /** The current page is drawn again. */
    public void redraw() {
        pageView.refresh(false);
    }

    /** Chapters are known: the last chapter read is opened. */
    public void finishLoading() {
        // With no chapters the session shows the empty message and opens nothing.
        if (chapters.isEmpty()) {
            status = STATUS_EMPTY;
            redraw();
            return;
        }
        // A saved chapter number out of range is clamped: with 5 chapters, 7 becomes 4 and -1
        // becomes 0.
        chapterPos = Math.max(0, Math.min(chapterPos, chapters.size() - 1));
        if (prepared) {
            // Without a display size nothing opens here; prepareDisplay opens the chapter once the
            // size arrives.
            openChapter(book.getLastReadPosition());
        }
    }

    public void showError(int code, String message) {
        status = STATUS_ERROR;
        errorText = message == null ? "" : message;
        redraw();
    }

    /**
     * Loads and paginates chapterPos, then shows page pagePos of it. A null chapter means loading
     * failed and gives the error status; a chapter with no pages gives the empty status; both
     * leave a blank Paragraph so drawPage shows the message.
     */
    private void openChapter(int pagePos) {
        curChapter = loadPage(chapterPos);
        if (curChapter == null || curChapter.getLineCount() == 0) {
            status = curChapter == null ? STATUS_ERROR : STATUS_EMPTY;
            currentPage = new Paragraph();
        } else {
            status = STATUS_FINISH;
            currentPage = curChapter.getLine(pagePos);
        }
        redraw();
        // chapterChanged both notifies and saves progress, so it has to run after currentPage is
        // set.
        chapterChanged();
    }

    private void chapterChanged() {
        if (chapterListener instanceof ChapterListener) {
            ((ChapterListener) chapterListener).onPageChanged(chapterPos);
        }
        saveProgress();
    }

    /**
     * Stores the chapter index, that chapter's title and the current page index into book; does
     * nothing without a book or chapters.
     */
    private void saveProgress() {
        if (book == null || chapters.isEmpty()) {
            return;
        }
        book.setHisttoryChapterNum(chapterPos);
        book.setHistoryChapterId(chapters.get(chapterPos).title);
        book.setLastReadPosition(currentPage == null ? 0 : currentPage.level);
    }

    /** Reads chapter chapterPos and cuts it into pages that fit the page view. */
    public PageContent loadPage(int chapterPos) {
        if (chapterPos < 0 || chapterPos >= chapters.size() || visibleWidth <= 0) {
            return null;
        }
        Chapter chapter = chapters.get(chapterPos);
        PageContent content = new PageContent(chapterPos);
        BufferedReader reader;
        try {
            reader = openChapterReader(chapter);
        } catch (Exception e) {
            e.printStackTrace();
            errorText = e.getMessage() == null ? "" : e.getMessage();
            return null;
        }
        StringBuilder indent = new StringBuilder();
        // Each paragraph starts with as many U+3000 spaces as getIntent returns; drawPage relies
        // on that leading space to spot a paragraph start.
        for (int i = 0; i < setting.getIntent(); i++) {
            indent.append('\u3000');
        }
        List<String> lines = new ArrayList<>();
        int titleLines = 0;
        int remaining = visibleHeight;
        String title = chapter.title == null ? "" : chapter.title;
        boolean showTitle = true;
        boolean seenText = false;
        try {
            String paragraph = title;
            // The first pass lays out the title; because of the short-circuit, readLine is not
            // called until showTitle turns false.
            while (showTitle || (paragraph = reader.readLine()) != null) {
                if (!showTitle) {
                    // Leading whitespace, U+3000 included, and trailing whitespace are stripped
                    // before the indent is put back.
                    paragraph = paragraph.replaceAll("^[\\s\u3000]+", "").replaceAll("\\s+$", "");
                    // the chapter's own heading is the title drawn above the text
                    if (paragraph.isEmpty() || (!seenText && paragraph.equals(title))) {
                        // Blank lines are dropped as well.
                        continue;
                    }
                    seenText = true;
                    paragraph = indent + paragraph;
                }
                TextPaint paint = showTitle ? titlePaint : textPaint;
                while (paragraph.length() > 0) {
                    // Title lines cost titleSize + lineSpace and text lines textSize + lineSpace:
                    // with textSize 40 and lineSpace 20, a page 600 px high holds 10 text lines.
                    int height = showTitle ? titleSize + lineSpace : textSize + lineSpace;
                    if (remaining < height) {
                        addPage(content, title, lines, titleLines);
                        lines = new ArrayList<>();
                        titleLines = 0;
                        remaining = visibleHeight;
                    }
                    // breakText counts the characters that fit in visibleWidth; at least one is
                    // taken so a character wider than the line cannot stall the loop.
                    int count = paint.breakText(paragraph, true, visibleWidth, null);
                    if (count <= 0) {
                        count = 1;
                    }
                    lines.add(paragraph.substring(0, count));
                    paragraph = paragraph.substring(count);
                    remaining -= height;
                    if (showTitle) {
                        titleLines++;
                    }
                }
                // The gap after a paragraph may drive remaining below zero, which only makes the
                // next line start a new page.
                remaining -= showTitle ? titleSpace : paragraphSpace;
                showTitle = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The last, partly filled page is added here.
        if (!lines.isEmpty()) {
            addPage(content, title, lines, titleLines);
        }
        return content;
    }

    private static void addPage(PageContent content, String title, List<String> lines, int titleLines) {
        Paragraph page = new Paragraph();
        // level is the page's index within the chapter, the value that prev, next and saveProgress
        // work with.
        page.level = content.getLineCount();
        page.label = title;
        // drawPage draws the first offset lines with titlePaint.
        page.offset = titleLines;
        page.fragments = new ArrayList<>(lines);
        content.addLine(page);
    }

    public boolean isPrepared() {
        // Both a display size and a loaded chapter list are needed.
        return prepared && loaded;
    }

    public boolean hasPages() {
        return curChapter != null && curChapter.getLineCount() > 0;
    }

    public Paragraph getPage(int index) {
        return curChapter == null ? new Paragraph() : curChapter.getLine(index);
    }

    public int getChapterCount() {
        return chapters.size();
    }

    public int getCurrentPosition() {
        return chapterPos;
    }

    public void jumpToChapter(int pos) {
        seekTo(pos);
    }

    /** Opens chapter pos at its first page. */
    public void seekTo(int pos) {
        // An index outside the chapter list is ignored.
        if (pos < 0 || pos >= chapters.size()) {
            return;
        }
        chapterPos = pos;
        // Without a display size only the index changes, and prepareDisplay opens the chapter
        // later.
        if (prepared) {
            openChapter(0);
        }
    }

    private boolean canTurn() {
        // Turns are refused while loading and on the error or empty status, so no turn starts from
        // a message screen.
        return isPrepared() && status == STATUS_FINISH && currentPage != null;
    }

    private void keepForCancel() {
        cancelPage = currentPage;
        cancelChapter = curChapter;
        cancelChapterPos = chapterPos;
    }

    /** Moves to the previous page (the previous chapter's last page at a chapter's start). */
    public boolean prev() {
        if (!canTurn()) {
            return false;
        }
        // Within a chapter a turn only moves the page index; no chapter is loaded.
        if (currentPage.level > 0) {
            keepForCancel();
            currentPage = curChapter.getLine(currentPage.level - 1);
            saveProgress();
            return true;
        }
        // The first page of the first chapter has nothing before it.
        if (chapterPos == 0) {
            return false;
        }
        keepForCancel();
        chapterPos--;
        // Crossing back loads the whole previous chapter and lands on its last page; a failed load
        // leaves the error status and a blank page, from which canTurn refuses further turns until
        // pageCancel restores the earlier page.
        curChapter = loadPage(chapterPos);
        if (curChapter == null) {
            status = STATUS_ERROR;
        }
        currentPage = curChapter == null ? new Paragraph() : curChapter.getLine(curChapter.getLineCount() - 1);
        chapterChanged();
        return true;
    }

    /** Moves to the next page (the next chapter's first page at a chapter's end). */
    public boolean next() {
        if (!canTurn()) {
            return false;
        }
        if (currentPage.level < curChapter.getLineCount() - 1) {
            keepForCancel();
            currentPage = curChapter.getLine(currentPage.level + 1);
            saveProgress();
            return true;
        }
        // The last page of the last chapter has nothing after it.
        if (chapterPos >= chapters.size() - 1) {
            return false;
        }
        keepForCancel();
        chapterPos++;
        curChapter = loadPage(chapterPos);
        if (curChapter == null) {
            status = STATUS_ERROR;
        }
        // The next chapter opens at its first page.
        currentPage = curChapter == null ? new Paragraph() : curChapter.getLine(0);
        chapterChanged();
        return true;
    }

    /** A turn that was taken back: the page shown before it is current again. */
    public void pageCancel() {
        // Only one turn can be taken back, since cancelPage is cleared once it is used.
        if (cancelPage == null) {
            return;
        }
        // Compared before chapterPos is restored, to decide whether the listener must hear of a
        // chapter change.
        boolean chapterBack = cancelChapterPos != chapterPos;
        currentPage = cancelPage;
        curChapter = cancelChapter;
        // A turn only starts from STATUS_FINISH, so restoring the earlier page restores that
        // status too, clearing any error the turn's chapter load set.
        status = STATUS_FINISH;
        chapterPos = cancelChapterPos;
        cancelPage = null;
        if (chapterBack) {
            chapterChanged();
        } else {
            saveProgress();
        }
    }

    /** Turns to the next page with the page view's animation. */
    public void nextPage() {
        pageView.autoNextPage();
    }

    /** Draws the current page (or the loading / error text) into the bitmap. */
    public void drawPage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(setting.getCurReadStyle().bgColor);
        // Any status other than finished, or a page without lines, draws a centred message in
        // place of the page.
        if (status != STATUS_FINISH || currentPage == null || currentPage.fragments == null) {
            String tip;
            switch (status) {
                case STATUS_ERROR:
                    tip = "加载失败\n" + errorText;
                    break;
                case STATUS_EMPTY:
                    tip = "暂无章节内容";
                    break;
                default:
                    tip = "正在拼命加载中...";
                    break;
            }
            // Message lines start at mid-height and step down one text line each.
            float y = bitmap.getHeight() / 2f;
            for (String line : tip.split("\n")) {
                // Each line is centred across the bitmap but never starts left of the margin.
                float x = (bitmap.getWidth() - textPaint.measureText(line)) / 2f;
                canvas.drawText(line, Math.max(marginWidth, x), y, textPaint);
                y += textSize + lineSpace;
            }
            return;
        }
        float top = marginHeight;
        // The chapter title sits in the top margin, 20dp above where the text block begins, but
        // never closer to the top edge than the tip text size.
        float tipY = marginHeight - tipPaint.getFontMetrics().top - dp(20);
        String chapterTitle = currentPage.label == null ? "" : currentPage.label;
        canvas.drawText(chapterTitle, marginWidth, Math.max(tipPaint.getTextSize(), tipY), tipPaint);
        for (int i = 0; i < currentPage.fragments.size(); i++) {
            String line = (String) currentPage.fragments.get(i);
            boolean isTitle = i < currentPage.offset;
            TextPaint paint = isTitle ? titlePaint : textPaint;
            // The baseline drops by the line's font size before drawing and by lineSpace after it,
            // the same heights loadPage charged for each line.
            top += (isTitle ? titleSize : textSize);
            canvas.drawText(line, marginWidth, top, paint);
            top += lineSpace;
            // The last title line is followed by titleSpace; between text lines, paragraphSpace is
            // added only when the next line starts with U+3000, which marks an indented paragraph
            // start.
            if (isTitle && i == currentPage.offset - 1) {
                top += titleSpace;
            } else if (!isTitle && i + 1 < currentPage.fragments.size()
                    && ((String) currentPage.fragments.get(i + 1)).startsWith("\u3000")) {
                top += paragraphSpace;
            }
        }
        // Footer: the page within the chapter at the right and the chapter within the book at the
        // left, both counted from 1, so the third page of a 12-page chapter reads 3/12.
        String progress = (currentPage.level + 1) + "/" + (curChapter == null ? 1 : curChapter.getLineCount());
        float footY = bitmap.getHeight() - dp(8);
        canvas.drawText(progress, bitmap.getWidth() - marginWidth - tipPaint.measureText(progress), footY, tipPaint);
        String chapterProgress = (chapterPos + 1) + "/" + chapters.size();
        canvas.drawText(chapterProgress, marginWidth, footY, tipPaint);
    }

    /** Stops what still runs for this session. */
    public void closeBook() {
        // A disposable already disposed is left as it is.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
