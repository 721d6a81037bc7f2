/*
 * Binds the medicine selection popup layout to typed view references, so callers work with fields
 * rather than repeated id lookups. The inflate overloads build the view tree and then call bind.
 * bind looks up each required child in a fixed order and returns a binding only when every lookup
 * succeeds; otherwise it throws on the first id it could not find. Nineteen views are kept as
 * final fields. A set of getters also exists, and each one searches the root tree again on every
 * call instead of reading a stored field.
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

/**
 * Immutable holder: each field is set once in the constructor and is never reassigned, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class PopupMedicineSelectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the image view that bind finds under R.id.ivBack.
     */
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final ShapeableImageView picture;
    @NonNull
    public final ImageButton picturePlus;
    @NonNull
    public final View viewCute;
    /**
     * Holds the view that bind finds under R.id.lineViewTop.
     */
    @NonNull
    public final View viewLine1;
    /**
     * Holds the view that bind finds under R.id.findChildViewById3.
     */
    @NonNull
    public final View viewLine2;
    @NonNull
    public final TextView tvDay;
    /**
     * Holds the text view that bind finds under R.id.tvRelation.
     */
    @NonNull
    public final TextView tvDaySub;
    /**
     * Holds the text view that bind finds under R.id.keyword.
     */
    @NonNull
    public final TextView tvDose;
    @NonNull
    public final TextView tvDoseFrequencySub;
    @NonNull
    public final TextView tvDoseSub;
    /**
     * Holds the text view that bind finds under R.id.tvMedicinePrice.
     */
    @NonNull
    public final TextView tvFrequency;
    /**
     * Holds the text view that bind finds under R.id.specification, with tvNormSub from
     * R.id.tvText2 and tvPerSub from R.id.use.
     */
    @NonNull
    public final TextView tvNorm;
    @NonNull
    public final TextView tvNormSub;
    @NonNull
    public final TextView tvPer;
    @NonNull
    public final TextView tvPerSub;
    @NonNull
    public final TextView tvPrice;

    public PopupMedicineSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked, @NonNull ImageButton ibClose, @NonNull ShapeableImageView picture, @NonNull ImageButton picturePlus, @NonNull View viewCute, @NonNull View viewLine1, @NonNull View viewLine2, @NonNull TextView tvDay, @NonNull TextView tvDaySub, @NonNull TextView tvDose, @NonNull TextView tvDoseFrequencySub, @NonNull TextView tvDoseSub, @NonNull TextView tvFrequency, @NonNull TextView tvNorm, @NonNull TextView tvNormSub, @NonNull TextView tvPer, @NonNull TextView tvPerSub, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ibClose = ibClose;
        this.picture = picture;
        this.picturePlus = picturePlus;
        this.viewCute = viewCute;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.tvDay = tvDay;
        this.tvDaySub = tvDaySub;
        this.tvDose = tvDose;
        this.tvDoseFrequencySub = tvDoseFrequencySub;
        this.tvDoseSub = tvDoseSub;
        this.tvFrequency = tvFrequency;
        this.tvNorm = tvNorm;
        this.tvNormSub = tvNormSub;
        this.tvPer = tvPer;
        this.tvPerSub = tvPerSub;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind received, so getRoot() is the view to add to
        // a window or a parent.
        return this.rootView;
    }

    /**
     * Fails fast: a layout that lacks any one of the expected ids gives no binding at all, rather
     * than one with a null field.
     */
    @NonNull
    public static PopupMedicineSelectBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs with id still set to that id, and the exception names it.
        int id = R.id.barrier;
        // The barrier is only checked for presence and is not kept. A layout without it still
        // fails here, before any later view is tried.
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier)) != null) {
            id = R.id.ivBack;
            ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivChecked != null) {
                id = R.id.ibClose;
                ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ibClose);
                if (ibClose != null) {
                    id = R.id.picture;
                    ShapeableImageView picture = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.picture);
                    if (picture != null) {
                        id = R.id.picturePlus;
                        ImageButton picturePlus = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.picturePlus);
                        if (picturePlus != null) {
                            id = R.id.lineView;
                            View viewCute = ViewBindings.findChildViewById(rootView, R.id.lineView);
                            if (viewCute != null) {
                                id = R.id.lineViewTop;
                                View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.lineViewTop);
                                if (viewLine1 != null) {
                                    id = R.id.findChildViewById3;
                                    View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.findChildViewById3);
                                    if (viewLine2 != null) {
                                        id = R.id.tvDay;
                                        TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDay);
                                        if (tvDay != null) {
                                            id = R.id.tvRelation;
                                            TextView tvDaySub = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRelation);
                                            if (tvDaySub != null) {
                                                id = R.id.keyword;
                                                TextView tvDose = (TextView) ViewBindings.findChildViewById(rootView, R.id.keyword);
                                                if (tvDose != null) {
                                                    id = R.id.tvDoseFrequencySub;
                                                    TextView tvDoseFrequencySub = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDoseFrequencySub);
                                                    if (tvDoseFrequencySub != null) {
                                                        id = R.id.tvDoseSub;
                                                        TextView tvDoseSub = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDoseSub);
                                                        if (tvDoseSub != null) {
                                                            // Like the barrier, this numeric id is only checked
                                                            // for presence and is not stored. If it is absent,
                                                            // the exception reports whatever resource name
                                                            // getResourceName gives for the number.
                                                            id = 2131299122;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131299122)) != null) {
                                                                id = R.id.tvMedicinePrice;
                                                                TextView tvFrequency = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMedicinePrice);
                                                                if (tvFrequency != null) {
                                                                    id = R.id.specification;
                                                                    TextView tvNorm = (TextView) ViewBindings.findChildViewById(rootView, R.id.specification);
                                                                    if (tvNorm != null) {
                                                                        id = R.id.tvText2;
                                                                        TextView tvNormSub = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvText2);
                                                                        if (tvNormSub != null) {
                                                                            id = R.id.tvPer;
                                                                            TextView tvPer = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPer);
                                                                            if (tvPer != null) {
                                                                                id = R.id.use;
                                                                                TextView tvPerSub = (TextView) ViewBindings.findChildViewById(rootView, R.id.use);
                                                                                if (tvPerSub != null) {
                                                                                    id = 2131299340;
                                                                                    // Also a presence-only check by raw number. Only
                                                                                    // tvPrice remains to be found after it.
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131299340)) != null) {
                                                                                        id = R.id.tvPrice;
                                                                                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                                                                                        if (tvPrice != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded. The cast to ConstraintLayout throws
                                                                                            // ClassCastException if the root view is of another
                                                                                            // type, even though every child was found.
                                                                                            return new PopupMedicineSelectBinding((ConstraintLayout) rootView, ivChecked, ibClose, picture, picturePlus, viewCute, viewLine1, viewLine2, tvDay, tvDaySub, tvDose, tvDoseFrequencySub, tvDoseSub, tvFrequency, tvNorm, tvNormSub, tvPer, tvPerSub, tvPrice);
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
        // getResourceName turns the failing id into its resource name for the message; for
        // example, a layout with no tvDose child reports the name of R.id.keyword, since that is
        // the id tvDose is read from.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and the view is not attached anywhere.
     */
    @NonNull
    public static PopupMedicineSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMedicineSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so that layout params are built for it, but always with attach false. The
        // view is added by hand below, so the root that bind receives is the inflated layout
        // itself and not the parent.
        View inflate = inflater.inflate(R.layout.popup_medicine_select, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // The view is attached before bind runs, so if bind throws the view has already been added
        // to parent.
        return bind(inflate);
    }

  /** The view the code reads as fifthText. */
  @NonNull
  public TextView getFifthText() {
    // Each getter calls findViewById on the root at every call and keeps nothing, so callers that
    // read a view often may want to hold the result. The return type comes from the generic
    // findViewById.
    return getRoot().findViewById(R.id.fifthText);
  }

  /** The view the code reads as ivMedicinePic. */
  @NonNull
  public ImageView getIvMedicinePic() {
    return getRoot().findViewById(R.id.ivMedicinePic);
  }

  /** The view the code reads as ninthText. */
  @NonNull
  public TextView getNinthText() {
    return getRoot().findViewById(R.id.ninthText);
  }

  /** The view the code reads as tenthText. */
  @NonNull
  public TextView getTenthText() {
    return getRoot().findViewById(R.id.tenthText);
  }

  /** The view the code reads as eleventhText. */
  @NonNull
  public android.widget.TextView getEleventhText() {
    return getRoot().findViewById(R.id.eleventhText);
  }

  /** The view the code reads as thirdText. */
  @NonNull
  public android.widget.TextView getThirdText() {
    return getRoot().findViewById(R.id.thirdText);
  }

  /** The view the code reads as fourthText. */
  @NonNull
  public android.widget.TextView getFourthText() {
    return getRoot().findViewById(R.id.fourthText);
  }

  /** The view the code reads as eighthText. */
  @NonNull
  public android.widget.TextView getEighthText() {
    return getRoot().findViewById(R.id.eighthText);
  }

  /** The view the code reads as seventhText. */
  @NonNull
  public android.widget.TextView getSeventhText() {
    return getRoot().findViewById(R.id.seventhText);
  }

  /** The view the code reads as secondText. */
  @NonNull
  public android.widget.TextView getSecondText() {
    return getRoot().findViewById(R.id.secondText);
  }

  /** The view the code reads as sixthText. */
  @NonNull
  public android.widget.TextView getSixthText() {
    return getRoot().findViewById(R.id.sixthText);
  }

  /** The view the code reads as ivBack. */
  @NonNull
  public android.widget.ImageView getIvBack() {
    // Looks up the same R.id.ivBack that bind stored in ivChecked, but does a new tree search
    // instead of returning the field.
    return getRoot().findViewById(R.id.ivBack);
  }

  /** The view the code reads as firstText. */
  @NonNull
  public android.widget.TextView getFirstText() {
    return getRoot().findViewById(R.id.firstText);
  }

  /** The view the code reads as ivMedicineAdd. */
  @NonNull
  public android.widget.ImageView getIvMedicineAdd() {
    // getIvMedicineAdd and getIvMedicineReduce are separate lookups by their own ids; neither is
    // checked by bind.
    return getRoot().findViewById(R.id.ivMedicineAdd);
  }

  /** The view the code reads as ivMedicineReduce. */
  @NonNull
  public android.widget.ImageView getIvMedicineReduce() {
    return getRoot().findViewById(R.id.ivMedicineReduce);
  }
}
