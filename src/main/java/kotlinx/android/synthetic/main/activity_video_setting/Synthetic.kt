// Accessors for the views of layout activity_video_setting (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_video_setting

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Activity getters search the activity's current content view. R.id values are app-wide, so this
 * finds any view with id btnSwitch in that tree, whichever layout inflated it.
 */
val Activity.btnSwitch: android.widget.Button get() = findViewById(R.id.btnSwitch)
/**
 * Fragment getters hand the fragment and id to FragmentViews.find with the expected class as type
 * argument. The fragment lookup and its result type are therefore decided there, not here.
 */
val Fragment.btnSwitch get() = FragmentViews.find<android.widget.Button>(this, R.id.btnSwitch)
/**
 * Dialog getters search the dialog's own window, not the activity behind it. The view must be part
 * of the dialog's content for this read to reach it.
 */
val Dialog.btnSwitch: android.widget.Button get() = findViewById(R.id.btnSwitch)
/**
 * dateTime and the other TextView getters do a fresh lookup on every read. Text set through one
 * read shows through the next because both reach the same view object.
 */
val Activity.dateTime: android.widget.TextView get() = findViewById(R.id.dateTime)
val Fragment.dateTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.dateTime)
val Dialog.dateTime: android.widget.TextView get() = findViewById(R.id.dateTime)
val Activity.rvExplain: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvExplain)
val Fragment.rvExplain get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvExplain)
val Dialog.rvExplain: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvExplain)
/**
 * rvTimeRangeSetting and rvExplain use distinct ids, so each getter reaches its own RecyclerView
 * and their adapters stay separate.
 */
val Activity.rvTimeRangeSetting: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvTimeRangeSetting)
val Fragment.rvTimeRangeSetting get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvTimeRangeSetting)
val Dialog.rvTimeRangeSetting: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvTimeRangeSetting)
val Activity.tvMoneyDesc: android.widget.TextView get() = findViewById(R.id.tvMoneyDesc)
val Fragment.tvMoneyDesc get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvMoneyDesc)
val Dialog.tvMoneyDesc: android.widget.TextView get() = findViewById(R.id.tvMoneyDesc)
val Activity.tvRegisterTime: android.widget.TextView get() = findViewById(R.id.tvRegisterTime)
val Fragment.tvRegisterTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvRegisterTime)
val Dialog.tvRegisterTime: android.widget.TextView get() = findViewById(R.id.tvRegisterTime)
val Activity.tvSwitchModel: android.widget.TextView get() = findViewById(R.id.tvSwitchModel)
val Fragment.tvSwitchModel get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvSwitchModel)
val Dialog.tvSwitchModel: android.widget.TextView get() = findViewById(R.id.tvSwitchModel)
val Activity.videoPriceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.videoPriceLayout)
val Fragment.videoPriceLayout get() = FragmentViews.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.videoPriceLayout)
val Dialog.videoPriceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.videoPriceLayout)
/**
 * The declared type is android.widget.Switch, so the view with id videoSwitch must be that class
 * or a subclass. A view of any other class makes the read fail with a ClassCastException.
 */
val Activity.videoSwitch: android.widget.Switch get() = findViewById(R.id.videoSwitch)
val Fragment.videoSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.videoSwitch)
val Dialog.videoSwitch: android.widget.Switch get() = findViewById(R.id.videoSwitch)
