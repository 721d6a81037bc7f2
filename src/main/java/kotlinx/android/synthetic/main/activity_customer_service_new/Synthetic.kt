// Accessors for the views of layout activity_customer_service_new (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_customer_service_new

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * customerServiceTime and tv_service_time are two separate TextView ids in this layout. The
 * accessors keep the ids' mixed naming styles exactly as they are.
 */
val Activity.customerServiceTime: android.widget.TextView get() = findViewById(R.id.customerServiceTime)
val Fragment.customerServiceTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.customerServiceTime)
val Dialog.customerServiceTime: android.widget.TextView get() = findViewById(R.id.customerServiceTime)
/**
 * recyclerView here is a plain RecyclerView, with the same name and receivers as in
 * activity_agency_set_meal. A file that imports both packages gets an ambiguity error when it uses
 * the name.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.recyclerView)
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
/**
 * The underscore name matches R.id.tv_service_time exactly.
 */
val Activity.tv_service_time: android.widget.TextView get() = findViewById(R.id.tv_service_time)
val Fragment.tv_service_time get() = FragmentViews.find<android.widget.TextView>(this, R.id.tv_service_time)
val Dialog.tv_service_time: android.widget.TextView get() = findViewById(R.id.tv_service_time)
