// Accessors for the views of layout activity_auth (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_auth

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * The cast checks for FrameLayout, so a different container class at this id throws on read.
 */
val Activity.fl_container: android.widget.FrameLayout get() = findViewById(R.id.fl_container)
val Fragment.fl_container get() = FragmentViews.find<android.widget.FrameLayout>(this, R.id.fl_container)
val Dialog.fl_container: android.widget.FrameLayout get() = findViewById(R.id.fl_container)
/**
 * ivBack is found on every read. A click listener set once on the returned ImageView stays
 * attached, because the same view object is found each time while the layout is unchanged.
 */
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Fragment.ivBack get() = FragmentViews.find<android.widget.ImageView>(this, R.id.ivBack)
val Dialog.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
/**
 * The declared type is TextView, so reading this view as any other class fails at the cast.
 */
val Activity.llUserInfoTips: android.widget.TextView get() = findViewById(R.id.llUserInfoTips)
val Fragment.llUserInfoTips get() = FragmentViews.find<android.widget.TextView>(this, R.id.llUserInfoTips)
val Dialog.llUserInfoTips: android.widget.TextView get() = findViewById(R.id.llUserInfoTips)
/**
 * mAuthInfo and mAuthReq are typed as plain View, so only View methods, such as toggling
 * visibility, are available without a cast.
 */
val Activity.mAuthInfo: android.view.View get() = findViewById(R.id.mAuthInfo)
val Fragment.mAuthInfo get() = FragmentViews.find<android.view.View>(this, R.id.mAuthInfo)
val Dialog.mAuthInfo: android.view.View get() = findViewById(R.id.mAuthInfo)
val Activity.mAuthReq: android.view.View get() = findViewById(R.id.mAuthReq)
val Fragment.mAuthReq get() = FragmentViews.find<android.view.View>(this, R.id.mAuthReq)
val Dialog.mAuthReq: android.view.View get() = findViewById(R.id.mAuthReq)
