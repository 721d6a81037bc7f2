// Accessors for the views of layout fm_reward_rating (Kotlin Android Extensions, which Kotlin 2 lacks): view by id.
package kotlinx.android.synthetic.main.fm_reward_rating

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.calriria.doctor.R

/**
 * brr_commitTime is a TextView under its own id, distinct from createTime and
 * tvFeedbackCommitTime. Each of the three needs its own text set.
 */
val Activity.brr_commitTime: android.widget.TextView get() = findViewById(R.id.brr_commitTime)
val Fragment.brr_commitTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.brr_commitTime)
val Dialog.brr_commitTime: android.widget.TextView get() = findViewById(R.id.brr_commitTime)
val Activity.btnComment: android.widget.Button get() = findViewById(R.id.btnComment)
val Fragment.btnComment get() = FragmentViews.find<android.widget.Button>(this, R.id.btnComment)
val Dialog.btnComment: android.widget.Button get() = findViewById(R.id.btnComment)
/**
 * The yes/no buttons come in three pairs: satisfied, solve and visit. Each of the six buttons is a
 * separate lookup, and nothing here makes one of a pair exclusive of the other, so selection state
 * has to be kept by the caller.
 */
val Activity.btnSatisfiedNo: android.widget.Button get() = findViewById(R.id.btnSatisfiedNo)
val Fragment.btnSatisfiedNo get() = FragmentViews.find<android.widget.Button>(this, R.id.btnSatisfiedNo)
val Dialog.btnSatisfiedNo: android.widget.Button get() = findViewById(R.id.btnSatisfiedNo)
val Activity.btnSatisfiedYes: android.widget.Button get() = findViewById(R.id.btnSatisfiedYes)
val Fragment.btnSatisfiedYes get() = FragmentViews.find<android.widget.Button>(this, R.id.btnSatisfiedYes)
val Dialog.btnSatisfiedYes: android.widget.Button get() = findViewById(R.id.btnSatisfiedYes)
/**
 * btnSolveNo and btnSolveYes are typed Button. A view of another class under either id fails the
 * read with a ClassCastException.
 */
val Activity.btnSolveNo: android.widget.Button get() = findViewById(R.id.btnSolveNo)
val Fragment.btnSolveNo get() = FragmentViews.find<android.widget.Button>(this, R.id.btnSolveNo)
val Dialog.btnSolveNo: android.widget.Button get() = findViewById(R.id.btnSolveNo)
val Activity.btnSolveYes: android.widget.Button get() = findViewById(R.id.btnSolveYes)
val Fragment.btnSolveYes get() = FragmentViews.find<android.widget.Button>(this, R.id.btnSolveYes)
val Dialog.btnSolveYes: android.widget.Button get() = findViewById(R.id.btnSolveYes)
/**
 * btnVisitNo and btnVisitYes follow the same pattern as the other pairs, a fresh lookup on every
 * read.
 */
val Activity.btnVisitNo: android.widget.Button get() = findViewById(R.id.btnVisitNo)
val Fragment.btnVisitNo get() = FragmentViews.find<android.widget.Button>(this, R.id.btnVisitNo)
val Dialog.btnVisitNo: android.widget.Button get() = findViewById(R.id.btnVisitNo)
val Activity.btnVisitYes: android.widget.Button get() = findViewById(R.id.btnVisitYes)
val Fragment.btnVisitYes get() = FragmentViews.find<android.widget.Button>(this, R.id.btnVisitYes)
val Dialog.btnVisitYes: android.widget.Button get() = findViewById(R.id.btnVisitYes)
/**
 * createTime, tvFeedbackCode and tvFeedbackCommitTime are display TextViews found by distinct ids.
 * Each read returns the same view object for as long as the layout stays attached.
 */
val Activity.createTime: android.widget.TextView get() = findViewById(R.id.createTime)
val Fragment.createTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.createTime)
val Dialog.createTime: android.widget.TextView get() = findViewById(R.id.createTime)
val Activity.tvFeedbackCode: android.widget.TextView get() = findViewById(R.id.tvFeedbackCode)
val Fragment.tvFeedbackCode get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvFeedbackCode)
val Dialog.tvFeedbackCode: android.widget.TextView get() = findViewById(R.id.tvFeedbackCode)
/**
 * The Fragment form here, like every Fragment form in this file, takes its type from
 * FragmentViews.find instead of declaring one.
 */
val Activity.tvFeedbackCommitTime: android.widget.TextView get() = findViewById(R.id.tvFeedbackCommitTime)
val Fragment.tvFeedbackCommitTime get() = FragmentViews.find<android.widget.TextView>(this, R.id.tvFeedbackCommitTime)
val Dialog.tvFeedbackCommitTime: android.widget.TextView get() = findViewById(R.id.tvFeedbackCommitTime)
