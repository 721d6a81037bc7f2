/*
 * Runnable singleton that removes the stored token and customer-service id from the disk cache;
 * callers share INSTANCE.
 */
package app.config;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
public final class CacheClearTask implements Runnable {
    public static final CacheClearTask INSTANCE = new CacheClearTask();

    @Override
    public final void run() {
        AppSession appSession = AppSession.INSTANCE;
        CacheDiskStaticUtils.remove("KEY_CACHE_TOKEN");
        CacheDiskStaticUtils.remove("CACHE_CUSTOMER_SERVICE_ID");
    }
}
