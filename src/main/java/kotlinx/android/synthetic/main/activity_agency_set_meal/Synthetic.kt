// Accessors for the views of layout activity_agency_set_meal (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_agency_set_meal

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * agencyImageView is typed as a plain ImageView, unlike imageView in activity_agency_detail, so
 * Material-specific methods are not reachable through it.
 */
val Activity.agencyImageView: android.widget.ImageView get() = findViewById(R.id.agencyImageView)
val Fragment.agencyImageView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.agencyImageView)
val Dialog.agencyImageView: android.widget.ImageView get() = findViewById(R.id.agencyImageView)
val Activity.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById(R.id.appBarLayout)
val Fragment.appBarLayout get() = FragmentViews.find<com.google.android.material.appbar.AppBarLayout>(this, R.id.appBarLayout)
val Dialog.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById(R.id.appBarLayout)
/**
 * Another package here also declares Activity.recyclerView, with a SlideRecyclerView type.
 * Importing both packages in one file makes the name ambiguous, so callers import only the package
 * of the layout they inflated.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recyclerView)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * This is the AndroidX Toolbar. Passing it to setSupportActionBar needs an AppCompat activity,
 * which the plain Activity receiver does not guarantee.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentViews.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)
val Dialog.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
/**
 * toolbarBackView is found by its own id and not through toolbar, so it resolves wherever the
 * layout places it.
 */
val Activity.toolbarBackView: android.widget.ImageView get() = findViewById(R.id.toolbarBackView)
val Fragment.toolbarBackView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.toolbarBackView)
val Dialog.toolbarBackView: android.widget.ImageView get() = findViewById(R.id.toolbarBackView)
