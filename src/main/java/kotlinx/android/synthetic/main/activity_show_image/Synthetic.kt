// Accessors for the views of layout activity_show_image (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_show_image

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

val Activity.bigImage: com.github.piasy.biv.view.BigImageView get() = findViewById(R.id.bigImage)
val Fragment.bigImage get() = FragmentViews.find<com.github.piasy.biv.view.BigImageView>(this, R.id.bigImage)
val Dialog.bigImage: com.github.piasy.biv.view.BigImageView get() = findViewById(R.id.bigImage)
