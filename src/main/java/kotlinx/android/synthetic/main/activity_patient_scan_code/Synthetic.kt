// Accessors for the views of layout activity_patient_scan_code (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_patient_scan_code

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * Exposes this layout's name label and two ImageView views on Activity, Fragment and Dialog, each
 * fetched by id at the moment it is read.
 */
val Activity.doctorNameView: android.widget.TextView get() = findViewById(R.id.doctorNameView)
val Fragment.doctorNameView get() = FragmentViews.find<android.widget.TextView>(this, R.id.doctorNameView)
val Dialog.doctorNameView: android.widget.TextView get() = findViewById(R.id.doctorNameView)
val Activity.headView: android.widget.ImageView get() = findViewById(R.id.headView)
val Fragment.headView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.headView)
val Dialog.headView: android.widget.ImageView get() = findViewById(R.id.headView)
/**
 * The getter only finds qrCodeView; whatever image it shows is set by callers on the returned
 * ImageView.
 */
val Activity.qrCodeView: android.widget.ImageView get() = findViewById(R.id.qrCodeView)
val Fragment.qrCodeView get() = FragmentViews.find<android.widget.ImageView>(this, R.id.qrCodeView)
val Dialog.qrCodeView: android.widget.ImageView get() = findViewById(R.id.qrCodeView)
