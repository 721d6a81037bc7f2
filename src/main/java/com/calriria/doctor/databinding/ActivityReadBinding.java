/*
 * Binds R.layout.activity_read to typed view references. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. If a child is missing, bind throws a
 * NullPointerException naming the first absent id. The root must be a RelativeLayout and is stored
 * twice, as rootView and as tvload.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.google.android.material.appbar.AppBarLayout;
import com.calriria.doctor.view.book.ReadSettingMenu;
import com.calriria.doctor.view.book.page.PageView;
import com.calriria.doctor.view.book.popmenu.AutoPageMenu;
import com.calriria.doctor.view.book.popmenu.BrightnessEyeMenu;

/**
 * All fields are final and set once in the constructor; apart from rootView and tvload, each holds
 * a descendant that bind found under its own id.
 */
public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final ConstraintLayout clReadBaseBg;

  @NonNull
  public final AppBarLayout readBar;

  @NonNull
  public final AutoPageMenu readMenuAutopage;

  @NonNull
  public final BrightnessEyeMenu readMenuBrightness;

  @NonNull
  public final LinearLayout readMenuBrightnessectbar;

  @NonNull
  public final PageView readPageview;

  @NonNull
  public final SeekBar readSbChapterProgress;

  @NonNull
  public final ReadSettingMenu readSettingMenu;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvReadSource;

  @NonNull
  public final TextView tvSeekbarProgress;

  @NonNull
  public final TextView tvSystemBrightness;

  @NonNull
  public final TextView tvTextSizeSmall;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout tvload;

  /**
   * Filled from an id constant of com.luck.picture.lib.R rather than the app's own R class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a plain View, so callers must cast it to use any subtype methods.
   */
  @NonNull
  public final View vRead;

  /**
   * Stores references without checking them; the null and type checks happen only in bind.
   */
  public ActivityReadBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView btnMenu, @NonNull ConstraintLayout clReadBaseBg,
      @NonNull AppBarLayout readBar,
      @NonNull AutoPageMenu readMenuAutopage, @NonNull BrightnessEyeMenu readMenuBrightness,
      @NonNull LinearLayout readMenuBrightnessectbar, @NonNull PageView readPageview,
      @NonNull SeekBar readSbChapterProgress, @NonNull ReadSettingMenu readSettingMenu,
      @NonNull TextView tvChapter, @NonNull TextView tvPage, @NonNull TextView tvReadSource,
      @NonNull TextView tvSeekbarProgress, @NonNull TextView tvSystemBrightness,
      @NonNull TextView tvTextSizeSmall, @NonNull RelativeLayout tvload, @NonNull Toolbar toolbar,
      @NonNull View vRead) {
    this.rootView = rootView;
    this.back = back;
    this.btnMenu = btnMenu;
    this.clReadBaseBg = clReadBaseBg;
    this.readBar = readBar;
    this.readMenuAutopage = readMenuAutopage;
    this.readMenuBrightness = readMenuBrightness;
    this.readMenuBrightnessectbar = readMenuBrightnessectbar;
    this.readPageview = readPageview;
    this.readSbChapterProgress = readSbChapterProgress;
    this.readSettingMenu = readSettingMenu;
    this.tvChapter = tvChapter;
    this.tvPage = tvPage;
    this.tvReadSource = tvReadSource;
    this.tvSeekbarProgress = tvSeekbarProgress;
    this.tvSystemBrightness = tvSystemBrightness;
    this.tvTextSizeSmall = tvTextSizeSmall;
    this.tvload = tvload;
    this.toolbar = toolbar;
    this.vRead = vRead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // the attach happens below; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the throw; reaching the return
    // means every required lookup succeeded.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their subtrees but not the root itself.
      // The type is inferred from the variable, so a view of another class under this id throws
      // ClassCastException.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      AppCompatImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.cl_read_base_bg;
      ConstraintLayout clReadBaseBg = ViewBindings.findChildViewById(rootView, id);
      if (clReadBaseBg == null) {
        break missingId;
      }

      // Required in the layout, but not kept as a field
      id = R.id.loadingProgressBar;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.read_bar;
      AppBarLayout readBar = ViewBindings.findChildViewById(rootView, id);
      if (readBar == null) {
        break missingId;
      }

      id = R.id.read_menu_autopage;
      AutoPageMenu readMenuAutopage = ViewBindings.findChildViewById(rootView, id);
      if (readMenuAutopage == null) {
        break missingId;
      }

      id = R.id.read_menu_brightness;
      BrightnessEyeMenu readMenuBrightness = ViewBindings.findChildViewById(rootView, id);
      if (readMenuBrightness == null) {
        break missingId;
      }

      id = R.id.read_menu_brightnessectbar;
      LinearLayout readMenuBrightnessectbar = ViewBindings.findChildViewById(rootView, id);
      if (readMenuBrightnessectbar == null) {
        break missingId;
      }

      id = R.id.read_pageview;
      PageView readPageview = ViewBindings.findChildViewById(rootView, id);
      if (readPageview == null) {
        break missingId;
      }

      id = R.id.read_sb_chapter_progress;
      SeekBar readSbChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbChapterProgress == null) {
        break missingId;
      }

      id = R.id.read_setting_menu;
      ReadSettingMenu readSettingMenu = ViewBindings.findChildViewById(rootView, id);
      if (readSettingMenu == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_read_source;
      TextView tvReadSource = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSource == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_progress;
      TextView tvSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_system_brightness;
      TextView tvSystemBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemBrightness == null) {
        break missingId;
      }

      id = R.id.tv_text_size_small;
      TextView tvTextSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeSmall == null) {
        break missingId;
      }

      // The root view itself carries this id
      RelativeLayout tvload = (RelativeLayout) rootView;

      // This id is read from the library's R class, so the layout's toolbar must carry that same
      // id value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_read;
      View vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, before a
      // binding is returned.
      return new ActivityReadBinding((RelativeLayout) rootView, back, btnMenu, clReadBaseBg,
          readBar, readMenuAutopage, readMenuBrightness, readMenuBrightnessectbar,
          readPageview, readSbChapterProgress, readSettingMenu, tvChapter, tvPage, tvReadSource,
          tvSeekbarProgress, tvSystemBrightness, tvTextSizeSmall, tvload, toolbar, vRead);
    }
    // getResourceName returns the full package:type/entry form, so a missing back view is reported
    // as <package>:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
