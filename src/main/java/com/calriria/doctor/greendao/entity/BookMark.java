/*
 * Maps one row of the book_mark table through greenDAO, with each field tied to a column by its
 * Property name. The getters and setters read and write the public fields directly, with no
 * checks.
 */
package com.calriria.doctor.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * A place kept in a book.
 */
@Entity(nameInDb = "book_mark")
public class BookMark {
    /**
     * The empty constructor leaves this String key null, and nothing in the class sets it.
     */
    @Id
    @Property(nameInDb = "id")
    public String id;
    @Property(nameInDb = "book_id")
    public String bookId;
    @Property(nameInDb = "title")
    public String title;
    /**
     * chapterNum and readPosition are plain ints, so an unset value reads as 0, never null.
     */
    @Property(nameInDb = "chapter_num")
    public int chapterNum;
    @Property(nameInDb = "read_position")
    public int readPosition;

    public BookMark() {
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

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getChapterNum() {
        return this.chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public int getReadPosition() {
        return this.readPosition;
    }

    public void setReadPosition(int readPosition) {
        this.readPosition = readPosition;
    }
}
