// Accessors for the views of layout activity_auth_detail (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.activity_auth_detail

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

val Activity.mUserDirectTagFlow: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.mUserDirectTagFlow)
val Fragment.mUserDirectTagFlow get() = FragmentViews.find<com.calriria.doctor.view.flowlayout.TagFlowLayout>(this, R.id.mUserDirectTagFlow)
val Dialog.mUserDirectTagFlow: com.calriria.doctor.view.flowlayout.TagFlowLayout get() = findViewById(R.id.mUserDirectTagFlow)
