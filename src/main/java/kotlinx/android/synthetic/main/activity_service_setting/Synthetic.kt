// Accessors for the views of layout activity_service_setting (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_service_setting

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Binds nine android.widget.Switch views of this layout to properties on Activity, Fragment and
 * Dialog, each looked up by id on every read.
 */
val Activity.afterSettingSwitch: android.widget.Switch get() = findViewById(R.id.afterSettingSwitch)
/**
 * All nine are declared as android.widget.Switch, which SwitchCompat and SwitchMaterial do not
 * extend, so swapping the widget class in the layout makes these reads fail their cast.
 */
val Fragment.afterSettingSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.afterSettingSwitch)
val Dialog.afterSettingSwitch: android.widget.Switch get() = findViewById(R.id.afterSettingSwitch)
/**
 * A read returns the live view, so isChecked gives its current state, and setting isChecked in
 * code fires an attached OnCheckedChangeListener just as a tap does.
 */
val Activity.autoResponseSwitch: android.widget.Switch get() = findViewById(R.id.autoResponseSwitch)
val Fragment.autoResponseSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.autoResponseSwitch)
val Dialog.autoResponseSwitch: android.widget.Switch get() = findViewById(R.id.autoResponseSwitch)
val Activity.changeHospitalSwitch: android.widget.Switch get() = findViewById(R.id.changeHospitalSwitch)
val Fragment.changeHospitalSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.changeHospitalSwitch)
val Dialog.changeHospitalSwitch: android.widget.Switch get() = findViewById(R.id.changeHospitalSwitch)
val Activity.inviteTipsSwitch: android.widget.Switch get() = findViewById(R.id.inviteTipsSwitch)
val Fragment.inviteTipsSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.inviteTipsSwitch)
val Dialog.inviteTipsSwitch: android.widget.Switch get() = findViewById(R.id.inviteTipsSwitch)
/**
 * Listeners and checked state belong to the view found, not to these properties, so none of it
 * carries over to a recreated hierarchy.
 */
val Activity.lastPreSwitch: android.widget.Switch get() = findViewById(R.id.lastPreSwitch)
val Fragment.lastPreSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.lastPreSwitch)
val Dialog.lastPreSwitch: android.widget.Switch get() = findViewById(R.id.lastPreSwitch)
val Activity.multiplePrescriptionSwitch: android.widget.Switch get() = findViewById(R.id.multiplePrescriptionSwitch)
val Fragment.multiplePrescriptionSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.multiplePrescriptionSwitch)
val Dialog.multiplePrescriptionSwitch: android.widget.Switch get() = findViewById(R.id.multiplePrescriptionSwitch)
val Activity.openPreTipsSwitch: android.widget.Switch get() = findViewById(R.id.openPreTipsSwitch)
val Fragment.openPreTipsSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.openPreTipsSwitch)
val Dialog.openPreTipsSwitch: android.widget.Switch get() = findViewById(R.id.openPreTipsSwitch)
/**
 * Each property repeats the id search, so code that handles several switches at once can read each
 * into a local once.
 */
val Activity.serviceStateSwitch: android.widget.Switch get() = findViewById(R.id.serviceStateSwitch)
val Fragment.serviceStateSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.serviceStateSwitch)
val Dialog.serviceStateSwitch: android.widget.Switch get() = findViewById(R.id.serviceStateSwitch)
val Activity.visitSwitch: android.widget.Switch get() = findViewById(R.id.visitSwitch)
val Fragment.visitSwitch get() = FragmentViews.find<android.widget.Switch>(this, R.id.visitSwitch)
val Dialog.visitSwitch: android.widget.Switch get() = findViewById(R.id.visitSwitch)
