// Accessors for the views of layout activity_inquiry_add (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_inquiry_add

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Exposes this layout's views as properties on Activity, Fragment and Dialog; the Activity and
 * Dialog forms call findViewById on each read, while the Fragment form delegates to
 * FragmentViews.find and takes its type, nullability included, from what that call returns.
 */
val Activity.btnAddQuestion: android.widget.Button get() = findViewById(R.id.btnAddQuestion)
val Fragment.btnAddQuestion get() = FragmentViews.find<android.widget.Button>(this, R.id.btnAddQuestion)
val Dialog.btnAddQuestion: android.widget.Button get() = findViewById(R.id.btnAddQuestion)
val Activity.etInquiryName: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etInquiryName)
val Fragment.etInquiryName get() = FragmentViews.find<com.calriria.doctor.view.edittext.ClearEditText>(this, R.id.etInquiryName)
val Dialog.etInquiryName: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etInquiryName)
val Activity.inquirySheetName: android.widget.TextView get() = findViewById(R.id.inquirySheetName)
val Fragment.inquirySheetName get() = FragmentViews.find<android.widget.TextView>(this, R.id.inquirySheetName)
val Dialog.inquirySheetName: android.widget.TextView get() = findViewById(R.id.inquirySheetName)
/**
 * The name mRecycler is declared in several layout packages, so star-importing two of them into
 * one file makes it ambiguous; import only the package of the layout actually on screen.
 */
val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler get() = FragmentViews.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
