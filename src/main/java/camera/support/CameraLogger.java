/*
 * Tagged logger whose instances share one static set of printers and one static minimum level. log
 * filters by level, joins its arguments into one message, picks out a Throwable among them and
 * hands the result to every registered printer. verbose, info, warn and error call log with levels
 * 0 to 3.
 */
package camera.support;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CameraLogger {
    /**
     * Copy-on-write, so printers can be added or removed while another thread is iterating in log.
     */
    public static CopyOnWriteArraySet<LogPrinter> printers = new CopyOnWriteArraySet<>();

    @VisibleForTesting
    public static LogPrinter  defaultPrinter = (level, tag, message, throwable) -> {
        // Levels outside 0 to 3 print nothing through the default printer.
        switch (level) {
            case 0:
                Log.v(tag, message, throwable);
                break;
            case 1:
                Log.i(tag, message, throwable);
                break;
            case 2:
                Log.w(tag, message, throwable);
                break;
            case 3:
                Log.e(tag, message, throwable);
                break;
        }
    };

    /**
     * The default of 3 lets only error-level calls through; lowering it admits warn, info or
     * verbose.
     */
    public static int minLevel = 3;
    @NonNull public String     tag;

    static {
        printers.add(defaultPrinter);
    }

    public CameraLogger(@NonNull String tag) {
        this.tag = tag;
    }

    @Nullable
    public final String log(int level, @NonNull Object... what) {
        // If the level is filtered out or nobody listens, don't compute anything.
        boolean print = minLevel <= level && printers.size() > 0;
        // A filtered call returns null instead of the message and skips building the text.
        if (!print)
            return null;

        // Compute on what.
        Throwable throwable = null;
        StringBuilder builder = new StringBuilder();
        for (Object o : what) {
            // If several arguments are Throwables, the last one wins, and each of them is still
            // added to the text through toString.
            if (o instanceof Throwable) {
                // Grab this exception for later.
                throwable = (Throwable)o;
            }
            builder.append(o == null ? "null" : o.toString()).append(" ");
        }
        // Example: log(3, "open", null, 2) yields "open null 2", with the trailing space from the
        // loop trimmed off.
        String msg = builder.toString().trim();

        // Hand the message to every printer.
        for (LogPrinter printer : printers) {
            printer.print(level, tag, msg, throwable);
        }
        return msg;
    }

    @Nullable public final String verbose(@NonNull Object... what) { return log(0, what); }
    @Nullable public final String info(@NonNull Object... what) { return log(1, what); }
    @Nullable public final String warn(@NonNull Object... what) { return log(2, what); }
    @Nullable public final String error(@NonNull Object... what) { return log(3, what); }

    public interface LogPrinter {
        void print(int level, @NonNull String tag, @NonNull String message, @Nullable Throwable throwable);
    }
}
