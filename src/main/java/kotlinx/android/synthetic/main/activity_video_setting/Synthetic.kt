// Accessors for the views of layout activity_video_setting (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_video_setting

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.btnSwitch: android.widget.Button get() = findViewById(R.id.btnSwitch)
val Fragment.btnSwitch: android.widget.Button get() = view!!.findViewById(R.id.btnSwitch)
val Dialog.btnSwitch: android.widget.Button get() = findViewById(R.id.btnSwitch)
val Activity.dateTime: android.widget.TextView get() = findViewById(R.id.dateTime)
val Fragment.dateTime: android.widget.TextView get() = view!!.findViewById(R.id.dateTime)
val Dialog.dateTime: android.widget.TextView get() = findViewById(R.id.dateTime)
val Activity.rvExplain: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvExplain)
val Fragment.rvExplain: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvExplain)
val Dialog.rvExplain: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvExplain)
val Activity.rvTimeRangeSetting: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvTimeRangeSetting)
val Fragment.rvTimeRangeSetting: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.rvTimeRangeSetting)
val Dialog.rvTimeRangeSetting: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvTimeRangeSetting)
val Activity.tvMoneyDesc: android.widget.TextView get() = findViewById(R.id.tvMoneyDesc)
val Fragment.tvMoneyDesc: android.widget.TextView get() = view!!.findViewById(R.id.tvMoneyDesc)
val Dialog.tvMoneyDesc: android.widget.TextView get() = findViewById(R.id.tvMoneyDesc)
val Activity.tvRegisterTime: android.widget.TextView get() = findViewById(R.id.tvRegisterTime)
val Fragment.tvRegisterTime: android.widget.TextView get() = view!!.findViewById(R.id.tvRegisterTime)
val Dialog.tvRegisterTime: android.widget.TextView get() = findViewById(R.id.tvRegisterTime)
val Activity.tvSwitchModel: android.widget.TextView get() = findViewById(R.id.tvSwitchModel)
val Fragment.tvSwitchModel: android.widget.TextView get() = view!!.findViewById(R.id.tvSwitchModel)
val Dialog.tvSwitchModel: android.widget.TextView get() = findViewById(R.id.tvSwitchModel)
val Activity.videoPriceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.videoPriceLayout)
val Fragment.videoPriceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.videoPriceLayout)
val Dialog.videoPriceLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.videoPriceLayout)
val Activity.videoSwitch: android.widget.Switch get() = findViewById(R.id.videoSwitch)
val Fragment.videoSwitch: android.widget.Switch get() = view!!.findViewById(R.id.videoSwitch)
val Dialog.videoSwitch: android.widget.Switch get() = findViewById(R.id.videoSwitch)
