/*
 * Binds the fragment_import_template layout. bind checks that emptyLayout, errorLayout,
 * recyclerView and refreshLayout all exist, in that order, before wrapping the root LinearLayout.
 * The two included layouts are passed to their own bindings' bind as soon as each is found. Unlike
 * the template2 binder, no rvCategory view is required, so a layout without it can still bind
 * here.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentImportTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentImportTemplateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; passing the parent only lets the XML root's layout
    // params be built for it.
    View root = inflater.inflate(R.layout.fragment_import_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path with id still naming the view that
    // failed.
    missingId: {
      id = R.id.emptyLayout;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included empty layout is bound immediately, so its own requirements are applied before
      // errorLayout is searched for.
      LayoutEmptyImportTemplateBinding binding_layoutEmpty = LayoutEmptyImportTemplateBinding.bind(layoutEmpty);

      id = R.id.errorLayout;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorDefaultBinding binding_layoutError = LayoutErrorDefaultBinding.bind(layoutError);

      id = R.id.recyclerView;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new FragmentImportTemplateBinding((LinearLayout) rootView);
    }
    // The integer id is converted to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
