// Accessors for the views of layout dialog_chat_quick_reply (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.dialog_chat_quick_reply

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.editView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.editView)
val Fragment.editView: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.editView)
val Dialog.editView: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.editView)
val Activity.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Fragment.tabLayout: com.androidkun.xtablayout.XTabLayout get() = view!!.findViewById(R.id.tabLayout)
val Dialog.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Activity.typeName: android.widget.TextView get() = findViewById(R.id.typeName)
val Fragment.typeName: android.widget.TextView get() = view!!.findViewById(R.id.typeName)
val Dialog.typeName: android.widget.TextView get() = findViewById(R.id.typeName)
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
val Fragment.viewPager: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.viewPager)
val Dialog.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
