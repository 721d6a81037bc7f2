/*
 * Binds the fragment_catalog layout. bind checks for a floating action button, a list and a
 * progress bar under a RelativeLayout root and passes all three into the constructor, so the
 * binding keeps them as fields. Inflation follows the shared route of inflating detached,
 * optionally adding to the parent, then calling bind. The three get methods at the end return
 * those same fields, two of them widened to View.
 */
package com.calriria.doctor.databinding;

import com.calriria.doctor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCatalogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final ListView listView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the views as given, with no checks; bind is the path that confirms they exist before
     * calling it.
     */
    public FragmentCatalogBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton floatingActionButton, @NonNull ListView listView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.listView = listView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatalogBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Lookup order is button, list, progress bar, so with both the list and pb missing, the
        // message names the list's id.
        missingId: {
            id = R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButton == null) {
                break missingId;
            }

            id = 2131297828;
            ListView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // The stored fields are the very views just found, so they belong to this root's
            // hierarchy.
            return new FragmentCatalogBinding((RelativeLayout) rootView, floatingActionButton, lv,
                    pb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The sort toggle, which the code reads as changeSort. */
  @NonNull
  public View getChangeSort() {
    // Typed as View, so a caller needs a cast to use FloatingActionButton methods on the result.
    return floatingActionButton;
  }

  /** The chapter list, which the code reads as lvChapterList. */
  @NonNull
  public ListView getLvChapterList() {
    // Returns the listView field itself, keeping its ListView type.
    return listView;
  }

  /** The loading indicator, which the code reads as pbLoading. */
  @NonNull
  public View getPbLoading() {
    // Returns progressBar widened to View.
    return progressBar;
  }
}
