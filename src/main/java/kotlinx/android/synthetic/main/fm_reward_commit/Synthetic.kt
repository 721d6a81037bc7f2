// Accessors for the views of layout fm_reward_commit (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fm_reward_commit

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * btnCommit, etFeedback and tvFeedbackLength are looked up independently. Nothing here ties the
 * length text to the field's content, so any counter must be updated by the caller.
 */
val Activity.btnCommit: android.widget.Button get() = findViewById(R.id.btnCommit)
val Fragment.btnCommit get() = FragmentViews.find<android.widget.Button>(this, R.id.btnCommit)
val Dialog.btnCommit: android.widget.Button get() = findViewById(R.id.btnCommit)
/**
 * etFeedback is typed plain EditText, so a view under R.id.etFeedback of an unrelated class fails
 * the read with a ClassCastException.
 */
val Activity.etFeedback: android.widget.EditText get() = findViewById(R.id.etFeedback)
val Fragment.etFeedback get() = FragmentViews.find<android.widget.EditText>(this, R.id.etFeedback)
val Dialog.etFeedback: android.widget.EditText get() = findViewById(R.id.etFeedback)
val Activity.tvFeedbackLength: android.widget.TextView get() = findViewById(R.id.tvFeedbackLength)
val Fragment.tvFeedbackLength get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvFeedbackLength)
val Dialog.tvFeedbackLength: android.widget.TextView get() = findViewById(R.id.tvFeedbackLength)
