/*
 * Declares a volatile shared instance slot and inherits everything else from BaseManager.
 */
package app.book2;

import app.base.BaseManager;

public final class CacheRepository extends BaseManager {

    public static volatile CacheRepository instance;
}
