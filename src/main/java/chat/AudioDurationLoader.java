/*
 * A process-wide singleton that caches audio durations by URI. A cache hit calls back at once, on
 * the caller's thread. A miss queues work on one background thread, which reads the duration with
 * MediaMetadataRetriever and posts the result to the main looper. Only positive durations are
 * cached, so a source that fails or cannot be read reports 0 and is read again on the next
 * request.
 */
package chat;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads how long an audio file or URL plays (in the background, once per URI) and hands the
 * length in ms to the callback on the main thread.
 */
public final class AudioDurationLoader {

    public interface DurationCallback {
        void onDuration(String uri, long duration);
    }

    private static volatile AudioDurationLoader loader;

    public static AudioDurationLoader getLoader(Context context) {
        // Double-checked locking: the volatile field makes sure other threads see the instance
        // fully built.
        if (loader == null) {
            synchronized (AudioDurationLoader.class) {
                if (loader == null) loader = new AudioDurationLoader();
            }
        }
        return loader;
    }

    private final Map<String, Long> durations = new HashMap<>();
    /**
     * A single thread reads the sources one at a time, in request order. Two requests for the same
     * uncached URI therefore both run the retriever.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private AudioDurationLoader() {
    }

    public void loadDuration(final String uri, final DurationCallback callback) {
        if (uri == null || uri.isEmpty() || callback == null) return;
        Long known;
        synchronized (durations) {
            known = durations.get(uri);
        }
        if (known != null) {
            callback.onDuration(uri, known);
            return;
        }
        executor.execute(() -> {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (uri.startsWith("http")) {
                    // Addresses beginning with "http" use the overload that takes a header map,
                    // here an empty one; anything else is treated as a path.
                    retriever.setDataSource(uri, new HashMap<>());
                } else {
                    retriever.setDataSource(uri);
                }
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (value != null) duration = Long.parseLong(value);
            } catch (RuntimeException e) {
                // Any runtime failure, including a non-numeric value rejected by parseLong, leaves
                // the duration at 0.
                duration = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to free
                }
            }
            if (duration > 0) {
                synchronized (durations) {
                    durations.put(uri, duration);
                }
            }
            final long result = duration;
            main.post(() -> callback.onDuration(uri, result));
        });
    }
}
