/*
 * Groups three helpers. One sets scrollY, directly or through a cached per-view ViewScrollAnimator
 * proxy. One maps the first path segment of a route string to an Activity and starts it. One wraps
 * a SingleSource so it subscribes on the io scheduler and delivers on the Android main thread.
 */
package app.util

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import anim.ViewScrollAnimator
import app.util4.DoctorRouter
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.auth.auth.AuthActivity
import com.calriria.doctor.ui.home.article.PatientArticleActivity
import com.calriria.doctor.ui.home.doctor.BravaRioActivity
import com.calriria.doctor.ui.home.invite.IxsaVelActivity
import com.calriria.doctor.ui.home.notice.NoticeActivity
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.ui.home.template.PrescriptionTemplateActivity
import com.calriria.doctor.ui.main.home.news.DoctorNewsActivity
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.my.task.GalmeTiaActivity
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleSubscribeOn
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import android.content.Intent

object AppUtils {
    /**
     * 设置 View 的 scrollY；需要代理时通过按 View 缓存的代理对象滚动
     */
    fun scrollToY(
        scrollView: View,
        y: Int
    ) {
        if (ViewScrollAnimator.needsProxy) {
            val proxies = ViewScrollAnimator.proxies
            var proxy = proxies[scrollView]
            // A cached proxy is reused only if it is also the view's current animation; otherwise
            // a new one replaces it in the map.
            if (proxy == null || proxy !== scrollView.animation) {
                proxy = ViewScrollAnimator(scrollView)
                proxies[scrollView] = proxy
            }
            val proxyView = proxy.viewRef.get()
            // X is kept as it is; when the proxy's referenced view is null, nothing scrolls.
            proxyView?.scrollTo(proxyView.scrollX, y)
        } else {
            scrollView.scrollY = y
        }
    }

    fun Fragment.navigateToRoute(route: String) {
        val uri = Uri.parse(route)
        // Only the first path segment matters: "/myAccount/x" yields segments ["myAccount","x"]
        // and opens AccountActivity. Routes with no segments, or with an unlisted first segment,
        // start nothing.
        val target = if (uri.pathSegments.isNullOrEmpty()) {
            null
        } else {
            when (uri.pathSegments[0]) {
                "auth" -> AuthActivity::class.java
                "serviceRoot" -> ChatActivity::class.java
                "ixsaVel" -> IxsaVelActivity::class.java
                "newDocTask" -> GalmeTiaActivity::class.java
                "bravaRio" -> BravaRioActivity::class.java
                "choosePatient" -> OpenOnlineActivity::class.java
                "recipelTemplate" -> PrescriptionTemplateActivity::class.java
                "myAccount" -> AccountActivity::class.java
                "doctorArticle" -> PatientArticleActivity::class.java
                "myVideo" -> VideoIntroductionActivity::class.java
                "information" -> DoctorNewsActivity::class.java
                "noticeList" -> NoticeActivity::class.java
                else -> null
            }
        }

        if (target != null) {
            val intent = Intent()

            // ChatActivity is never started through the intent; that route goes to
            // DoctorRouter.connectChatService with "6" and false.
            if (target == ChatActivity::class.java) DoctorRouter.connectChatService(requireContext(), "6", false)
            else {
                intent.setClass(requireContext(), target)
                // startActivity is skipped when the fragment has no activity.
                activity?.startActivity(intent)
            }


        }
    }

    /**
     * 在后台调度器上订阅，并切换到主线程观察结果
     */
    fun <T> SingleSource<T>.subscribeIoObserveMain(): Single<T> {
        val scheduler: Scheduler = Schedulers.io()
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Same chain as subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
        // built from the operator classes directly.
        val subscribeOn = SingleSubscribeOn(this, scheduler)
        return SingleObserveOn(subscribeOn, AndroidSchedulers.mainThread())
    }
}
