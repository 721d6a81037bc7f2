// Accessors for the views of layout popup_question_type_view (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.popup_question_type_view.view

import android.view.View
import com.calriria.doctor.R

val View.tvQuestionTypeAnswer: android.widget.TextView get() = findViewById(R.id.tvQuestionTypeAnswer)
val View.tvQuestionTypeCheck: android.widget.TextView get() = findViewById(R.id.tvQuestionTypeCheck)
val View.tvQuestionTypeSingle: android.widget.TextView get() = findViewById(R.id.tvQuestionTypeSingle)
