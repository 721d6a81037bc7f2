/*
 * Wraps the popup_drug_taboo view tree, exposing its LinearLayout root and twelve required
 * children: five LinearLayouts, three TextViews, two RecyclerViews and two Buttons. inflate
 * creates the tree, using the parent only for layout params, attaches it by hand if asked, and
 * passes the root to bind. bind resolves the twelve ids in a fixed order and throws on the first
 * one it cannot find. Otherwise it calls the private constructor, so every public field is set and
 * non-null.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calriria.doctor.R;

/**
 * Binds the popup_drug_taboo layout: the root and the views the code reads from it.
 */
public final class PopupDrugTabooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabooLayout;

  @NonNull
  public final LinearLayout poisonLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout llPoison;

  @NonNull
  public final TextView poisonText;

  @NonNull
  public final LinearLayout llTaboo;

  @NonNull
  public final RecyclerView tabooRecycler;

  @NonNull
  public final LinearLayout llOverLevel;

  @NonNull
  public final TextView overLevelText;

  @NonNull
  public final RecyclerView poisonRecycler;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * The argument order must match the single call at the end of bind, which passes the views in
   * the order it looked them up.
   */
  private PopupDrugTabooBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabooLayout, @NonNull LinearLayout poisonLayout, @NonNull TextView titleText, @NonNull LinearLayout llPoison, @NonNull TextView poisonText, @NonNull LinearLayout llTaboo, @NonNull RecyclerView tabooRecycler, @NonNull LinearLayout llOverLevel, @NonNull TextView overLevelText, @NonNull RecyclerView poisonRecycler, @NonNull Button leftButton, @NonNull Button rightButton) {
    this.rootView = rootView;
    this.tabooLayout = tabooLayout;
    this.poisonLayout = poisonLayout;
    this.titleText = titleText;
    this.llPoison = llPoison;
    this.poisonText = poisonText;
    this.llTaboo = llTaboo;
    this.tabooRecycler = tabooRecycler;
    this.llOverLevel = llOverLevel;
    this.overLevelText = overLevelText;
    this.poisonRecycler = poisonRecycler;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrugTabooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrugTabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value the new root rather than the parent, which bind
    // needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.popup_drug_taboo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDrugTabooBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Each lookup searches the children below rootView, not rootView itself, so a match only on
      // the root's own id does not count.
      id = R.id.tabooLayout;
      LinearLayout tabooLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabooLayout == null) {
        break missingId;
      }

      id = R.id.poisonLayout;
      LinearLayout poisonLayout = ViewBindings.findChildViewById(rootView, id);
      if (poisonLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.llPoison;
      LinearLayout llPoison = ViewBindings.findChildViewById(rootView, id);
      if (llPoison == null) {
        break missingId;
      }

      id = R.id.poisonText;
      TextView poisonText = ViewBindings.findChildViewById(rootView, id);
      if (poisonText == null) {
        break missingId;
      }

      id = R.id.llTaboo;
      LinearLayout llTaboo = ViewBindings.findChildViewById(rootView, id);
      if (llTaboo == null) {
        break missingId;
      }

      id = R.id.tabooRecycler;
      RecyclerView tabooRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabooRecycler == null) {
        break missingId;
      }

      id = R.id.llOverLevel;
      LinearLayout llOverLevel = ViewBindings.findChildViewById(rootView, id);
      if (llOverLevel == null) {
        break missingId;
      }

      id = R.id.overLevelText;
      TextView overLevelText = ViewBindings.findChildViewById(rootView, id);
      if (overLevelText == null) {
        break missingId;
      }

      id = R.id.poisonRecycler;
      RecyclerView poisonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (poisonRecycler == null) {
        break missingId;
      }

      id = R.id.leftButton;
      // The lookup result is cast to Button on assignment, so an id that belongs to another widget
      // type fails here with ClassCastException rather than at the null check.
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeed; the root cast to LinearLayout is the last step
      // that can fail.
      return new PopupDrugTabooBinding((LinearLayout) rootView, tabooLayout, poisonLayout, titleText, llPoison, poisonText, llTaboo, tabooRecycler, llOverLevel, overLevelText, poisonRecycler, leftButton, rightButton);
    }
    // For example, if llPoison and rightButton are both absent, the message names llPoison, in a
    // form like package:id/llPoison, because llPoison comes fourth in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
