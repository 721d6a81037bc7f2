/*
 * Holds only a volatile shared instance slot, which BookManager's constructor fills.
 */
package app.book2;

import app.base.BaseManager;

public final class BookRepository2 extends BaseManager {

    public static volatile BookRepository2 instance;
}
