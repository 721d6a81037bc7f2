// Accessors for the views of layout activity_opened_prescription (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_opened_prescription

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Maps this layout's search field, tab strip, back icon and pager to typed properties on Activity,
 * Fragment and Dialog, each resolved by id whenever it is read.
 */
val Activity.etSearch: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSearch)
val Fragment.etSearch get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etSearch)
val Dialog.etSearch: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etSearch)
val Activity.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
val Fragment.tabLayout get() = FragmentViews.find<com.androidkun.xtablayout.XTabLayout>(this, R.id.tabLayout)
val Dialog.tabLayout: com.androidkun.xtablayout.XTabLayout get() = findViewById(R.id.tabLayout)
/**
 * topBack shares its R.id value with the topBack of other layouts, so this accessor returns the
 * first such view in whatever hierarchy the receiver holds.
 */
val Activity.topBack: android.widget.ImageView get() = findViewById(R.id.topBack)
val Fragment.topBack get() = FragmentViews.find<android.widget.ImageView>(this, R.id.topBack)
val Dialog.topBack: android.widget.ImageView get() = findViewById(R.id.topBack)
/**
 * The type is the androidx ViewPager, which ViewPager2 does not extend, so a ViewPager2 under this
 * id fails the cast on read.
 */
val Activity.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
val Fragment.viewPager get() = FragmentViews.find<androidx.viewpager.widget.ViewPager>(this, R.id.viewPager)
val Dialog.viewPager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewPager)
