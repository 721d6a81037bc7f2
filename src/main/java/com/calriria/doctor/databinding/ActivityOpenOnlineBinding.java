/*
 * Gives typed access to the views of the activity_open_online layout. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each required child by ID in a
 * fixed order, wraps three included layouts in their own binding classes, and throws on the first
 * one it cannot find. Some lookups only prove a view exists and keep nothing, and a few use raw
 * numeric IDs instead of R.id names. The getters after bind either return a stored field under
 * another name or search the root again with findViewById on every call.
 */
package com.calriria.doctor.databinding;

import android.widget.LinearLayout;

import android.widget.EditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOpenOnlineBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind. getRoot returns it, so it is what callers
   * set as the content view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ID clContent, not under a scrollView ID. getClContent looks up that same ID
   * again from the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding for the included view found under R.id.emptyLayout. Do not mix it up with the
   * emptyLayout field, which comes from searchEmptyLayout.
   */
  @NonNull
  public final LayoutEmptyOpenedBinding emptyListLayout;

  @NonNull
  public final LayoutErrorDefaultBinding errorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Found under R.id.group. The field named group comes from a different ID, group_03ef.
   */
  @NonNull
  public final Group errorViewGroup;

  @NonNull
  public final Group group;

  @NonNull
  public final Group selectDepartmentGroup;

  @NonNull
  public final Group selectDoctorGroup;

  @NonNull
  public final Group selectGroup;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout errorBottom;

  /**
   * Found under R.id.patientRecyclerView. getPatientRecyclerView returns this same object.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.patientRefreshLayout. getPatientRefreshLayout returns this same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout errorViewLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  /**
   * Found under R.id.searchEditView. Both getSearchEditText and getSearchEditView return this
   * object.
   */
  @NonNull
  public final ClearEditText clearEditText;

  /**
   * Binding for the included view found under R.id.searchEmptyLayout. getSearchEmptyLayout returns
   * it.
   */
  @NonNull
  public final LayoutEmptySearchBinding emptyLayout;

  /**
   * Found under R.id.titleLayout despite its name.
   */
  @NonNull
  public final ConstraintLayout list;

  /**
   * Found under R.id.inputEditText_0989. getTitleSearchEditView returns it typed as a plain
   * EditText.
   */
  @NonNull
  public final ClearEditText inputEditText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ConstraintLayout search;

  /**
   * Found under R.id.titleView. getTitleView searches for that same ID again.
   */
  @NonNull
  public final TextView searchText;

  /**
   * Found under R.id.topBack, not under an arrow ID. getArrowImage looks up a different ID,
   * arrowImage.
   */
  @NonNull
  public final ImageView selectArrowImage;

  @NonNull
  public final TextView selectFirstText;

  @NonNull
  public final TextView selectLeftText;

  @NonNull
  public final TextView selectRightText;

  /**
   * Stores each argument exactly as given, with no lookups or checks. Every field therefore holds
   * whatever the caller passed, and only bind makes sure the views come from one inflated layout.
   */
  public ActivityOpenOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull LayoutEmptyOpenedBinding emptyListLayout,
      @NonNull LayoutErrorDefaultBinding errorLayout, @NonNull FrameLayout frameLayout,
      @NonNull Group errorViewGroup, @NonNull Group group, @NonNull Group selectDepartmentGroup,
      @NonNull Group selectDoctorGroup, @NonNull Group selectGroup,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout errorBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout errorViewLayout, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull ClearEditText clearEditText, @NonNull LayoutEmptySearchBinding emptyLayout,
      @NonNull ConstraintLayout list, @NonNull ClearEditText inputEditText,
      @NonNull ImageView clearImage, @NonNull ConstraintLayout search,
      @NonNull TextView searchText, @NonNull ImageView selectArrowImage,
      @NonNull TextView selectFirstText, @NonNull TextView selectLeftText,
      @NonNull TextView selectRightText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.emptyListLayout = emptyListLayout;
    this.errorLayout = errorLayout;
    this.frameLayout = frameLayout;
    this.errorViewGroup = errorViewGroup;
    this.group = group;
    this.selectDepartmentGroup = selectDepartmentGroup;
    this.selectDoctorGroup = selectDoctorGroup;
    this.selectGroup = selectGroup;
    this.content = content;
    this.errorBottom = errorBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.errorViewLayout = errorViewLayout;
    this.scrollerLayout = scrollerLayout;
    this.clearEditText = clearEditText;
    this.emptyLayout = emptyLayout;
    this.list = list;
    this.inputEditText = inputEditText;
    this.clearImage = clearImage;
    this.search = search;
    this.searchText = searchText;
    this.selectArrowImage = selectArrowImage;
    this.selectFirstText = selectFirstText;
    this.selectLeftText = selectLeftText;
    this.selectRightText = selectRightText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root tag's layout_* attributes have no container to be
   * resolved against.
   */
  @NonNull
  public static ActivityOpenOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityOpenOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching. The parent is passed so the
    // root gets layout params matching it, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_open_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root. The order of the lookups decides which ID
   * the error names when more than one view is missing. For example, if both clContent and
   * errorLayout are absent, the message names clContent because it is checked first.
   */
  @NonNull
  public static ActivityOpenOnlineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // Every break from this labeled block skips the return below. The last value written to id is
    // then the one reported.
    missingId: {
      id = R.id.barrier;
      // The barrier only has to exist. It is cast for the check and then dropped.
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clContent;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast happens only after the first two lookups succeed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      // The included layout is bound by its own class, which runs its own lookups on that subtree
      // before this method goes on.
      LayoutEmptyOpenedBinding binding_emptyListLayout = LayoutEmptyOpenedBinding.bind(emptyListLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      LayoutErrorDefaultBinding binding_errorLayout = LayoutErrorDefaultBinding.bind(errorLayout);

      id = R.id.frameLayout_0382;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The field errorViewGroup takes the view with the plain ID group. The next lookup fills the
      // field group from group_03ef.
      id = R.id.group;
      Group errorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorViewGroup == null) {
        break missingId;
      }

      id = R.id.group_03ef;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.selectDepartmentGroup;
      Group selectDepartmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartmentGroup == null) {
        break missingId;
      }

      id = R.id.selectDoctorGroup;
      Group selectDoctorGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectDoctorGroup == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      Group selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      // These four image views, one by R.id name and three by raw numeric IDs, are existence
      // checks only. None is stored.
      id = R.id.imageView_04f6;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297527;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297583;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297584;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // From here the checks switch back to views that are kept for the constructor.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorBottom;
      ConstraintLayout errorBottom = ViewBindings.findChildViewById(rootView, id);
      if (errorBottom == null) {
        break missingId;
      }

      id = R.id.patientRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.patientRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.errorViewLayout;
      ConstraintLayout errorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorViewLayout == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      // A second included layout. Like emptyListLayout, it gets its own binding class and is
      // stored as that binding, not as a raw view.
      id = R.id.searchEmptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptySearchBinding binding_emptyLayout = LayoutEmptySearchBinding.bind(emptyLayout);

      // Only checked, not kept. The same searchBtn ID is also required by
      // ActivityOpenedPrescriptionBinding.
      id = R.id.searchBtn;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Raw numeric ID, checked for existence only.
      id = 2131298696;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.inputEditText_0989;
      ClearEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView selectArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (selectArrowImage == null) {
        break missingId;
      }

      // The four raw numeric text view IDs checked around selectFirstText are never stored. Their
      // order among the named checks still decides which ID an error reports.
      id = 2131299196;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299197;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.selectFirstText;
      TextView selectFirstText = ViewBindings.findChildViewById(rootView, id);
      if (selectFirstText == null) {
        break missingId;
      }

      id = 2131299199;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131299200;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.selectLeftText;
      TextView selectLeftText = ViewBindings.findChildViewById(rootView, id);
      if (selectLeftText == null) {
        break missingId;
      }

      id = R.id.selectRightText;
      TextView selectRightText = ViewBindings.findChildViewById(rootView, id);
      if (selectRightText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments follow the constructor's
      // parameter order, so reordering one without the other would silently swap fields of the
      // same type.
      return new ActivityOpenOnlineBinding(root, scrollView, binding_emptyListLayout,
          binding_errorLayout, frameLayout, errorViewGroup, group, selectDepartmentGroup,
          selectDoctorGroup, selectGroup, content, errorBottom, recyclerView, refreshLayout,
          errorViewLayout, scrollerLayout, clearEditText, binding_emptyLayout, list, inputEditText,
          clearImage, search, searchText, selectArrowImage, selectFirstText, selectLeftText,
          selectRightText);
    }
    // Turns the numeric ID into its resource name, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The view the code reads as listLayout. */
  @NonNull
  public LinearLayout getListLayout() {
    // Searches the whole tree under the root on each call. Nothing is cached, and no lookup for
    // listLayout happens in bind, so this ID is not checked when the binding is built.
    return getRoot().findViewById(R.id.listLayout);
  }

  /** The code reads recyclerView as patientRecyclerView: the same view. */
  @NonNull
  public RecyclerView getPatientRecyclerView() {
    // Returns the stored field, so it costs no lookup and matches what bind checked.
    return recyclerView;
  }

  /** The code reads refreshLayout as patientRefreshLayout: the same view. */
  @NonNull
  public SmartRefreshLayout getPatientRefreshLayout() {
    return refreshLayout;
  }

  /** The code reads clearEditText as searchEditText too (its listeners read it as searchEditView): the same view. */
  @NonNull
  public ClearEditText getSearchEditText() {
    // Same object as getSearchEditView and the clearEditText field.
    return clearEditText;
  }

  /** The code reads clearEditText as searchEditView: the same view. */
  @NonNull
  public ClearEditText getSearchEditView() {
    return clearEditText;
  }

  /** The code reads inputEditText as titleSearchEditView too (the title's search field): the same view. */
  @NonNull
  public EditText getTitleSearchEditView() {
    // Returns the stored ClearEditText widened to EditText, so callers see only EditText methods.
    return inputEditText;
  }

  /** The view the code reads as titleSearchIconView. */
  @NonNull
  public View getTitleSearchIconView() {
    // Like the other findViewById getters, this runs a fresh search each time, so cache the result
    // if you need it often.
    return getRoot().findViewById(R.id.titleSearchIconView);
  }
  /** The view the code reads as titleContainer. */
  @NonNull
  public View getTitleContainer() {
    return getRoot().findViewById(R.id.titleContainer);
  }

  /** The view the code reads as titleView. */
  @NonNull
  public View getTitleView() {
    // Uses R.id.titleView, the same ID bind stored as searchText, so both normally reach the same
    // view.
    return getRoot().findViewById(R.id.titleView);
  }

  /** The view the code reads as titleSearchLayout. */
  @NonNull
  public View getTitleSearchLayout() {
    return getRoot().findViewById(R.id.titleSearchLayout);
  }

  /** The view the code reads as arrowImage. */
  @NonNull
  public ImageView getArrowImage() {
    return getRoot().findViewById(R.id.arrowImage);
  }

  /** The view the code reads as topLayout. */
  @NonNull
  public View getTopLayout() {
    return getRoot().findViewById(R.id.topLayout);
  }

  /** The view the code reads as bottomLayout. */
  @NonNull
  public View getBottomLayout() {
    return getRoot().findViewById(R.id.bottomLayout);
  }

  /** The view the code reads as flEmpty. */
  @NonNull
  public View getFlEmpty() {
    return getRoot().findViewById(R.id.flEmpty);
  }

  /** The view the code reads as tvSelectLabel. */
  @NonNull
  public TextView getTvSelectLabel() {
    return getRoot().findViewById(R.id.tvSelectLabel);
  }

  /** The view the code reads as clContent. */
  @NonNull
  public View getClContent() {
    // Uses R.id.clContent, the same ID bind stored as scrollView, but the return type here is
    // plain View.
    return getRoot().findViewById(R.id.clContent);
  }

  /** The code reads emptyLayout as searchEmptyLayout: the same layout. */
  @NonNull
  public LayoutEmptySearchBinding getSearchEmptyLayout() {
    // Returns the included binding, giving access to the child views inside searchEmptyLayout.
    return emptyLayout;
  }

  /** The code reads emptyListLayout as emptyOpenedLayout: the same layout. */
  @NonNull
  public LayoutEmptyOpenedBinding getEmptyOpenedLayout() {
    // Returns the binding bound from R.id.emptyLayout.
    return emptyListLayout;
  }

  /** The view the code reads as tvOpenByPhoneDesc. */
  @NonNull
  public TextView getTvOpenByPhoneDesc() {
    return getRoot().findViewById(R.id.tvOpenByPhoneDesc);
  }

  /** The view the code reads as tvOpenByWxDesc. */
  @NonNull
  public TextView getTvOpenByWxDesc() {
    return getRoot().findViewById(R.id.tvOpenByWxDesc);
  }

  /** The view the code reads as groupPhoneNomal. */
  @NonNull
  public Group getGroupPhoneNomal() {
    // The four group getters each search by their own ID on every call. None of those IDs is
    // required by bind.
    return getRoot().findViewById(R.id.groupPhoneNomal);
  }

  /** The view the code reads as groupWxNomal. */
  @NonNull
  public Group getGroupWxNomal() {
    return getRoot().findViewById(R.id.groupWxNomal);
  }

  /** The view the code reads as groupPhone. */
  @NonNull
  public Group getGroupPhone() {
    return getRoot().findViewById(R.id.groupPhone);
  }

  /** The view the code reads as groupWx. */
  @NonNull
  public Group getGroupWx() {
    return getRoot().findViewById(R.id.groupWx);
  }
}
