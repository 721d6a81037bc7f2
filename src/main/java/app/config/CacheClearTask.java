package app.config;

import com.blankj.utilcode.util.f_2;

/**
 * Stateless, so the one shared INSTANCE can be run any number of times.
 */
public final class CacheClearTask implements Runnable {
    public static final CacheClearTask INSTANCE = new CacheClearTask();

    @Override
    public final void run() {
        AppSession appSession = AppSession.INSTANCE;
        f_2.i("KEY_CACHE_TOKEN");
        f_2.i("CACHE_CUSTOMER_SERVICE_ID");
    }
}
