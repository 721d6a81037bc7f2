/*
 * Binds the activity_open_online_big layout, whose root is a ConstraintLayout, and exposes only
 * that root. bind walks a fixed sequence of required children and builds the binding only if every
 * one is found. These include a barrier, containers, a group, texts, the patient list and its
 * refresh layout, the search field and its controls, and three included layouts. The included
 * empty, error and search-empty layouts are each passed to their own binding class's bind, and the
 * results are discarded. Layout and id constants come from the com.elrivia.code R class.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOpenOnlineBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored, so any child a caller needs must be found through getRoot.
   */
  public ActivityOpenOnlineBigBinding(@NonNull ConstraintLayout constraintLayout) {
    this.rootView = constraintLayout;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityOpenOnlineBigBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityOpenOnlineBigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.activity_open_online_big, viewGroup, false);
    // When z is true, viewGroup must be non-null because addView is called on it; inflation itself
    // never attaches.
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ActivityOpenOnlineBigBinding bind(@NonNull View view) {
    // i holds the id of the lookup in progress, so the exception names the first missing child in
    // this order. For example, if barrier and clContent exist but emptyLayout does not, i is
    // R.id.emptyLayout when the chain stops.
    int i = R.id.barrier;
    if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier)) != null) {
      i = R.id.clContent;
      if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContent)) != null) {
        i = R.id.emptyLayout;
        // emptyLayout is fetched as a plain View because it is an included layout handed to
        // LayoutEmptyOpenedBinding; the binding that returns is not kept.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.emptyLayout);
        if (findChildViewById != null) {
          LayoutEmptyOpenedBinding.bind(findChildViewById);
          i = R.id.errorLayout;
          View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.errorLayout);
          if (findChildViewById2 != null) {
            // Called only after errorLayout is confirmed non-null, so this nested bind never
            // receives null.
            LayoutErrorDefaultBinding.bind(findChildViewById2);
            i = R.id.frameLayout_0382;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout_0382)) != null) {
              i = R.id.group;
              if (((Group) ViewBindings.findChildViewById(view, R.id.group)) != null) {
                i = R.id.content;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content)) != null) {
                  i = R.id.errorBottom;
                  if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.errorBottom)) != null) {
                    // Some ids here are integer literals rather than R constants, but they are
                    // checked and reported in the same way as the rest.
                    i = 2131298035;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131298035)) != null) {
                      i = 2131298036;
                      if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131298036)) != null) {
                        i = 2131298037;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131298037)) != null) {
                          i = R.id.patientRecyclerView;
                          if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.patientRecyclerView)) != null) {
                            i = R.id.patientRefreshLayout;
                            // The patient list and its refresh layout are required but not stored,
                            // so callers must look them up from the root.
                            if (((SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.patientRefreshLayout)) != null) {
                              i = 2131298125;
                              if (((ImageView) ViewBindings.findChildViewById(view, 2131298125)) != null) {
                                i = R.id.searchEditView;
                                if (((ClearEditText) ViewBindings.findChildViewById(view, R.id.searchEditView)) != null) {
                                  i = R.id.searchEmptyLayout;
                                  View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.searchEmptyLayout);
                                  if (findChildViewById3 != null) {
                                    // searchEmptyLayout is the third included layout and is
                                    // handled like emptyLayout and errorLayout.
                                    LayoutEmptySearchBinding.bind(findChildViewById3);
                                    i = R.id.searchBtn;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.searchBtn)) != null) {
                                      i = R.id.searchLayout;
                                      if (((CardView) ViewBindings.findChildViewById(view, R.id.searchLayout)) != null) {
                                        i = 2131299196;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131299196)) != null) {
                                          i = R.id.selectFirstText;
                                          if (((TextView) ViewBindings.findChildViewById(view, R.id.selectFirstText)) != null) {
                                            i = 2131299199;
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131299199)) != null) {
                                              i = R.id.selectLeftText;
                                              if (((TextView) ViewBindings.findChildViewById(view, R.id.selectLeftText)) != null) {
                                                i = R.id.selectRightText;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.selectRightText)) != null) {
                                                  // Every check passed; the root must be a
                                                  // ConstraintLayout, or the cast throws
                                                  // ClassCastException.
                                                  return new ActivityOpenOnlineBigBinding((ConstraintLayout) view);
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the last id assigned to i
    // into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
