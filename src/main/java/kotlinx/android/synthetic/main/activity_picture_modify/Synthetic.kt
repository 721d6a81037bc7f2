// Accessors for the views of layout activity_picture_modify (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_picture_modify

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

val Activity.ivReview: com.github.piasy.biv.view.BigImageView get() = findViewById(R.id.ivReview)
val Fragment.ivReview get() = FragmentViews.find<com.github.piasy.biv.view.BigImageView>(this, R.id.ivReview)
val Dialog.ivReview: com.github.piasy.biv.view.BigImageView get() = findViewById(R.id.ivReview)
