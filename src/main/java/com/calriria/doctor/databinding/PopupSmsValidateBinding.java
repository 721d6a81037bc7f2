/*
 * Binds the popup_sms_validate layout but keeps only viewLine beside its ConstraintLayout root.
 * The layout and every ID used here come from the imported com.sytenix.onlineservicesdk R class,
 * not the app's own. bind casts the root first, then requires ten children in a fixed order and
 * throws NullPointerException naming the first one absent.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.calriria.doctor.view.edittext.ClearEditText;
import com.sytenix.onlineservicesdk.R;

public final class PopupSmsValidateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child held in a field; the other views that bind checks must be found again by ID
   * when needed.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores both references unchanged; bind passes the root it has already cast.
   */
  public PopupSmsValidateBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSmsValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSmsValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back; the parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.popup_sms_validate, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSmsValidateBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any child is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Required children are looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block to the error path, with id holding that lookup's
    // ID.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This ID comes from the com.sytenix.onlineservicesdk R class rather than a literal, so the
      // child in the layout must carry that class's btnCancel ID.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etCode;
      // Typed as ClearEditText; a view of another class under etCode makes this assignment throw
      // ClassCastException.
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      // Typed as ShadowLayout, so the view under layoutCode must be one.
      ShadowLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvVoice is checked second to last, so its absence is reported only if the eight earlier
      // children exist.
      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reuses the already cast root instead of casting again.
      return new PopupSmsValidateBinding(root, viewLine);
    }
    // Example: if btnConfirm is found but btnCancel is not, id equals that R class's btnCancel ID
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
