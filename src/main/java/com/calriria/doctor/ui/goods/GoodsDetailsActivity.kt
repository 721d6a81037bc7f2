/*
 * Hosts a Compose goods-details screen and connects its back, share and send callbacks to
 * GoodsDetailsViewModel. On creation it marks the UI state as loading, then starts the details
 * load in the view model's scope using the recommend and consult ids from the intent. Each
 * liveData emission replaces the share popup and clears the cached shareBitmap. The poster lambdas
 * and the permission results for codes 14 and 15 then save or share that bitmap, and both actions
 * do nothing while it is null.
 */
package com.calriria.doctor.ui.goods

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.calriria.doctor.R
import com.calriria.doctor.repository.GoodsRepository
import com.calriria.doctor.ui.popup.PermissionDescPop
import com.calriria.doctor.ui.popup.ShareGoodsPopup
import app.goods.share.consultStatusUpdateJob
import app.goods.share.GoodsDetailsPage
import app.goods.share.GoodsShareLambda
import app.goods.share.LoadGoodsDetailsLambda
import app.goods.share.PosterSaveLambda
import app.goods.share.PosterShareLambda
import app.goods.share.saveGoodsBitmapJob
import app.goods.share.shareGoodsJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permission.PermissionUtils
import popup.PopupConfig
import app.util4.EventReporter
import app.util4.WxShareUtils
import app.theme3.DoctorTheme

class GoodsDetailsActivity : ComponentActivity() {

    /**
     * Read from the intent lazily on first access; a missing extra yields 0 here and for goodsId,
     * and an empty string for consultId.
     */
    val recommendId: Int by lazy { intent.getIntExtra("RECOMMEND_ID", 0) }
    private val goodsId: Int by lazy { intent.getIntExtra("GOODS_ID", 0) }
    private val consultId: String by lazy { intent.getStringExtra("CONSULT_ID") ?: "" }

    /**
     * The factory builds the view model from the GoodsRepository singleton; viewModels keeps the
     * same instance across configuration changes.
     */
    val viewModel: GoodsDetailsViewModel by viewModels {
        GoodsDetailsViewModel.provideFactory(GoodsRepository.getInstance())
    }
    /**
     * Kept so onResume can dismiss the storage rationale popup shown by requestStoragePermission.
     */
    private var permissionPopup: PermissionDescPop? = null

    val wxShareUtils: WxShareUtils by lazy { WxShareUtils(this) }
    /**
     * Reset to null on every liveData emission, so a poster from an earlier popup is never saved
     * or shared from a new one.
     */
    var shareBitmap: Bitmap? = null
    private var sharePopup: ShareGoodsPopup? = null

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val cameraStoragePermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private val cameraAudioPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    private val storageAudioPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge; the SideEffect below makes the system bars transparent to match.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            DoctorTheme {
                val systemUiController = rememberSystemUiController()
                val isLightColor = MaterialTheme.colors.isLight
                // SideEffect runs after each successful composition, so bar icon darkness follows
                // the current theme's isLight.
                SideEffect {
                    systemUiController.setSystemBarsColor(
                        color = Color.Transparent,
                        darkIcons = isLightColor,
                        isNavigationBarContrastEnforced = true
                    )
                }
                GoodsDetailsPage(
                    viewModel,
                    clickBack = {
                        finish()
                    },
                    clickShare = {
                        EventReporter.track("YSAPPA000082", null)
                        viewModel.requestRecommend(recommendId, 2)
                        viewModel.launchUI {
                            // Runs inside launchUI after the recommendation request for type 2 has
                            // been issued.
                            viewModel.shareGoodsJob(
                                goodsId,
                                wxShareUtils
                            )
                        }
                    },
                    send = {
                        EventReporter.track("YSAPPA000083", null)
                        // Switch the screen into its loading state before sending
                        viewModel.uiState.update { it.copy(isLoading = true) }
                        viewModel.viewModelScope.launch {
                            viewModel.consultStatusUpdateJob(recommendId, consultId)
                        }
                    })
            }
        }
        // Lifecycle-aware observer, so emissions are delivered only while this activity is
        // started.
        viewModel.liveData.observe(this) {
            // Dismisses the previous popup first so at most one share popup is on screen.
            sharePopup?.dismiss()
            shareBitmap = null
            sharePopup = ShareGoodsPopup(
                this@GoodsDetailsActivity,
                it,
                PosterSaveLambda(this@GoodsDetailsActivity),
                PosterShareLambda(this@GoodsDetailsActivity)
            ).apply {
                popupInfo = PopupConfig()
            }
            sharePopup?.show()
        }
        // Switch the screen into its loading state before loading the details
        viewModel.uiState.update { it.copy(isLoading = true) }
        viewModel.viewModelScope.launch {
            LoadGoodsDetailsLambda(viewModel, recommendId, consultId)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 14: save the poster to the album, 15: share the poster to WeChat
        when (requestCode) {
            14 -> {
                // The spread passes grantResults as varargs; if any permission was denied, nothing
                // happens and no retry is made.
                if (PermissionUtils.isAllGranted(*grantResults)) {
                    saveBitmapToAlbum()
                }
            }

            15 -> {
                if (PermissionUtils.isAllGranted(*grantResults)) {
                    shareBitmapToWeChat()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        permissionPopup?.dismiss()
    }

    /**
     * Builds the rationale popup from string resources only when PermissionUtils.hasPermissions
     * reports that the storage permissions are not held.
     */
    fun requestStoragePermission(qCode: Int) {
        val desTitle = getString(R.string.storage_permission_desc_title)
        val desMessage = getString(R.string.storage_permission_desc_message)
        if (!PermissionUtils.hasPermissions(this, *storagePermissions)) {
            permissionPopup = PermissionDescPop.create(this, desTitle, desMessage)
            permissionPopup?.show()
        }
    }

    fun saveBitmapToAlbum() {
        // Does nothing if no poster bitmap is cached.
        shareBitmap?.let { viewModel.launchUI { viewModel.saveGoodsBitmapJob(it) } }
    }

    fun shareBitmapToWeChat() {
        // Copied to a local so the null check still holds if shareBitmap is reassigned before
        // launchUI runs.
        val bitmap = shareBitmap
        if (bitmap != null) {
            viewModel.launchUI(GoodsShareLambda(viewModel, bitmap, wxShareUtils))
        }
    }
}
