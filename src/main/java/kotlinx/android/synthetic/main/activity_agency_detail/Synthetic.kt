// Accessors for the views of layout activity_agency_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_agency_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.imageView: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.imageView)
val Fragment.imageView: com.google.android.material.imageview.ShapeableImageView get() = view!!.findViewById(R.id.imageView)
val Dialog.imageView: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.imageView)
val Activity.webView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.webView)
val Fragment.webView: com.calriria.doctor.view.CommonWebView get() = view!!.findViewById(R.id.webView)
val Dialog.webView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.webView)
