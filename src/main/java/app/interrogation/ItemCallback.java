/*
 * Receiver for three pieces of text: content, hint and title.
 */
package app.interrogation;

public interface ItemCallback {
    void showContent(String str);

    void showHint(String str);

    void showTitle(String str);
}
