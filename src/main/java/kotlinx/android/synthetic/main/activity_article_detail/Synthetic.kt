// Accessors for the views of layout activity_article_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_article_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
val Fragment.mWebView: com.calriria.doctor.view.CommonWebView get() = view!!.findViewById(R.id.mWebView)
val Dialog.mWebView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.mWebView)
val Activity.pbWeb: android.widget.ProgressBar get() = findViewById(R.id.pbWeb)
val Fragment.pbWeb: android.widget.ProgressBar get() = view!!.findViewById(R.id.pbWeb)
val Dialog.pbWeb: android.widget.ProgressBar get() = findViewById(R.id.pbWeb)
val Activity.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
val Fragment.tvAuthor: android.widget.TextView get() = view!!.findViewById(R.id.tvAuthor)
val Dialog.tvAuthor: android.widget.TextView get() = findViewById(R.id.tvAuthor)
val Activity.tvHospitalName: android.widget.TextView get() = findViewById(R.id.tvHospitalName)
val Fragment.tvHospitalName: android.widget.TextView get() = view!!.findViewById(R.id.tvHospitalName)
val Dialog.tvHospitalName: android.widget.TextView get() = findViewById(R.id.tvHospitalName)
val Activity.tvTime: android.widget.TextView get() = findViewById(R.id.tvTime)
val Fragment.tvTime: android.widget.TextView get() = view!!.findViewById(R.id.tvTime)
val Dialog.tvTime: android.widget.TextView get() = findViewById(R.id.tvTime)
val Activity.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Fragment.tvTitle: android.widget.TextView get() = view!!.findViewById(R.id.tvTitle)
val Dialog.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)
val Activity.tvType: android.widget.TextView get() = findViewById(R.id.tvType)
val Fragment.tvType: android.widget.TextView get() = view!!.findViewById(R.id.tvType)
val Dialog.tvType: android.widget.TextView get() = findViewById(R.id.tvType)
