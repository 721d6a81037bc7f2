package com.elrivia.code.vm;

import android.view.View;

import com.elrivia.code.pageState.State;
import com.elrivia.code.vm.event.ICommonEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A page (activity or fragment) that shows what its ViewModels ask for (ICommonEvent) in its
 * page-state views, and hooks for those views: shown or hidden, retry clicked, pulled to refresh.
 * The hooks do nothing unless a page overrides them.
 */
public interface IView extends ICommonEvent {

    default void onShowViewForPage(View view, State state) {
    }

    default void onHideViewForPage(View view, State state) {
    }

    default void onRetryForError() {
    }

    default void onRetryForEmpty() {
    }

    default void onRetryForNetError() {
    }

    default void onRefreshForError(RefreshLayout refreshLayout) {
    }

    default void onRefreshForEmpty(RefreshLayout refreshLayout) {
    }

    default void onRefreshForNetError(RefreshLayout refreshLayout) {
    }
}
