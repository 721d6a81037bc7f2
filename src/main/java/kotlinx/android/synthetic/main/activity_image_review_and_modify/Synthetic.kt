// Accessors for the views of layout activity_image_review_and_modify (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_image_review_and_modify

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Lets an Activity, a Fragment or a Dialog reach this layout's views as typed properties; every
 * read runs a fresh lookup by id and caches nothing, so a property is meaningful only after this
 * layout has become the receiver's content.
 */
val Activity.flMore: android.widget.FrameLayout get() = findViewById(R.id.flMore)
val Fragment.flMore get() = FragmentViews.find<android.widget.FrameLayout>(this, R.id.flMore)
val Dialog.flMore: android.widget.FrameLayout get() = findViewById(R.id.flMore)
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentViews.find<android.widget.ImageView>(this, R.id.ivBack)
val Dialog.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
/**
 * The declared BigImageView type is what fixes the type parameter of findViewById, so a view of
 * another class under this id fails the cast when the property is read.
 */
val Activity.ivReview: com.github.piasy.biv.view.BigImageView get() = findViewById(R.id.ivReview)
val Fragment.ivReview get() = FragmentViews.find<com.github.piasy.biv.view.BigImageView>(this, R.id.ivReview)
val Dialog.ivReview: com.github.piasy.biv.view.BigImageView get() = findViewById(R.id.ivReview)
val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvTitle)
val Dialog.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
