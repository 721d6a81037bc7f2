// Accessors for the views of layout fm_reward_rating (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fm_reward_rating

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.calriria.doctor.R

val Activity.brr_commitTime: android.widget.TextView get() = findViewById(R.id.brr_commitTime)
val Fragment.brr_commitTime: android.widget.TextView get() = view!!.findViewById(R.id.brr_commitTime)
val Dialog.brr_commitTime: android.widget.TextView get() = findViewById(R.id.brr_commitTime)
val Activity.btnComment: android.widget.Button get() = findViewById(R.id.btnComment)
val Fragment.btnComment: android.widget.Button get() = view!!.findViewById(R.id.btnComment)
val Dialog.btnComment: android.widget.Button get() = findViewById(R.id.btnComment)
val Activity.btnSatisfiedNo: android.widget.Button get() = findViewById(R.id.btnSatisfiedNo)
val Fragment.btnSatisfiedNo: android.widget.Button get() = view!!.findViewById(R.id.btnSatisfiedNo)
val Dialog.btnSatisfiedNo: android.widget.Button get() = findViewById(R.id.btnSatisfiedNo)
val Activity.btnSatisfiedYes: android.widget.Button get() = findViewById(R.id.btnSatisfiedYes)
val Fragment.btnSatisfiedYes: android.widget.Button get() = view!!.findViewById(R.id.btnSatisfiedYes)
val Dialog.btnSatisfiedYes: android.widget.Button get() = findViewById(R.id.btnSatisfiedYes)
val Activity.btnSolveNo: android.widget.Button get() = findViewById(R.id.btnSolveNo)
val Fragment.btnSolveNo: android.widget.Button get() = view!!.findViewById(R.id.btnSolveNo)
val Dialog.btnSolveNo: android.widget.Button get() = findViewById(R.id.btnSolveNo)
val Activity.btnSolveYes: android.widget.Button get() = findViewById(R.id.btnSolveYes)
val Fragment.btnSolveYes: android.widget.Button get() = view!!.findViewById(R.id.btnSolveYes)
val Dialog.btnSolveYes: android.widget.Button get() = findViewById(R.id.btnSolveYes)
val Activity.btnVisitNo: android.widget.Button get() = findViewById(R.id.btnVisitNo)
val Fragment.btnVisitNo: android.widget.Button get() = view!!.findViewById(R.id.btnVisitNo)
val Dialog.btnVisitNo: android.widget.Button get() = findViewById(R.id.btnVisitNo)
val Activity.btnVisitYes: android.widget.Button get() = findViewById(R.id.btnVisitYes)
val Fragment.btnVisitYes: android.widget.Button get() = view!!.findViewById(R.id.btnVisitYes)
val Dialog.btnVisitYes: android.widget.Button get() = findViewById(R.id.btnVisitYes)
val Activity.createTime: android.widget.TextView get() = findViewById(R.id.createTime)
val Fragment.createTime: android.widget.TextView get() = view!!.findViewById(R.id.createTime)
val Dialog.createTime: android.widget.TextView get() = findViewById(R.id.createTime)
val Activity.tvFeedbackCode: android.widget.TextView get() = findViewById(R.id.tvFeedbackCode)
val Fragment.tvFeedbackCode: android.widget.TextView get() = view!!.findViewById(R.id.tvFeedbackCode)
val Dialog.tvFeedbackCode: android.widget.TextView get() = findViewById(R.id.tvFeedbackCode)
val Activity.tvFeedbackCommitTime: android.widget.TextView get() = findViewById(R.id.tvFeedbackCommitTime)
val Fragment.tvFeedbackCommitTime: android.widget.TextView get() = view!!.findViewById(R.id.tvFeedbackCommitTime)
val Dialog.tvFeedbackCommitTime: android.widget.TextView get() = findViewById(R.id.tvFeedbackCommitTime)
