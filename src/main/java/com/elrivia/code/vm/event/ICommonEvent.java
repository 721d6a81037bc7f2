package com.elrivia.code.vm.event;

/**
 * The page states and notices a ViewModel drives: loading, content, error, empty, toast, and the
 * login-invalid and account-locked cases. Pages show them; AbsViewModel turns them into events.
 */
public interface ICommonEvent {

    void showLoading(boolean hideOther);

    void hideLoading();

    void showContent();

    void showError();

    void showNetError();

    void showEmpty();

    void showToast(String msg);

    void handleLoginInvalid();

    void handleUserLock();
}
