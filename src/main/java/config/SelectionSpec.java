package config;

/**
 * Album settings shared by the album and camera pages. With no resultListener the pages hand their
 * files back as the activity result; with one they only tell it that the result is ready.
 */
public final class SelectionSpec {
    public static ResultListener resultListener;

    private SelectionSpec() {
    }

    public interface ResultListener {
        void onResultReady();
    }
}
