/*
 * Binds one Advisory.Bean into a list row. It first fills the fixed patient fields, then chooses a
 * set of widgets and a click handler from the bean's integer status. onBindViewHolder drives all
 * of this; each status branch calls setCountDown, setPayStatus and setEndTime, and status 3 also
 * calls setUnreadVisible. Each of these helpers hides its widget when passed false. Every branch
 * writes every status-dependent widget and the row's click listener, so a recycled row never keeps
 * state from its previous item. After the branch, the trailing container's visibility is derived
 * from the three widgets the branch has just set.
 */
package advisory

import app.widget.adapter.LayoutInflatingAdapter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.callbacks.AuthStatusClickListener
import ui.callbacks.CertificateClickListener
import ui.callbacks.QualificationClickListener
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Advisory
import com.calriria.doctor.ui.widget.CountDownView
import com.calriria.doctor.ui.widget.adapter.Holder
import app.util4.CommonUtils

/**
 * The primary constructor is private, so callers pick one of the two secondary constructors below,
 * each of which fixes hideEndTime together with onAction.
 */
class AdvisoryItemDelegate private constructor(
    val onAction: ((action: String, expertsId: Int, orderId: String) -> Unit)?,
    val hideEndTime : Boolean
) : LayoutInflatingAdapter<Any>() {

    /**
     * Supplying a callback also forces hideEndTime to true, so rows built this way never show the
     * end-time text, even for status 3.
     */
    constructor(onAction: ((action: String, expertsId: Int, orderId: String) -> Unit)?) : this(
        onAction,
        true
    )

    /**
     * With no callback, hideEndTime is false, so status 3 rows do show their end time.
     */
    constructor() : this(null,false)

    /**
     * Every row uses this single layout, so each id looked up in onBindViewHolder must exist in
     * it.
     */
    override fun getLayoutResId() = R.layout.binder_advisory_layout3

    /**
     * Precondition: every item passed to this delegate must be an Advisory.Bean, because the cast
     * below throws for any other type.
     */
    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as Advisory.Bean
        val view = holder.containerView

        // Null and empty strings both hide the tag, and the text is written only when the tag is
        // shown.
        if (item.consultTypeStr.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tvConsultTypeTag).setVisible(false)
        } else {
            view.findViewById<TextView>(R.id.tvConsultTypeTag).setVisible(true)
            view.findViewById<TextView>(R.id.tvConsultTypeTag).text = item.consultTypeStr
        }

        // Names longer than four characters are cut to their first four characters plus "...", so
        // a seven-character name shows four characters and the ellipsis. Names of four or fewer
        // characters pass through unchanged, and null becomes an empty string.
        val realName =
            if (item.realName.isNullOrEmpty()) "" else if (item.realName.length > 4) item.realName.substring(
                0,
                4
            ) + "..." else
                item.realName
        view.findViewById<TextView>(R.id.tvName).text = realName
        view.findViewById<TextView>(R.id.tvSex).text = CommonUtils.getSexLabel(item.sex)
        view.findViewById<TextView>(R.id.tvAgeView).text = item.age
        // The plain description is written for every status first. The prefixed form set for
        // statuses 2, 4 and 6 replaces it only on those rows, so it never carries over into a
        // recycled row with another status.
        view.findViewById<TextView>(R.id.contentView).text = item.desc

        // Each branch sets the unread dot, countdown, pay tag, end time, status-tag visibility and
        // container click listener. Keep that full set when adding a status, or reused views will
        // show widgets left over from an earlier row.
        when (item.status) {
            // Status 2 is the only state that shows the countdown; the pay tag, end time and
            // status tag all stay hidden.
            2 -> {
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(true,view.findViewById(R.id.timeDownView),item)
                setPayStatus(false,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.GONE)

                view.findViewById<TextView>(R.id.contentView).text = StringBuilder("[病情自述]").append(item.desc).toString()
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(ConsultApplyClickListener(view,item))
            }

            // Status 3 is the only state that can show the unread dot and the end time. Its status
            // tag stays hidden, and its click listener also receives the holder.
            3 -> {
                setUnreadVisible(true,view.findViewById(R.id.unreadView),item)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(true,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.GONE)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(AdvisoryItemClickListener(item,view,holder,0))
            }

            // The branches for statuses 4 to 7 and 9 to 12 share one layout: a visible status tag
            // with a status-specific string resource, a pay tag governed by the prescription flag,
            // and no countdown or end time. They differ in the tag text, in whether the
            // description gets the prefix, and in the click listener.
            5 -> {
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.VISIBLE)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setText(2131886141)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(CertificateClickListener(this,item,1))
            }

            6 -> {
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.VISIBLE)

                view.findViewById<TextView>(R.id.contentView).text = StringBuilder("[病情自述]").append(item.desc).toString()
                view.findViewById<TextView>(R.id.tvEndStatusTag).setText(2131886140)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(IllnessDetailClickListener(view,item))
            }

            4 -> {
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.VISIBLE)

                view.findViewById<TextView>(R.id.contentView).text = StringBuilder("[病情自述]").append(item.desc).toString()
                view.findViewById<TextView>(R.id.tvEndStatusTag).setText(2131886148)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(QualificationClickListener(view,item,1))
            }

            7->{
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.VISIBLE)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setText(2131886144)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(CallbackClickListener(this,item))
            }

            9-> {
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.VISIBLE)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setText(2131886145)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(PrescriptionClickListener(this,item,0))
            }
            // Statuses 10 and 11 render identically and share one listener type.
            10,11->{
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.VISIBLE)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setText(2131886147)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(AdvisoryActionClickListener(item,this,view))
            }

            12-> {
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(true,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.VISIBLE)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setText(2131886146)
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(AuthStatusClickListener(view,item,1))
            }

            else -> {
                // Any status not matched above, including 8, hides every status widget and the pay
                // tag.
                view.findViewById<View>(R.id.unreadView).setVisible(false)
                setCountDown(false,view.findViewById(R.id.timeDownView),item)
                setPayStatus(false,view.findViewById(R.id.tagView),item)
                setEndTime(false,view.findViewById(R.id.endTimeView),item)

                view.findViewById<TextView>(R.id.tvEndStatusTag).setVisibility(View.GONE)
                // Clearing the listener matters for recycled rows, which would otherwise keep a
                // handler, and the item it captured, from an earlier bind.
                view.findViewById<ConstraintLayout>(R.id.advisoryContainer).setOnClickListener(null)
            }
        }

        // The end-of-line container keeps its space even when none of its children is shown
        view.findViewById<LinearLayout>(R.id.llLine0End).visibility =
            if (view.findViewById<CountDownView>(R.id.timeDownView).isVisible
                || view.findViewById<TextView>(R.id.endTimeView).isVisible
                || view.findViewById<TextView>(R.id.tvEndStatusTag).isVisible
            ) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Only status 3 passes true. Even then the text is hidden when hideEndTime is set, although it
     * is still written, with overTime formatted by CommonUtils.formatMinute.
     */
    fun setEndTime(needShow: Boolean,view : TextView,item: Advisory.Bean){
        if (!needShow){
            view.setVisible(false)
            return
        }
        view.setVisible(!hideEndTime)
        view.text = "将于 ${CommonUtils.formatMinute(item.overTime)} 结束"
    }

    /**
     * The tag appears only when needShow is true and isPrescription equals 1; any other
     * isPrescription value hides it.
     */
    fun setPayStatus(needShow: Boolean, view : TextView, item: Advisory.Bean){
        if (!needShow){
            view.setVisible(false)
            return
        }

        if (item.isPrescription == 1){
            view.setVisible(true)
            // An isPay of 0 selects the first label, and every other value, not only 1, selects
            // the second.
            if (item.isPay == 0) {
                view.text = "已开方|未支付"
            } else {
                view.text = "已开方|已支付"
            }
        }else{
            view.setVisible(false)
        }
    }

    /**
     * Only status 2 passes true; every other status hides the view.
     */
    fun setCountDown(needShow: Boolean, view : CountDownView, item: Advisory.Bean){
        if (!needShow){
            view.setVisible(false)
            return
        }

        view.setVisible(true)

        // A surplusAgreeTime of zero or less leaves the view visible but starts no countdown.
        if (item.surplusAgreeTime > 0) {
            view.startCountDown(item.surplusAgreeTime, false)
        }
    }

    fun setUnreadVisible(needShow: Boolean, view : View, item: Advisory.Bean){
        if (!needShow){
            view.setVisible(false)
            return
        }

        // The dot shows only for a positive unreadMessageCount; zero or a negative count hides it.
        view.setVisible(item.unreadMessageCount > 0)
    }
}
