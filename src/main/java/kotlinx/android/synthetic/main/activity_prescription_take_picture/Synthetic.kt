// Accessors for the views of layout activity_prescription_take_picture (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_prescription_take_picture

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Maps this layout's popup view, three labels and a ConstraintLayout to typed properties on
 * Activity, Fragment and Dialog, each looked up by id on demand.
 */
val Activity.feePopupView: android.view.View get() = findViewById(R.id.feePopupView)
/**
 * feePopupView is typed only as View, so any class under this id passes and callers get just the
 * View API.
 */
val Fragment.feePopupView get() = FragmentViews.find<android.view.View>(this, R.id.feePopupView)
val Dialog.feePopupView: android.view.View get() = findViewById(R.id.feePopupView)
/**
 * tvOrderQuantityFuseFip and vOrderQuantityFuseFip are distinct ids, a TextView and a
 * ConstraintLayout, that differ only in their first letter; pick the one whose type is needed.
 */
val Activity.tvOrderQuantityFuseFip: android.widget.TextView get() = findViewById(R.id.tvOrderQuantityFuseFip)
val Fragment.tvOrderQuantityFuseFip get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvOrderQuantityFuseFip)
val Dialog.tvOrderQuantityFuseFip: android.widget.TextView get() = findViewById(R.id.tvOrderQuantityFuseFip)
val Activity.tvPrescriptionUse: android.widget.TextView get() = findViewById(R.id.tvPrescriptionUse)
val Fragment.tvPrescriptionUse get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvPrescriptionUse)
val Dialog.tvPrescriptionUse: android.widget.TextView get() = findViewById(R.id.tvPrescriptionUse)
val Activity.tvTaboo: android.widget.TextView get() = findViewById(R.id.tvTaboo)
val Fragment.tvTaboo get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvTaboo)
val Dialog.tvTaboo: android.widget.TextView get() = findViewById(R.id.tvTaboo)
/**
 * The read fails its cast if the layout puts anything but an androidx ConstraintLayout under this
 * id.
 */
val Activity.vOrderQuantityFuseFip: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.vOrderQuantityFuseFip)
val Fragment.vOrderQuantityFuseFip get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.vOrderQuantityFuseFip)
val Dialog.vOrderQuantityFuseFip: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.vOrderQuantityFuseFip)
