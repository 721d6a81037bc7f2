package validation;

import java.io.File;

/**
 * Checks a path handed over for sharing: it must name an existing local file.
 */
public final class UrlValidator {
    private UrlValidator() {
    }

    public static boolean isValid(String path) {
        if (path == null || path.trim().isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }
}
