// Accessors for the views of layout activity_select_ointment (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_select_ointment

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Exposes this layout's two lists, its tips container and its count label on Activity, Fragment
 * and Dialog, each found by id at read time.
 */
val Activity.allOintmentRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.allOintmentRecyclerView)
val Fragment.allOintmentRecyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.allOintmentRecyclerView)
val Dialog.allOintmentRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.allOintmentRecyclerView)
/**
 * Reading emptyOintmentTipsLayout does not change its visibility; showing or hiding it against the
 * list contents is left to callers.
 */
val Activity.emptyOintmentTipsLayout: android.widget.LinearLayout get() = findViewById(R.id.emptyOintmentTipsLayout)
val Fragment.emptyOintmentTipsLayout get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.emptyOintmentTipsLayout)
val Dialog.emptyOintmentTipsLayout: android.widget.LinearLayout get() = findViewById(R.id.emptyOintmentTipsLayout)
/**
 * selectedOintmentRecyclerView and allOintmentRecyclerView are separate RecyclerViews under
 * separate ids, so each holds its own adapter and layout manager, set through the returned view.
 */
val Activity.selectedOintmentRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.selectedOintmentRecyclerView)
val Fragment.selectedOintmentRecyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.selectedOintmentRecyclerView)
val Dialog.selectedOintmentRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.selectedOintmentRecyclerView)
val Activity.tvSelectedHerbNum: android.widget.TextView get() = findViewById(R.id.tvSelectedHerbNum)
val Fragment.tvSelectedHerbNum get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvSelectedHerbNum)
val Dialog.tvSelectedHerbNum: android.widget.TextView get() = findViewById(R.id.tvSelectedHerbNum)
