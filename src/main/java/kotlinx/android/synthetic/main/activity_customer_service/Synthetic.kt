// Accessors for the views of layout activity_customer_service (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_customer_service

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * ivServiceQrcode is an ImageView, so callers reach its image methods, such as setImageResource,
 * without a cast.
 */
val Activity.ivServiceQrcode: android.widget.ImageView get() = findViewById(R.id.ivServiceQrcode)
val Fragment.ivServiceQrcode get() = FragmentViews.find<android.widget.ImageView>(this, R.id.ivServiceQrcode)
val Dialog.ivServiceQrcode: android.widget.ImageView get() = findViewById(R.id.ivServiceQrcode)
/**
 * tvCallPhone and tvSaveImage are TextViews, each found on every read. A listener attached once
 * survives later reads while the view tree is unchanged.
 */
val Activity.tvCallPhone: android.widget.TextView get() = findViewById(R.id.tvCallPhone)
val Fragment.tvCallPhone get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvCallPhone)
val Dialog.tvCallPhone: android.widget.TextView get() = findViewById(R.id.tvCallPhone)
/**
 * tvSaveImage uses its own id and is not derived from ivServiceQrcode.
 */
val Activity.tvSaveImage: android.widget.TextView get() = findViewById(R.id.tvSaveImage)
val Fragment.tvSaveImage get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvSaveImage)
val Dialog.tvSaveImage: android.widget.TextView get() = findViewById(R.id.tvSaveImage)
