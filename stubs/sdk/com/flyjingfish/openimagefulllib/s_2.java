// Stand-in for OpenImage's page click listener (obfuscated as s_2): the back button closes the preview.
package com.flyjingfish.openimagefulllib;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class s_2 implements View.OnClickListener {
    public final Fragment a;
    public final int b;

    public s_2(Fragment fragment, int kind) {
        this.a = fragment;
        this.b = kind;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = a.getActivity();
        if (activity != null) activity.onBackPressed();
    }
}
