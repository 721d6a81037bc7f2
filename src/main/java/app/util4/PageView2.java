package app.util4;

/**
 * Screen with loading, empty and error states plus a settable page number.
 */
public interface PageView2 {
    int getPage();

    void hideLoading();

    void setPage(int i);

    void showEmpty();

    void showError();

    /** The error state for the page that failed to load. */
    default void showError(int page) {
        showError();
    }

    /** Items of the last result: -1 when the request failed. */
    int getDataSize();

    /** Ends the refresh or load-more in progress. */
    void finishLoad();

    void showLoading();
}
