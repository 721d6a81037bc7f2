/*
 * Holds one row of the greenDAO table "book": each public field maps to the column named in its
 * @Property, and each getter and setter reads or writes its field directly, with no checks. Beside
 * the book's links, description, author and source, the row carries reading state: the last
 * chapter, a position, chapter and unread counts, an update flag and two sort keys.
 */
package app.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * A book on the shelf of the reader: the local EPUB file and where reading stopped.
 */
@Entity(nameInDb = "book")
public class Book2 {
    /**
     * The key is a String, and nothing in this class generates one, so a caller must set it before
     * the row is stored.
     */
    @Id
    @Property(nameInDb = "id")
    public String id;
    @Property(nameInDb = "name")
    public String name;
    @Property(nameInDb = "chapter_url")
    public String chapterUrl;
    @Property(nameInDb = "info_url")
    public String infoUrl;
    @Property(nameInDb = "img_url")
    public String imgUrl;
    @Property(nameInDb = "desc")
    public String desc;
    @Property(nameInDb = "author")
    public String author;
    @Property(nameInDb = "type")
    public String type;
    @Property(nameInDb = "source")
    public String source;
    /**
     * ChapterListAdapter marks a table-of-contents row red only when this value equals that
     * chapter's title exactly, case included. A null value marks no row.
     */
    @Property(nameInDb = "history_chapter_id")
    public String historyChapterId;
    /**
     * The field, the column and the accessors all use the spelling histtory. The nameInDb string
     * is what the table stores, so it has to keep matching existing rows.
     */
    @Property(nameInDb = "histtory_chapter_num")
    public int histtoryChapterNum;
    /**
     * This is a primitive int, so a book never opened reads 0 here, not null.
     */
    @Property(nameInDb = "last_read_position")
    public int lastReadPosition;
    @Property(nameInDb = "chapter_total_num")
    public int chapterTotalNum;
    /**
     * This is a primitive int that starts at 0; nothing in this class updates it when
     * chapterTotalNum changes.
     */
    @Property(nameInDb = "no_read_num")
    public int noReadNum;
    @Property(nameInDb = "newest_chapter_title")
    public String newestChapterTitle;
    /**
     * This is a primitive boolean, so a fresh row is false. Its getter is named getIsCloseUpdate
     * after the field.
     */
    @Property(nameInDb = "is_close_update")
    public boolean isCloseUpdate;
    /**
     * Both sort keys are ints that default to 0, so books that never had one set share the same
     * value.
     */
    @Property(nameInDb = "sort_code")
    public int sortCode;
    @Property(nameInDb = "group_sort")
    public int groupSort;

    /**
     * All fields start at Java defaults: null strings, zero counts and a false flag.
     */
    public Book2() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapterUrl() {
        return this.chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public String getInfoUrl() {
        return this.infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getHistoryChapterId() {
        return this.historyChapterId;
    }

    public void setHistoryChapterId(String historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public int getHisttoryChapterNum() {
        return this.histtoryChapterNum;
    }

    public void setHisttoryChapterNum(int histtoryChapterNum) {
        this.histtoryChapterNum = histtoryChapterNum;
    }

    public int getLastReadPosition() {
        return this.lastReadPosition;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    public int getChapterTotalNum() {
        return this.chapterTotalNum;
    }

    public void setChapterTotalNum(int chapterTotalNum) {
        this.chapterTotalNum = chapterTotalNum;
    }

    public int getNoReadNum() {
        return this.noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }

    public String getNewestChapterTitle() {
        return this.newestChapterTitle;
    }

    public void setNewestChapterTitle(String newestChapterTitle) {
        this.newestChapterTitle = newestChapterTitle;
    }

    public boolean getIsCloseUpdate() {
        return this.isCloseUpdate;
    }

    public void setIsCloseUpdate(boolean isCloseUpdate) {
        this.isCloseUpdate = isCloseUpdate;
    }

    public int getSortCode() {
        return this.sortCode;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    public int getGroupSort() {
        return this.groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }
}
