// Accessors for the views of layout activity_account (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_account

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Each getter looks the view up again on every read, and nothing is cached.
 */
val Activity.bindWxTipView: android.widget.TextView get() = findViewById(R.id.bindWxTipView)
/**
 * This returns null before the fragment's view exists, because FragmentViews.find checks getView
 * first.
 */
val Fragment.bindWxTipView get() = FragmentViews.find<android.widget.TextView>(this, R.id.bindWxTipView)
/**
 * A dialog finds these views only after its layout has been set.
 */
val Dialog.bindWxTipView: android.widget.TextView get() = findViewById(R.id.bindWxTipView)
val Activity.cardActionView: android.widget.TextView get() = findViewById(R.id.cardActionView)
val Fragment.cardActionView get() = FragmentViews.find<android.widget.TextView>(this, R.id.cardActionView)
val Dialog.cardActionView: android.widget.TextView get() = findViewById(R.id.cardActionView)
/**
 * rightArrowView is typed ImageView while the others are TextView. A view of another class at that
 * id fails the cast on read.
 */
val Activity.rightArrowView: android.widget.ImageView get() = findViewById(R.id.rightArrowView)
val Fragment.rightArrowView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.rightArrowView)
val Dialog.rightArrowView: android.widget.ImageView get() = findViewById(R.id.rightArrowView)
/**
 * The same three receivers repeat for each id, so each screen type reaches the same view by one
 * name.
 */
val Activity.wxNickView: android.widget.TextView get() = findViewById(R.id.wxNickView)
val Fragment.wxNickView get() = FragmentViews.find<android.widget.TextView>(this, R.id.wxNickView)
val Dialog.wxNickView: android.widget.TextView get() = findViewById(R.id.wxNickView)
