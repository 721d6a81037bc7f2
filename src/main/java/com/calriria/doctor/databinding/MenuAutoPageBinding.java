/*
 * Binds the auto-page menu layout, exposing its seek bar, time text, title text and divider line
 * as final fields. inflate creates the tree from the menu_auto_page resource and delegates to
 * bind. bind resolves four ids in a fixed order and stops at the first one that is absent. The
 * constructor only stores references; all lookup and validation happen in bind, so an instance
 * made through bind or inflate has every field non-null.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calriria.doctor.R;

public final class MenuAutoPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  public MenuAutoPageBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAutoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAutoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand keeps the value passed to bind equal
    // to the layout root, because attached inflation returns the parent. A true attachToParent
    // with a null parent cannot work.
    View root = inflater.inflate(R.layout.menu_auto_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAutoPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that failed. For example, if text_time is missing, the seek bar lookup has already
    // passed, id equals R.id.text_time, and the exception names that resource.
    missingId: {
      SeekBar seekBar;
      id = R.id.menu_seekbar;
      seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      TextView textTime;
      id = R.id.text_time;
      textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      TextView textTitle;
      id = R.id.text_title;
      textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      View viewLine;
      id = R.id.view_line;
      viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MenuAutoPageBinding((LinearLayout) rootView, seekBar, textTime, textTitle,
          viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
