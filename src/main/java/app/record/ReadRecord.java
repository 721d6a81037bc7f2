/*
 * Holds one row of the greenDAO table "read_record", and the accessors pass fields through
 * unchanged. Both times are longs with no unit fixed in this class, so whoever writes them and
 * whoever reads them must agree on one.
 */
package app.record;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * Reading time kept per book (name and author).
 */
@Entity(nameInDb = "read_record")
public class ReadRecord {
    /**
     * A String key that the caller supplies. Nothing here builds it from bookName and bookAuthor.
     */
    @Id
    @Property(nameInDb = "id")
    public String id;
    @Property(nameInDb = "book_name")
    public String bookName;
    @Property(nameInDb = "book_author")
    public String bookAuthor;
    @Property(nameInDb = "last_read_time")
    public long lastReadTime;
    /**
     * This is a primitive long, so a record never read starts at 0.
     */
    @Property(nameInDb = "read_duration")
    public long readDuration;

    public ReadRecord() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return this.bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public long getLastReadTime() {
        return this.lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public long getReadDuration() {
        return this.readDuration;
    }

    public void setReadDuration(long readDuration) {
        this.readDuration = readDuration;
    }
}
