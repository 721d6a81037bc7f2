// Accessors for the views of layout activity_opened_prescription (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_opened_prescription

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.etSearch: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSearch)
val Fragment.etSearch: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.etSearch)
val Dialog.etSearch: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSearch)
val Activity.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Fragment.tabLayout: com.androidkun.xtablayout.XTabLayout get() = view!!.findViewById(R.id.tabLayout)
val Dialog.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Activity.topBack: android.widget.ImageView get() = findViewById(R.id.topBack)
val Fragment.topBack: android.widget.ImageView get() = view!!.findViewById(R.id.topBack)
val Dialog.topBack: android.widget.ImageView get() = findViewById(R.id.topBack)
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
val Fragment.viewPager: androidx.viewpager.widget.ViewPager get() = view!!.findViewById(R.id.viewPager)
val Dialog.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
