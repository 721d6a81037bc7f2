/*
 * Turns an EPUB book into a chapter list and plain-text chapter streams for the reading session it
 * extends. loadChapters parses the book file through ReadCallbacks on an io thread and passes each
 * result through ActivityEventHandler. On the main thread it then marks the session loaded, gives
 * the chapters list to the chapter listener and finishes loading. collectChapters fills that list
 * from a table-of-contents tree. openChapterReader later finds a chapter's href in parsedBook and
 * flattens its HTML with jsoup into indented paragraphs and image source lines.
 */
package app.book.reader;

import android.util.Log;

import app.callback.ReadCallbacks;
import app.read.listener.ChapterListCallback;
import app.util4.ChineseNumerals;

import app.model.Book2;
import app.model.Chapter;

import app.text.ActivityEventHandler;
import com.calriria.doctor.data.Setting;
import com.calriria.doctor.view.book.page.PageView;

import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.TOCReference;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import observer.BaseObserver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.util.StringUtils;

public final class BookReader extends ReadSession {
    /**
     * Decodes each chapter resource's bytes in openChapterReader, so it must be assigned before
     * any chapter is opened.
     */
    public Charset charset;

    public BookReader(PageView pageView, Book2 book, Setting setting) {
        super(pageView, book, setting);
        this.readerType = 6;
    }

    @Override
    public final void loadChapters() {
        // With no book set, nothing is subscribed and the session is never marked loaded.
        if (this.book == null) {
            return;
        }
        ReadCallbacks readCallbacks = new ReadCallbacks(this);
        // parsed on the io scheduler, mapped, then delivered on the main thread
        Observable<Object> chapterSource = Observable.create((ObservableOnSubscribe<Object>) readCallbacks::parseBookFile)
                .subscribeOn(Schedulers.io())
                .doOnNext(new ActivityEventHandler(this)::accept)
                .observeOn(AndroidSchedulers.mainThread());
        BaseObserver callback = new BaseObserver() {
            @Override
            public final void onNext(Object result) {
                Book2 book = (Book2) result;
                // loaded is set before the listener is told, so a listener that queries the
                // session already sees it as loaded.
                BookReader.this.loaded = true;
                ReadSession.Callback listener = BookReader.this.chapterListener;
                if (listener != null) {
                    List<Chapter> chapters = BookReader.this.chapters;
                    ((ChapterListCallback) listener).onChaptersLoaded(chapters);
                }
                BookReader.this.finishLoading();
            }

            @Override
            public final void onError(Throwable th) {
                // Parse or mapping failures end here with the throwable's message, and the chapter
                // listener is not called.
                BookReader.this.showError(7, th.getMessage());
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                // The subscription is kept in the session's disposable field.
                BookReader.this.disposable = disposable;
            }
        };
        chapterSource.subscribe(callback);
    }

    /**
     * Adds one Chapter per entry that has a resource, each parent before its children, so number
     * equals the chapter's position in chapters. For example, starting empty, A with children B
     * and C followed by D gives A 0, B 1, C 2 and D 3. An entry without a resource is skipped, but
     * its children are still visited. Each chapter gets a random 15-character id.
     */
    public final void collectChapters(List<TOCReference> list, int level) {
        if (list == null) {
            return;
        }
        for (TOCReference next : list) {
            if (next.getResource() != null) {
                Chapter chapter = new Chapter();
                chapter.bookId = this.book.getId();
                chapter.title = next.getTitle();
                chapter.href = next.getCompleteHref();
                chapter.id = StringUtils.randomId(15);
                chapter.number = this.chapters.size();
                this.chapters.add(chapter);
            }
            if (next.getChildren() != null && !next.getChildren().isEmpty()) {
                collectChapters(next.getChildren(), level + 1);
            }
        }
    }

    @Override
    public final boolean supportsChapter(Chapter chapter) {
        return true;
    }

    /**
     * Builds the whole chapter text in memory. getAllElements returns nested elements too, so each
     * element adds only its own text nodes and its img or inline children, and deeper text is
     * added when the loop reaches that element. The string is encoded with the platform default
     * charset and read back with the same default.
     */
    @Override
    public final BufferedReader openChapterReader(Chapter chapter) throws Exception {
        Log.d("getChapterReader", chapter.title);
        Resource byHref = this.parsedBook.getResources().getByHref(chapter.href);
        StringBuilder builder = new StringBuilder();
        for (Element element : Jsoup.parse(new String(byHref.getData(), this.charset)).getAllElements()) {
            // Only the first text of each element starts a new indented paragraph
            boolean firstText = true;
            // Skipped because the parent element already appends the text of such a child inline.
            if (isInlineTextChild(element)) {
                continue;
            }
            for (Node node : element.childNodes()) {
                if (node instanceof Element) {
                    Element childElement = (Element) node;
                    // An img child with a non-empty src adds that src on its own line.
                    if (childElement.tagName().equals("img")) {
                        if (!node.attr("src").equals("")) {
                            String attr = node.attr("src");
                            if (attr.length() > 0) {
                                builder.append("\r\n");
                            }
                            builder.append(attr);
                            builder.append("\r\n");
                        }
                    } else if (isInlineTextChild(childElement)) {
                        for (Node child : node.childNodes()) {
                            if (child instanceof TextNode) {
                                String text = ChineseNumerals.convert(((TextNode) child).text().trim());
                                // Text is trimmed, so <p>Hello <b>x</b> world</p> gives the indent
                                // followed by Helloxworld. An empty first run still clears
                                // firstText, so the next non-empty run joins the paragraph without
                                // an indent or line break.
                                if (firstText) {
                                    if (text.length() > 0) {
                                        if (builder.length() > 0) {
                                            builder.append("\r\n");
                                        }
                                        builder.append("\u3000\u3000");
                                        builder.append(text);
                                    }
                                    firstText = false;
                                } else {
                                    builder.append(text);
                                }
                            }
                        }
                    }
                } else if (node instanceof TextNode) {
                    String text = ChineseNumerals.convert(((TextNode) node).text().trim());
                    if (firstText) {
                        if (text.length() > 0) {
                            if (builder.length() > 0) {
                                builder.append("\r\n");
                            }
                            builder.append("\u3000\u3000");
                            builder.append(text);
                        }
                        firstText = false;
                    } else {
                        builder.append(text);
                    }
                }
            }
        }
        return new BufferedReader(new InputStreamReader(new ByteArrayInputStream(builder.toString().getBytes())));
    }

    /**
     * A sub, or an inline element without child elements in a block that holds no block elements,
     * whose text the parent appends. Beside a block sibling it keeps its own paragraph, because
     * the parent's text comes before that of its block children.
     */
    private static boolean isInlineTextChild(Element element) {
        if (element.tagName().equals("sub")) {
            return true;
        }
        Element parent = element.parent();
        // Block elements, elements with child elements, root elements and elements under an inline
        // parent keep their text for their own visit.
        if (element.isBlock() || !element.children().isEmpty() || parent == null || !parent.isBlock()) {
            return false;
        }
        for (Element sibling : parent.children()) {
            if (sibling.isBlock()) {
                return false;
            }
        }
        return true;
    }
}
