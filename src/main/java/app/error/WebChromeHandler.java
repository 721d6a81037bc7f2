/*
 * Adds nothing to WebChromeClient, so every callback keeps the platform's default behavior.
 */
package app.error;

import android.webkit.WebChromeClient;

public final class WebChromeHandler extends WebChromeClient {
}
