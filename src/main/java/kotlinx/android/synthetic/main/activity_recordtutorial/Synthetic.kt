// Accessors for the views of layout activity_recordtutorial (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_recordtutorial

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Gives Activity, Fragment and Dialog code this layout's frame view and two ImageView views, each
 * resolved by id when read.
 */
val Activity.getVideoFrame: android.view.View get() = findViewById(R.id.getVideoFrame)
/**
 * getVideoFrame uses the same R.id value as the property of that name in the player layout, so
 * either accessor matches the view with that id in whichever layout the receiver shows.
 */
val Fragment.getVideoFrame get() = FragmentViews.find<android.view.View>(this, R.id.getVideoFrame)
val Dialog.getVideoFrame: android.view.View get() = findViewById(R.id.getVideoFrame)
val Activity.videoPageView: android.widget.ImageView get() = findViewById(R.id.videoPageView)
val Fragment.videoPageView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.videoPageView)
val Dialog.videoPageView: android.widget.ImageView get() = findViewById(R.id.videoPageView)
val Activity.videoPlayView: android.widget.ImageView get() = findViewById(R.id.videoPlayView)
val Fragment.videoPlayView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.videoPlayView)
val Dialog.videoPlayView: android.widget.ImageView get() = findViewById(R.id.videoPlayView)
