/*
 * Renders a doctor's authentication detail screen each time a new AuthRsp.AuthInfo is observed. It
 * stores the info on the activity and styles the status banner, the review link and the modify
 * button inside AppSession.runWithDoctor, whose lambda treats the session doctor as nullable. The
 * styling comes from the doctor's re_status, the activity's authSuccess flag and the doctor's
 * status. The profile fields, the specialty tags and the certificate images are filled straight
 * from the info, with click listeners that open image review or a confirm dialog. Every view is
 * found by id on the activity, so its layout must be set before the observer fires.
 */
package ui.callbacks

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import register.ActivityClickListener as ModifyAuthClickListener
import app.config.AppSession
import app.image.ImageLoader
import app.login.ActionClickListener2
import app.login.ActivityClickListener2
import app.login.ProfileClickListener
import app.login.RouteClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.CertificateOrNoticeClickListener
import com.makeramen.roundedimageview.RoundedImageView
import com.calriria.doctor.R
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.view.flowlayout.TagFlowLayout

class AuthInfoObserver(
    private val activity: AuthDetailActivity
) : Observer<AuthRsp.AuthInfo> {

    override fun onChanged(info: AuthRsp.AuthInfo) {
        // Stored first, so any later read of activity.authInfo returns the info being rendered
        // here.
        activity.authInfo = info
        AppSession.runWithDoctor {
            // A null doctor, or any re_status other than 2 or 4, falls to the else branch.
            when (it?.re_status) {
                // For re_status 2, the banner uses colorPrimaryMedium with the success icon and
                // the modify button is hidden. authSuccess decides the status text and whether the
                // review link shows.
                2 -> {
                    activity.findViewById<LinearLayout>(R.id.llAuthStatus).setBackgroundColor(
                        activity.resources.getColor(R.color.colorPrimaryMedium)
                    )
                    activity.findViewById<ImageView>(R.id.ivAuthStatus)
                        .setImageResource(R.mipmap.icon_certify_success)
                    activity.findViewById<TextView>(R.id.tvAuthStatus)
                        .setTextColor(activity.resources.getColor(R.color.colorPrimaryArgue))
                    activity.findViewById<TextView>(R.id.tvReview)
                        .setTextColor(activity.resources.getColor(R.color.colorPrimaryDark))
                    activity.findViewById<ImageView>(R.id.ivReview)
                        .setImageResource(R.mipmap.icon_left_arrow_jy)
                    activity.findViewById<Button>(R.id.btnModifyAuth).visibility = View.GONE
                    // Only this path attaches a banner click listener within the re_status 2 case.
                    if (activity.authSuccess) {
                        activity.findViewById<TextView>(R.id.tvAuthStatus)
                            .setText(R.string.certify_success)
                        activity.findViewById<TextView>(R.id.tvReview).visibility = View.VISIBLE
                        activity.findViewById<ImageView>(R.id.ivReview).visibility = View.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.llAuthStatus).setOnClickListener(ProfileClickListener(activity, 1))
                    } else {
                        activity.findViewById<TextView>(R.id.tvAuthStatus)
                            .setText(R.string.certify_failed)
                        // When authSuccess is false, the review text and arrow are both hidden, so
                        // the banner shows only the failed text.
                        activity.findViewById<TextView>(R.id.tvReview).visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.ivReview).visibility = View.GONE
                    }
                }
                // For re_status 4, the banner is dark with white text and arrow and the failed
                // icon. The modify button's click is bound to AuthStatusClickListener mode 0 with
                // the doctor, and that listener picks its dialog from doctor.status.
                4 -> {
                    activity.findViewById<LinearLayout>(R.id.llAuthStatus).setBackgroundColor(
                        activity.resources.getColor(R.color.colorPrimaryDark)
                    )
                    activity.findViewById<ImageView>(R.id.ivAuthStatus)
                        .setImageResource(R.mipmap.icon_certify_failed)
                    activity.findViewById<TextView>(R.id.tvAuthStatus)
                        .setTextColor(activity.resources.getColor(com.elrivia.code.R.color.white))
                    activity.findViewById<TextView>(R.id.tvReview)
                        .setTextColor(activity.resources.getColor(com.elrivia.code.R.color.white))
                    activity.findViewById<ImageView>(R.id.ivReview)
                        .setImageResource(R.mipmap.icon_left_arrow_white)
                    if (activity.authSuccess) {
                        activity.findViewById<TextView>(R.id.tvAuthStatus)
                            .setText(R.string.modifying)
                        activity.findViewById<TextView>(R.id.tvReview).visibility = View.VISIBLE
                        activity.findViewById<ImageView>(R.id.ivReview).visibility = View.VISIBLE
                        activity.findViewById<Button>(R.id.btnModifyAuth).visibility = View.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.llAuthStatus).setOnClickListener(ActionClickListener2(activity, 1))
                        // it!! cannot throw here, because re_status matched 4 only for a non-null
                        // doctor. Status 3 gives the modify-certification label, and any other
                        // status gives the re-certify label.
                        activity.findViewById<Button>(R.id.btnModifyAuth).setText(
                            if (it!!.status == 3) {
                                "修改认证"
                            } else {
                                "重新认证"
                            }
                        )
                    } else {
                        // With authSuccess false, status 3 hides the modify button. Other statuses
                        // show the button with the re-certify label.
                        if (it!!.status == 3) {
                            activity.findViewById<TextView>(R.id.tvAuthStatus)
                                .setText(R.string.modification_failed)
                            activity.findViewById<Button>(R.id.btnModifyAuth).visibility = View.GONE
                        } else {
                            activity.findViewById<TextView>(R.id.tvAuthStatus)
                                .setText(R.string.certification_failed)
                            activity.findViewById<LinearLayout>(R.id.llAuthStatus).setOnClickListener(ActivityClickListener2(activity, 3))
                            activity.findViewById<Button>(R.id.btnModifyAuth).visibility = View.VISIBLE
                            activity.findViewById<Button>(R.id.btnModifyAuth).setText("重新认证")
                        }
                        // Both failure cases show the review link, with its text set to the
                        // view-reason label.
                        activity.findViewById<TextView>(R.id.tvReview).setText("查看原因")
                        activity.findViewById<TextView>(R.id.tvReview).visibility = View.VISIBLE
                        activity.findViewById<ImageView>(R.id.ivReview).visibility = View.VISIBLE
                        // This listener is assigned last, so it is the banner's listener for both
                        // status cases in this path.
                        activity.findViewById<LinearLayout>(R.id.llAuthStatus).setOnClickListener(RouteClickListener(activity, 1))
                    }
                    activity.findViewById<Button>(R.id.btnModifyAuth).setOnClickListener(
                        AuthStatusClickListener(it, activity, 0)
                    )
                }
                else -> {
                    // Fallback style: a white banner with the in-progress icon, the review link
                    // hidden, and the modify button shown and bound to the register package's
                    // listener in mode 1.
                    activity.findViewById<LinearLayout>(R.id.llAuthStatus).setBackgroundColor(
                        activity.resources.getColor(com.elrivia.code.R.color.white)
                    )
                    activity.findViewById<ImageView>(R.id.ivAuthStatus)
                        .setImageResource(R.mipmap.icon_certifying)
                    activity.findViewById<TextView>(R.id.tvAuthStatus)
                        .setText(R.string.certified)
                    activity.findViewById<TextView>(R.id.tvAuthStatus)
                        .setTextColor(activity.resources.getColor(R.color.colorPrimaryMaster))
                    activity.findViewById<TextView>(R.id.tvReview).visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.ivReview).visibility = View.GONE
                    activity.findViewById<Button>(R.id.btnModifyAuth).visibility = View.VISIBLE
                    activity.findViewById<Button>(R.id.btnModifyAuth).setOnClickListener(ModifyAuthClickListener(activity, 1))
                }
            }
        }

        // The same mipmap is passed for both image resource arguments, whatever the doctor's sex.
        ImageLoader.load(
            activity, activity.findViewById(R.id.ivUserHead),
            info.headImgStr, R.mipmap.head_image_male_round,
            R.mipmap.head_image_male_round, DiskCacheStrategy.AUTOMATIC
        )
        activity.findViewById<TextView>(R.id.tvUserName).text = info.doctorName
        // Sex 1 maps to male; every other value, including 0, maps to female.
        activity.findViewById<TextView>(R.id.tvUserSex).setText(
            if (info.sex == 1) {
                R.string.male
            } else {
                R.string.female
            }
        )
        // Age is shown as its bare number, with no unit.
        activity.findViewById<TextView>(R.id.tvUserAge).text = info.age.toString()
        activity.findViewById<TextView>(R.id.tvUserPhone).text = info.phone
        activity.findViewById<TextView>(R.id.tvUserIdCard).text = info.idCard
        "${info.provinceName} ${info.cityName} ${info.districtName}".apply {
            activity.findViewById<TextView>(R.id.tvUserArea).text = this
        }
        activity.findViewById<TextView>(R.id.tvUserHospitalName).text = info.hospital
        activity.findViewById<TextView>(R.id.tvUserDepartment).text = info.departmentName
        activity.findViewById<TextView>(R.id.tvUserUserRank).text = info.title
        activity.findViewById<TextView>(R.id.tvUserIntroduction).setText(info.introduction)
        // The new entries are added to the activity's list before notifyDataChanged, so the tag
        // flow redraws with them.
        activity.emptyDirectionList.apply {
            addAll(info.beGoodAt)
        }
        activity.findViewById<TagFlowLayout>(R.id.mUserDirectTagFlow).notifyDataChanged()

        // 加载执业证
        val practiceCertificate = info.practiceCertificate
        // practiceCertificate is indexed at 0 and 1 with no size check. It needs at least two
        // uploads, and fewer throws IndexOutOfBoundsException.
        activity.loadImage(
            activity.findViewById<RoundedImageView>(R.id.ivPracticeFront),
            practiceCertificate[0].path
        )
        activity.loadImage(
            activity.findViewById<RoundedImageView>(R.id.ivPracticeBack),
            practiceCertificate[1].path
        )
        // Front and back use different listeners. The front goes through
        // CertificateOrNoticeClickListener mode 1, and the back through ActionClickListener mode
        // 0, which reviews index 1 with type 2.
        activity.findViewById<RoundedImageView>(R.id.ivPracticeFront)
            .setOnClickListener(
                CertificateOrNoticeClickListener(
                    activity,
                    practiceCertificate,
                    1
                )
            )
        activity.findViewById<RoundedImageView>(R.id.ivPracticeBack)
            .setOnClickListener(
                ActionClickListener(
                    activity,
                    practiceCertificate,
                    0
                )
            )

        // 加载资质证书
        val qualification = info.qualification
        // A null or empty list hides both the label and the container, so index 0 is read only
        // when the list has an entry. That first image opens review through
        // QualificationClickListener mode 0 with type 3.
        if (qualification.isNullOrEmpty()) {
            activity.findViewById<TextView>(R.id.tvQualification).visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.vQualification).visibility =
                View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tvQualification).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.vQualification).visibility =
                View.VISIBLE
            activity.loadImage(
                activity.findViewById<RoundedImageView>(R.id.ivQualificationFront),
                qualification[0].path
            )
            activity.findViewById<RoundedImageView>(R.id.ivQualificationFront)
                .setOnClickListener(
                    QualificationClickListener(
                        activity,
                        qualification,
                        0
                    )
                )
        }

        // 加载资质证书 1
        val qualificationCertificate = info.qualificationCertificate
        // Same show-or-hide rule for the second certificate list, whose first image opens review
        // through CertificateClickListener mode 0 with type 5.
        if (qualificationCertificate.isNullOrEmpty()) {
            activity.findViewById<TextView>(R.id.tvQualificationCertificateLabel).visibility = View.GONE
            activity.findViewById<ConstraintLayout>(R.id.vQualificationCertificate).visibility =
                View.GONE
        } else {
            activity.findViewById<TextView>(R.id.tvQualificationCertificateLabel).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.vQualificationCertificate).visibility = View.VISIBLE
            activity.loadImage(
                activity.findViewById<RoundedImageView>(R.id.ivQualificationCertificate),
                qualificationCertificate[0].path
            )
            activity.findViewById<RoundedImageView>(R.id.ivQualificationCertificate)
                .setOnClickListener(
                    CertificateClickListener(
                        activity,
                        qualificationCertificate,
                        0
                    )
                )
        }
    }

}
