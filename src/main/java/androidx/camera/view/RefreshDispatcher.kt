/*
 * Adapts one stored receiver to three callback interfaces, and each callback casts the receiver to
 * the single type it expects and hands the call on, so an instance only works through the
 * interface matching its receiver.
 */
package androidx.camera.view

import androidx.arch.core.util.Function
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calriria.doctor.base.BaseBindingFragment
import com.sytenix.oskit.fragment.SessionFragment
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Forwards each callback to the wrapped receiver.
 */
class RefreshDispatcher(private val receiver: Any) :
    Function<ProcessCameraProvider, Any?>, ErrorCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The receiver must be a CameraController here or the cast throws ClassCastException; whatever
     * b returns is passed back unchanged.
     */
    override fun apply(provider: ProcessCameraProvider): Any? {
        return CameraController.b(receiver as CameraController, provider)
    }

    /**
     * The SmartRefresh callback needs a BaseBindingFragment receiver and forwards the layout to
     * onRefreshForError.
     */
    override fun onRefresh(layout: RefreshLayout) {
        (receiver as BaseBindingFragment<*>).onRefreshForError(layout)
    }

    /**
     * The no-argument SwipeRefreshLayout callback needs a SessionFragment receiver.
     */
    override fun onRefresh() {
        SessionFragment.m(receiver as SessionFragment)
    }

}
