package chat;

import android.text.method.LinkMovementMethod;

/** The shared movement method that lets clickable spans in message text take taps. */
public final class LinkMovementHelper extends LinkMovementMethod {
    private static LinkMovementHelper instance;

    public static LinkMovementHelper getInstance() {
        if (instance == null) instance = new LinkMovementHelper();
        return instance;
    }
}
