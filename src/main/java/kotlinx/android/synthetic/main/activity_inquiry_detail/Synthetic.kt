// Accessors for the views of layout activity_inquiry_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_inquiry_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Maps four ids of this layout to typed properties for Activity, Fragment and Dialog receivers,
 * with the Activity and Dialog forms searching the receiver's current view hierarchy on each read.
 */
val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Activity.topAction: android.widget.TextView get() = findViewById(R.id.topAction)
val Fragment.topAction get() = FragmentViews.find<android.widget.TextView>(this, R.id.topAction)
val Dialog.topAction: android.widget.TextView get() = findViewById(R.id.topAction)
/**
 * R.id.topBack is one integer shared by every layout that uses the id topBack, so this accessor
 * returns whichever such view the receiver currently shows; the package only chooses which set of
 * properties is imported.
 */
val Activity.topBack: android.widget.ImageView get() = findViewById(R.id.topBack)
val Fragment.topBack get() = FragmentViews.find<android.widget.ImageView>(this, R.id.topBack)
val Dialog.topBack: android.widget.ImageView get() = findViewById(R.id.topBack)
val Activity.tvShareWx: android.widget.TextView get() = findViewById(R.id.tvShareWx)
val Fragment.tvShareWx get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvShareWx)
val Dialog.tvShareWx: android.widget.TextView get() = findViewById(R.id.tvShareWx)
