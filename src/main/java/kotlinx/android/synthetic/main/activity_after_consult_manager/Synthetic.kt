// Accessors for the views of layout activity_after_consult_manager (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_after_consult_manager

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Each read runs findViewById on the activity's window again, and nothing is cached, so a loop
 * that touches the switch many times repeats the search each time. The id must be present in the
 * content view set on this activity at the moment of the read.
 */
val Activity.addSwitch: android.widget.Switch get() = findViewById(R.id.addSwitch)
/**
 * Unlike the activity and dialog forms, the fragment form declares no type. Its type and
 * nullability are whatever FragmentViews.find gives for the type argument Switch.
 */
val Fragment.addSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.addSwitch)
/**
 * A dialog searches its own window, so this works only after the dialog has a content view that
 * holds addSwitch, for example once it has been created or shown.
 */
val Dialog.addSwitch: android.widget.Switch get() = findViewById(R.id.addSwitch)
val Activity.btnAddSwitch: android.widget.Button get() = findViewById(R.id.btnAddSwitch)
val Fragment.btnAddSwitch get() = FragmentViews.find<android.widget.Button>(this, R.id.btnAddSwitch)
val Dialog.btnAddSwitch: android.widget.Button get() = findViewById(R.id.btnAddSwitch)
val Activity.btnSwitch: android.widget.Button get() = findViewById(R.id.btnSwitch)
val Fragment.btnSwitch get() = FragmentViews.find<android.widget.Button>(this, R.id.btnSwitch)
val Dialog.btnSwitch: android.widget.Button get() = findViewById(R.id.btnSwitch)
/**
 * The declared type drives the cast of the found view. If the layout's clAdd were not a
 * ConstraintLayout or a subclass of it, reading this would throw ClassCastException instead of
 * returning null.
 */
val Activity.clAdd: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clAdd)
val Fragment.clAdd get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clAdd)
val Dialog.clAdd: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clAdd)
val Activity.clFee: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clFee)
val Fragment.clFee get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clFee)
val Dialog.clFee: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clFee)
/**
 * CommonWebView is an app view type, so callers get its full API without a cast.
 */
val Activity.commonWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.commonWebView)
val Fragment.commonWebView get() = FragmentViews.find<com.calriria.doctor.view.CommonWebView>(this, R.id.commonWebView)
val Dialog.commonWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.commonWebView)
/**
 * feeSwitch and addSwitch are separate ids. Each accessor resolves only its own id, so the two
 * switches are read independently.
 */
val Activity.feeSwitch: android.widget.Switch get() = findViewById(R.id.feeSwitch)
val Fragment.feeSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.feeSwitch)
val Dialog.feeSwitch: android.widget.Switch get() = findViewById(R.id.feeSwitch)
val Activity.layoutNoCheckedTipInOnline: android.widget.LinearLayout get() = findViewById(R.id.layoutNoCheckedTipInOnline)
val Fragment.layoutNoCheckedTipInOnline get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.layoutNoCheckedTipInOnline)
val Dialog.layoutNoCheckedTipInOnline: android.widget.LinearLayout get() = findViewById(R.id.layoutNoCheckedTipInOnline)
val Activity.layoutNoCheckedTipInPicture: android.widget.LinearLayout get() = findViewById(R.id.layoutNoCheckedTipInPicture)
val Fragment.layoutNoCheckedTipInPicture get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.layoutNoCheckedTipInPicture)
val Dialog.layoutNoCheckedTipInPicture: android.widget.LinearLayout get() = findViewById(R.id.layoutNoCheckedTipInPicture)
val Activity.tvFee: android.widget.TextView get() = findViewById(R.id.tvFee)
val Fragment.tvFee get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvFee)
val Dialog.tvFee: android.widget.TextView get() = findViewById(R.id.tvFee)
val Activity.tvFeeDesc: android.widget.TextView get() = findViewById(R.id.tvFeeDesc)
val Fragment.tvFeeDesc get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvFeeDesc)
val Dialog.tvFeeDesc: android.widget.TextView get() = findViewById(R.id.tvFeeDesc)
