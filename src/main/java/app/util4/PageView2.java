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

    void showLoading();
}
