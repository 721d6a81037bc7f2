// Accessors for the views of layout ui_reward_result (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.ui_reward_result

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

val Activity.tvCommitTime: android.widget.TextView get() = findViewById(R.id.tvCommitTime)
val Fragment.tvCommitTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvCommitTime)
val Dialog.tvCommitTime: android.widget.TextView get() = findViewById(R.id.tvCommitTime)
