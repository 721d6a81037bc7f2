// Accessors for the views of layout activity_agency_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_agency_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * The type is Material's ShapeableImageView, so shape and stroke methods are open to callers
 * without a cast. A plain ImageView at this id would make the read throw.
 */
val Activity.imageView: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.imageView)
val Fragment.imageView get() = FragmentViews.find<com.google.android.material.imageview.ShapeableImageView>(this, R.id.imageView)
val Dialog.imageView: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.imageView)
/**
 * This layout names its web view webView, while activity_after_consult_manager uses commonWebView
 * for the same type, so code moved between the two screens must change the name.
 */
val Activity.webView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.webView)
val Fragment.webView get() = FragmentViews.find<com.calriria.doctor.view.CommonWebView>(this, R.id.webView)
val Dialog.webView: com.calriria.doctor.view.CommonWebView get() = findViewById(R.id.webView)
