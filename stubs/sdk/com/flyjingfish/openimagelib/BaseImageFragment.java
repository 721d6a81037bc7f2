// Stand-in for OpenImage's BaseImageFragment: a page of the preview pager (obfuscated hooks and fields as the
// code names them). The pager that drives the hooks is not rebuilt.
package com.flyjingfish.openimagelib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.photoview.PhotoView;

public abstract class BaseImageFragment extends Fragment {
    /** the page's data */
    protected OpenImageUrl j;
    /** the page's position in the pager */
    protected int D;
    /** the cover animation has ended (the page may start its content) */
    protected boolean E = true;
    /** the page's content has loaded */
    protected boolean w = true;
    /** the loading view is showing */
    protected boolean y;
    /** the page's alpha while it is dragged */
    protected float f = 1f;

    /** showLoading */
    protected void w(View loadingView) {
        loadingView.setVisibility(View.VISIBLE);
        y = true;
    }

    /** hideLoading */
    protected void o(View loadingView) {
        loadingView.setVisibility(View.GONE);
        y = false;
    }

    /** onKeyBackDown: true lets the page close */
    public boolean e() {
        return true;
    }

    /** onTouchClose */
    protected void f(float alpha) {
        f = alpha;
    }

    /** onTouchScale */
    protected void h(float alpha) {
        f = alpha;
    }

    /** the page became the shown one */
    protected void q() {
    }

    /** the page's content loaded */
    protected void j() {
        w = true;
    }

    /** the loading view */
    protected abstract View l();

    /** the cover picture */
    protected abstract PhotoView m();

    /** the small cover picture */
    protected abstract PhotoView n();

    /** the page's content view */
    protected abstract View k();
}
