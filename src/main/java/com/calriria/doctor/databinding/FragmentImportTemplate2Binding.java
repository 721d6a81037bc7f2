/*
 * Binds the fragment_import_template2 layout. inflate creates the tree and passes its root to
 * bind, which requires five ids to be present in a fixed order and then wraps only the root
 * LinearLayout. The emptyLayout and errorLayout children are each handed to their own binding's
 * bind as soon as they are found. Whatever those nested bindings enforce therefore runs before the
 * later lookups here.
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

public final class FragmentImportTemplate2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentImportTemplate2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflate call itself; the addView below handles it, so a null
    // parent is an error only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_import_template2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportTemplate2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path after the block can name whichever view was
    // missing first.
    missingId: {
      id = R.id.emptyLayout;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Binding the included layout right after its presence check means its own checks run before
      // errorLayout is looked up.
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

      // The view with id rvCategory is held in a local named rvTemplate.
      id = R.id.rvCategory;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentImportTemplate2Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
