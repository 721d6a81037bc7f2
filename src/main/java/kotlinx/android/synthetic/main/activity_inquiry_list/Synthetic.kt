// Accessors for the views of layout activity_inquiry_list (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_inquiry_list

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Gives typed access, on Activity, Fragment and Dialog, to the two LinearLayout entries and the
 * list of this layout; each read goes to the view tree rather than to a stored field.
 */
val Activity.llInquiryAdd: android.widget.LinearLayout get() = findViewById(R.id.llInquiryAdd)
val Fragment.llInquiryAdd get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.llInquiryAdd)
val Dialog.llInquiryAdd: android.widget.LinearLayout get() = findViewById(R.id.llInquiryAdd)
val Activity.llInquiryCopy: android.widget.LinearLayout get() = findViewById(R.id.llInquiryCopy)
val Fragment.llInquiryCopy get() = FragmentViews.find<android.widget.LinearLayout>(this, R.id.llInquiryCopy)
val Dialog.llInquiryCopy: android.widget.LinearLayout get() = findViewById(R.id.llInquiryCopy)
/**
 * The id search is repeated on every read, so code that reads this many times in one pass can hold
 * the result in a local instead.
 */
val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
