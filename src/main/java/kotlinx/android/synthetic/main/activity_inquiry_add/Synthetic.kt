// Accessors for the views of layout activity_inquiry_add (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_inquiry_add

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.btnAddQuestion: android.widget.Button get() = findViewById(R.id.btnAddQuestion)
val Fragment.btnAddQuestion: android.widget.Button get() = view!!.findViewById(R.id.btnAddQuestion)
val Dialog.btnAddQuestion: android.widget.Button get() = findViewById(R.id.btnAddQuestion)
val Activity.etInquiryName: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etInquiryName)
val Fragment.etInquiryName: com.calriria.doctor.view.edittext.ClearEditText get() = view!!.findViewById(R.id.etInquiryName)
val Dialog.etInquiryName: com.calriria.doctor.view.edittext.ClearEditText get() = findViewById(R.id.etInquiryName)
val Activity.inquirySheetName: android.widget.TextView get() = findViewById(R.id.inquirySheetName)
val Fragment.inquirySheetName: android.widget.TextView get() = view!!.findViewById(R.id.inquirySheetName)
val Dialog.inquirySheetName: android.widget.TextView get() = findViewById(R.id.inquirySheetName)
val Activity.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
val Fragment.mRecycler: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.mRecycler)
val Dialog.mRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRecycler)
