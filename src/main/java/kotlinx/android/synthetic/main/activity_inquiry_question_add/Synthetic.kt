// Accessors for the views of layout activity_inquiry_question_add (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_inquiry_question_add

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Makes the two EditText fields, the llAnswer container and the tip label of this layout reachable
 * as typed properties on Activity, Fragment and Dialog, each looked up by id at read time.
 */
val Activity.etAnswer: android.widget.EditText get() = findViewById(R.id.etAnswer)
val Fragment.etAnswer get() = FragmentViews.find<android.widget.EditText>(this, R.id.etAnswer)
val Dialog.etAnswer: android.widget.EditText get() = findViewById(R.id.etAnswer)
val Activity.etQuestion: android.widget.EditText get() = findViewById(R.id.etQuestion)
val Fragment.etQuestion get() = FragmentViews.find<android.widget.EditText>(this, R.id.etQuestion)
val Dialog.etQuestion: android.widget.EditText get() = findViewById(R.id.etQuestion)
/**
 * Nothing is cached: a view replaced under llAnswer is found anew on the next read, and a read
 * before the layout is set finds no view.
 */
val Activity.llAnswer: android.widget.LinearLayout get() = findViewById(R.id.llAnswer)
val Fragment.llAnswer get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.llAnswer)
val Dialog.llAnswer: android.widget.LinearLayout get() = findViewById(R.id.llAnswer)
val Activity.tvAnswerTips: android.widget.TextView get() = findViewById(R.id.tvAnswerTips)
val Fragment.tvAnswerTips get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvAnswerTips)
val Dialog.tvAnswerTips: android.widget.TextView get() = findViewById(R.id.tvAnswerTips)
