// Accessors for the countdown view of layout activity_wait_confirm (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_wait_confirm

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

val Activity.timeDownView: com.calriria.doctor.ui.widget.CountDownView get() = findViewById(R.id.timeDownView)
val Fragment.timeDownView get() = FragmentViews.find<com.calriria.doctor.ui.widget.CountDownView>(this, R.id.timeDownView)
val Dialog.timeDownView: com.calriria.doctor.ui.widget.CountDownView get() = findViewById(R.id.timeDownView)
