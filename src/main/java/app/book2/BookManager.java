/*
 * Stores books and turns chapter headings into numbers and titles into plain keys. One shared
 * instance comes from getInstance, and building it also creates or reuses the shared
 * BookRepository2. saveBook and saveHistory write a Book2 through the DAO session held by
 * AppHolder. parseChapterNumber and cleanTitle work only on strings and both normalize with
 * ChineseNumerals first.
 */
package app.book2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.StringUtils;
import app.util4.ChineseNumerals;
import app.callphone.AppHolder;
import app.model.Book2;
import app.base.BaseManager;

public final class BookManager extends BaseManager {

    public static volatile BookManager instance;

    /**
     * Double-checked locking: the volatile field makes the unlocked read see a finished object,
     * and the second check inside the lock stops two threads from both creating one.
     */
    public static BookManager getInstance() {
        if (instance == null) synchronized (BookManager.class) {
            if (instance == null) instance = new BookManager();
        }
        return instance;
    }

    public BookRepository2 repository;
    public ChapterRepository chapterRepository = ChapterRepository.getInstance();

    public BookManager() {
        super();
        // Same double-checked pattern, so managers share whatever BookRepository2 is already
        // stored and create one only when none exists.
        if (BookRepository2.instance == null) {
            synchronized (BookRepository2.class) {
                if (BookRepository2.instance == null) {
                    BookRepository2.instance = new BookRepository2();
                }
            }
        }
        repository = BookRepository2.instance;
    }

    public final void saveBook(Book2 book) {
        // Both sort fields are reset on every save, so any earlier ordering is lost.
        book.setSortCode(0);
        book.setGroupSort(0);
        // A missing id is replaced by a random 25-character one, so the load below always has a
        // key.
        if (StringUtils.isEmpty(book.getId())) {
            book.setId(StringUtils.randomId(25));
        }
        String id = book.getId();
        // A new id is inserted; an id already stored goes to the inherited update instead.
        if (AppHolder.get().daoSession.getBookDao().load(id) == null) {
            AppHolder.get().daoSession.insert(book);
        } else {
            update(book);
        }
    }


    /**
     * Keeps where reading stopped (history chapter, counts, newest title): the book row is
     * written whole, inserted when it is not stored yet.
     */
    public final void saveHistory(Book2 book) {
        // Without an id there is no key to replace by, so nothing is written.
        if (StringUtils.isEmpty(book.getId())) {
            return;
        }
        AppHolder.get().daoSession.getBookDao().insertOrReplace(book);
    }

    /**
     * Group 2 is the numeral run between 第 and the marker; the lazy prefix lets the heading follow
     * other text, so "卷一 第十二章" gives "十二".
     */
    public static Pattern chapterPattern = Pattern.compile("^(.*?第([\\d零〇一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟０-９\\s]+)[章节篇回集])[、，。　：:.\\s]*");

    // Returns the chapter number written in Arabic or Chinese numerals, or -1
    public final int parseChapterNumber(String a) {
        if (a == null)
            return -1;
        Matcher mc = chapterPattern.matcher(a);
        if (mc.find()) {
            String chapter = mc.group(2);
            if (chapter != null) {
                chapter = ChineseNumerals.normalize(chapter);
                chapter = chapter.replaceAll("\\s", "");
                try {
                    return Integer.parseInt(chapter);
                } catch (Exception e) {
                    char[] charArray = chapter.toCharArray();
                    if (charArray.length > 1
                            && chapter.matches("^[〇零一二三四五六七八九壹贰叁肆伍陆柒捌玖]$")) {
                        for(int n=0; n<charArray.length; ++n) {
                            charArray[n] = (char) (48 + ChineseNumerals.numerals.get(charArray[n]));
                        }
                        return Integer.parseInt(new String(charArray));
                    }
                    // currentZhangNum holds pending digits, wanNum the amount gathered below the
                    // 10000 multiplier, yiNum the part above it; digit values 3, 1000, 5 give
                    // 3000, then 500, total 3500.
                    int currentZhangNum = 0;
                    int yiNum = 0;
                    int wanNum = 0;
                    try {
                        for (int n=0; n<charArray.length; ++n) {
                            int k = ChineseNumerals.numerals.get(charArray[n]);
                            if (k == 100000000) {
                                yiNum = k * (currentZhangNum + wanNum) + yiNum * 100000000;
                                wanNum = 0;
                                currentZhangNum = 0;
                            } else if (k == 10000) {
                                wanNum = k * (currentZhangNum + wanNum);
                                currentZhangNum = 0;
                            } else if (k < 10) {
                                // A last digit right after a unit above ten counts one place
                                // lower, which is how the 5 above becomes 1000*5/10=500.
                                if(n >= 2 && n == charArray.length - 1
                                        && ChineseNumerals.numerals.get(charArray[n-1]) > 10) {
                                    currentZhangNum = ChineseNumerals.numerals.get(charArray[n - 1]) * k / 10;
                                } else {
                                    currentZhangNum = k + currentZhangNum * 10;
                                }
                            } else {
                                // A unit with no digit before it counts once, so values 10, 2 give
                                // 10 plus 2, total 12.
                                if(currentZhangNum == 0) {
                                    currentZhangNum = 1;
                                }
                                wanNum = currentZhangNum * k + wanNum;
                                currentZhangNum = 0;
                            }
                        }
                        return currentZhangNum + yiNum + wanNum;
                    } catch (Exception ignore) {}
                }
            }
        }
        return -1;
    }

    /**
     * Strips whitespace, a leading 第…章, one trailing bracketed tag of two or more characters, then
     * anything outside word characters and the listed CJK ranges; null gives an empty string.
     */
    public final String cleanTitle(String title) {
        return title != null ? ChineseNumerals.normalize(title).replaceAll("\\s", "")
                .replaceAll("^第.*?章|[(\\[][^()\\[\\]]{2,}[)\\]]$", "")
                .replaceAll("[^\\w\\u4E00-\\u9FEF〇\\u3400-\\u4DBF\\x{20000}-\\x{2A6DF}\\x{2A700}-\\x{2EBEF}]", "") : "";
    }
}
