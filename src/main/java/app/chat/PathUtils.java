package app.chat;

/** Joins path pieces onto a builder that already holds the start of the path. */
public final class PathUtils {
    private PathUtils() {
    }

    public static String join(StringBuilder start, String... parts) {
        for (String part : parts) {
            start.append(part);
        }
        return start.toString();
    }
}
