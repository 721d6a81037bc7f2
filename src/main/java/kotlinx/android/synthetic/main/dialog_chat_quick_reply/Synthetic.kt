// Accessors for the views of layout dialog_chat_quick_reply (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.dialog_chat_quick_reply

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * editView is typed ClearEditText, so callers get that class's members without a cast. The view
 * under R.id.editView must be of that class, or the read fails with a ClassCastException.
 */
val Activity.editView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.editView)
val Fragment.editView get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.editView)
val Dialog.editView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.editView)
/**
 * tabLayout and viewPager are found separately. No link between tabs and pages is made here, so
 * the caller has to set one up.
 */
val Activity.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Fragment.tabLayout get() = FragmentViews.find<com.androidkun.xtablayout.XTabLayout>(this, R.id.tabLayout)
val Dialog.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Activity.typeName: android.widget.TextView get() = findViewById(R.id.typeName)
val Fragment.typeName get() = FragmentViews.find<android.widget.TextView>(this, R.id.typeName)
val Dialog.typeName: android.widget.TextView get() = findViewById(R.id.typeName)
/**
 * The type is androidx.viewpager.widget.ViewPager, so the view under R.id.viewPager must be that
 * widget or a subclass of it.
 */
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
val Fragment.viewPager get() = FragmentViews.find<androidx.viewpager.widget.ViewPager>(this, R.id.viewPager)
val Dialog.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
