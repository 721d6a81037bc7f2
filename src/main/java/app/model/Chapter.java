/*
 * Holds one row of the greenDAO table "chapter". The row is tied to a book through bookId and
 * placed within it by number, and its getters and setters pass fields through unchanged. Besides
 * the stored columns, the object carries one value that lives only in memory.
 */
package app.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One chapter of a book: its title and the href of its part of the EPUB file.
 */
@Entity(nameInDb = "chapter")
public class Chapter {
    @Id
    @Property(nameInDb = "id")
    public String id;
    /**
     * Holds a Book2 id as text. No relation is declared here, so keeping it pointed at an existing
     * book is up to whoever writes the row.
     */
    @Property(nameInDb = "book_id")
    public String bookId;
    /**
     * This is a primitive int, so a chapter whose number is never set reads 0.
     */
    @Property(nameInDb = "number")
    public int number;
    /**
     * ChapterListAdapter shows this as the row text. It also compares this value with
     * Book2.historyChapterId to pick the red row, so a null title is never marked.
     */
    @Property(nameInDb = "title")
    public String title;
    @Property(nameInDb = "url")
    public String url;
    /**
     * This stays null until the chapter's text is set.
     */
    @Property(nameInDb = "content")
    public String content;
    @Property(nameInDb = "word_count")
    public int wordCount;
    @Property(nameInDb = "cache_status")
    public int cacheStatus;
    @Property(nameInDb = "href")
    public String href;

    /** Page to open in this chapter (the table of contents hands it on); not stored. */
    @Transient
    public int pageIndex;

    public Chapter() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWordCount() {
        return this.wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getCacheStatus() {
        return this.cacheStatus;
    }

    public void setCacheStatus(int cacheStatus) {
        this.cacheStatus = cacheStatus;
    }

    public String getHref() {
        return this.href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
