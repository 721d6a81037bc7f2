/*
 * Wraps one untyped provider whose runtime type decides which method can use it: a(f_2) casts it
 * to e_2, a() casts it to u2_2, and execute treats it as an ExecutorService, creating one when it
 * is null. getInstance builds an instance with a null provider, so execute can serve it directly.
 */
package app.chat;

import android.content.Context;

import com.google.android.play.core.assetpacks.u2_2;

import app.util2.a_2;
import app.util2.e_2;
import app.util2.f_2;
import app.util2.l0_2;
import f5.j_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

import z4.b1_2;

public final class TaskExecutor implements b1_2, j_2 {
    public static volatile TaskExecutor instance;
    public Object provider;

    public TaskExecutor() {

    }

    public TaskExecutor(Object provider) {
        this.provider = provider;
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public f_2 a(f_2 lastRoute) {
        // A non-null lastRoute whose h() is false throws a_2 with -1; otherwise the count given to
        // f_2.f is lastRoute.l() plus one, or 1 without a lastRoute.
        if (lastRoute != null && !lastRoute.h()) {
            throw new a_2(-1);
        } else {
            int nextPriorResponse = lastRoute != null ? lastRoute.l() + 1 : 1;
            f_2 route = f_2.f(nextPriorResponse, 1, 0, 0L, 0L, ((e_2) provider).a, new ArrayList<>());
            return route;
        }
    }

    public void execute(Runnable runnable) {
        ExecutorService executor = null;
        synchronized (this) {
            if ((ExecutorService) provider == null) {
                // No idle core threads, no size limit and a SynchronousQueue, so each task goes
                // straight to a thread and idle threads end after 60 seconds; creation is under
                // the lock so concurrent first calls share one pool.
                provider = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory("client executor", false));
            }
            executor = (ExecutorService) provider;
        }
        executor.execute(runnable);
    }

    @Override
    public Object a() {
        u2_2 provider = (u2_2) this.provider;
        Context context = provider.a();
        String packageName = context.getPackageName();
        return new l0_2(context, packageName);
    }
}
