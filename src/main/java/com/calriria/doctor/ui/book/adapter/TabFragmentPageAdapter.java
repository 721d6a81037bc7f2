/*
 * Tab pager adapter built on FragmentPagerAdapter; its page lookup, page count and page title
 * methods are final, so subclasses cannot replace them, and only subclasses can construct it.
 */
package com.calriria.doctor.ui.book.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 描述：FragmentPageAdapter
 */
public class TabFragmentPageAdapter extends FragmentPagerAdapter {

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        throw null;
    }

    protected TabFragmentPageAdapter() {
        super(null);
    }
}
