/*
 * Binds the popup_health_select layout, whose root must be a ConstraintLayout, by looking up
 * twenty-one child IDs in a fixed order and keeping eighteen of them in public fields. inflate
 * builds the tree and passes it to bind, which throws a NullPointerException naming the first ID
 * it cannot find. The field names do not match the IDs, so each field's comment gives the ID it
 * holds. Four getters search the tree on every call for views that bind never checks, while
 * getIvBack returns a stored field.
 */
package com.calriria.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrivia.code.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopupHealthSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child with ID R.id.ivBack.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Holds the child with ID R.id.imageButton_04cd.
     */
    @NonNull
    public final ImageButton firstButton;

    /**
     * Holds the child with ID R.id.shapeableImageView.
     */
    @NonNull
    public final ShapeableImageView avatarView;

    /**
     * Holds the child with ID R.id.imageButton2.
     */
    @NonNull
    public final ImageButton secondButton;

    /**
     * Holds R.id.lineView, the first of the three plain Views looked up.
     */
    @NonNull
    public final View separatorTop;

    /**
     * Holds R.id.lineViewTop, the second plain View looked up.
     */
    @NonNull
    public final View separatorMiddle;

    /**
     * Holds R.id.findChildViewById3, the third plain View looked up.
     */
    @NonNull
    public final View separatorBottom;

    /**
     * Holds the child with ID R.id.hospitalInfo.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds the child with ID R.id.textView2_0ae9.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Holds the child with ID R.id.textView3_0aee.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Holds the child with ID R.id.tvValue.
     */
    @NonNull
    public final TextView detailText;

    /**
     * Holds the child with ID R.id.textView5_0af1.
     */
    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView priceText;

    /**
     * Holds the child with ID R.id.tvDoseSub.
     */
    @NonNull
    public final TextView countText;

    /**
     * Holds the child with ID R.id.tvMedicinePrice.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Holds the child with ID R.id.tvPer.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Holds the child with ID R.id.use.
     */
    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView labelText;

    /**
     * Arguments are matched by position only, so bind must pass the nineteen views in the order
     * the fields are assigned below; swapping two TextViews in that call compiles fine and puts
     * each view in the other's field without any error.
     */
    public PopupHealthSelectBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageButton imageButton, @NonNull ShapeableImageView shapeableImageView, @NonNull ImageButton imageButton2, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.firstButton = imageButton;
        this.avatarView = shapeableImageView;
        this.secondButton = imageButton2;
        this.separatorTop = view;
        this.separatorMiddle = view2;
        this.separatorBottom = view3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.nameText = textView3;
        this.detailText = textView4;
        this.noteText = textView5;
        this.priceText = textView6;
        this.countText = textView7;
        this.valueText = textView8;
        this.statusText = textView9;
        this.actionText = textView10;
        this.labelText = textView11;
    }

    @NonNull
    public static PopupHealthSelectBinding bind(@NonNull View view) {
        // Here i is reassigned right before each lookup, so when a lookup returns null the nested
        // ifs fall through to the throw with that lookup's ID still in i; for example, a missing
        // tvDoseSub leaves i at R.id.tvDoseSub.
        int i = R.id.barrier;
        // The Barrier is only tested for presence and is not passed to the constructor.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrier)) != null) {
            i = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (imageView != null) {
                i = R.id.imageButton_04cd;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageButton_04cd);
                if (imageButton != null) {
                    i = R.id.shapeableImageView;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shapeableImageView);
                    if (shapeableImageView != null) {
                        i = R.id.imageButton2;
                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageButton2);
                        if (imageButton2 != null) {
                            i = R.id.lineView;
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.lineView);
                            if (findChildViewById != null) {
                                i = R.id.lineViewTop;
                                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.lineViewTop);
                                if (findChildViewById2 != null) {
                                    i = R.id.findChildViewById3;
                                    View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.findChildViewById3);
                                    if (findChildViewById3 != null) {
                                        i = R.id.hospitalInfo;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hospitalInfo);
                                        if (textView != null) {
                                            i = R.id.textView2_0ae9;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2_0ae9);
                                            if (textView2 != null) {
                                                i = R.id.textView3_0aee;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3_0aee);
                                                if (textView3 != null) {
                                                    i = R.id.tvValue;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvValue);
                                                    if (textView4 != null) {
                                                        i = R.id.textView5_0af1;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5_0af1);
                                                        if (textView5 != null) {
                                                            i = 2131299059;
                                                            // This view is checked but not kept. The next kept
                                                            // text view, R.id.tvDoctorInfo, becomes textView6 and ends
                                                            // up in priceText.
                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131299059)) != null) {
                                                                i = R.id.tvDoctorInfo;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDoctorInfo);
                                                                if (textView6 != null) {
                                                                    i = R.id.tvDoseSub;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDoseSub);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tvMedicinePrice;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMedicinePrice);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tvPer;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPer);
                                                                            if (textView9 != null) {
                                                                                i = R.id.use;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.use);
                                                                                if (textView10 != null) {
                                                                                    i = 2131299340;
                                                                                    // This one is also checked only, so textView11 comes
                                                                                    // from R.id.textView11 and fills labelText.
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131299340)) != null) {
                                                                                        i = R.id.textView11;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.textView11);
                                                                                        if (textView11 != null) {
                                                                                            // Reached only when all twenty-one lookups succeed;
                                                                                            // the root is cast to ConstraintLayout, so a root of
                                                                                            // another type throws ClassCastException here even
                                                                                            // though every child was found.
                                                                                            return new PopupHealthSelectBinding((ConstraintLayout) view, imageView, imageButton, shapeableImageView, imageButton2, findChildViewById, findChildViewById2, findChildViewById3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
        // Every failed check falls through the closing braces to here; getResourceName turns the
        // numeric ID in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopupHealthSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupHealthSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout params during inflation; attaching happens by
        // hand, so when z is true viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.popup_health_select, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout bind received; the four lookup getters below search
        // from it.
        return this.rootView;
    }

  /** The code reads imageView as ivBack: the same view. */
  @NonNull
  public ImageView getIvBack() {
    return imageView;
  }

  /** The view the code reads as ivHealthAdd. */
  @NonNull
  public ImageView getIvHealthAdd() {
    // Looked up from the root on each call rather than stored, and bind never checks
    // R.id.ivHealthAdd, so a successful bind does not by itself guarantee this view is in the
    // tree.
    return getRoot().findViewById(R.id.ivHealthAdd);
  }

  /** The view the code reads as ivHealthPic. */
  @NonNull
  public ImageView getIvHealthPic() {
    // Same per-call lookup as getIvHealthAdd; R.id.ivHealthPic is not among the IDs bind checks.
    return getRoot().findViewById(R.id.ivHealthPic);
  }

  /** The view the code reads as ivHealthReduce. */
  @NonNull
  public ImageView getIvHealthReduce() {
    // Same per-call lookup; R.id.ivHealthReduce is not among the IDs bind checks.
    return getRoot().findViewById(R.id.ivHealthReduce);
  }

  /** The view the code reads as timeText. */
  @NonNull
  public TextView getTimeText() {
    // Same per-call lookup; R.id.timeText is not among the IDs bind checks.
    return getRoot().findViewById(R.id.timeText);
  }
}
