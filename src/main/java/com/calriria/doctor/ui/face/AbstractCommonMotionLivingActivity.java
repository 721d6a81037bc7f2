/*
 * Base screen for an interactive face-liveness check: it makes the window draw behind a
 * transparent status bar, starts the camera preview in onResume and registers itself as the frame
 * callback. Each preview frame is passed to InteractiveLivenessApi, but only while mStartInputData
 * is true and the overlay reports a mask. Failures go through onFailDetect, which shows a toast,
 * sets a result code from ActivityUtils.convertResultCode and finishes. onPause releases the SDK,
 * the media player and the preview, sets CANCEL_INITIATIVE unless a failure result was already
 * set, and always finishes, so the screen never survives a pause.
 */
package com.calriria.doctor.ui.face;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.calriria.doctor.ui.face.camera.SenseCamera;
import com.calriria.doctor.ui.face.camera.SenseCameraPreview;
import com.calriria.doctor.ui.face.fragment.MotionStepControlFragment;
import com.calriria.doctor.ui.face.type.StepBean;
import com.calriria.doctor.ui.face.util.MediaController;
import com.calriria.doctor.ui.face.view.AbstractOverlayView;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import log.Logger2;

public abstract class AbstractCommonMotionLivingActivity extends AppCompatActivity implements Camera.PreviewCallback {

    /**
     * Result code used when the user leaves; 0x101 is 257, which is distinct from every
     * ActivityUtils code (0x2 to 0x1B) and from the -1 returned for unmapped errors.
     */
    public final static int CANCEL_INITIATIVE = 0x101;

    public static final String FILE_NAME = "motionLivenessResult";
    public static final String RESULT_PATH = "extra_resultPath";
    public static final String RESULT_DEAL_ERROR_INNER = "result_deal_error_inner";


    /**
     * The three EXTRA_ keys name intent extras for voice, difficulty and motion sequence, matching
     * the mIsVoiceOn, mDifficulty and mSequences fields below.
     */
    public static final String EXTRA_VOICE = "extra_voice";
    public static final String EXTRA_DIFFICULTY = "extra_difficulty";
    public static final String EXTRA_SEQUENCES = "extra_sequences";



    public MotionStepControlFragment mMotionStepControlFragment;
    public final List<StepBean> mCurrentStepBeans = new ArrayList<>();
    public boolean mIsVoiceOn = true;
    public int mDifficulty = 2;
    /**
     * Default motion order: the values are motion types as read by getMotionDescription and
     * getMotionName, which accept 0 to 3.
     */
    public int[] mSequences = {0, 1, 3, 2};
    /* 当前动作 */
    public int mCurrentMotionIndex = -1;

    /* 点击开始按钮后开始输入数据，点击完成按钮后停止输入数据 */
    public boolean mStartInputData = false;
    /* 标志是否是用户主动退出，用于限定onPause方法中取消结果只设置一次*/
    public boolean mIsCanceled = true;
    public TextView mTipsView = null;
    public View mLoadingView = null;
    public AbstractOverlayView mOverlayView = null;
    public SenseCameraPreview mCameraPreviewView = null;
    public SenseCamera mSenseCamera = null;

    /**
     * 获取运行时权限
     * @param permissions 权限列表
     */
    public boolean checkPermission(String... permissions) {
        // A null or empty list counts as granted, so the caller proceeds.
        if (permissions == null || permissions.length < 1) {
            return true;
        }

        // Runtime permissions exist only from API 23 (M); below that, install-time grants apply
        // and checkSelfPermission is not consulted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false at the first permission not granted; the result is true only if every
        // listed permission is granted.
        for (String permission : permissions) {
            if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取检测错误提示语,错误码具体定义参见接口文档
     * @param errorCode 错误Code
     * @return 错误提示语
     */
    public String getErrorNotice(ResultCode errorCode) {
        // STID_E_DETECT_FAIL and STID_E_HACK share one message. Any code without a case, for
        // example a success code, falls through to null, and showError then displays nothing.
        switch (errorCode) {
            case STID_E_DETECT_FAIL:    //检测到人员抵赖
            case STID_E_HACK:
                return getResources().getString(2131886384);
            case STID_E_CALL_API_IN_WRONG_STATE:
                return getResources().getString(2131886396);
            case STID_E_LICENSE_INVALID:    //授权非法(过期)
                return getResources().getString(2131886374);
            case STID_E_LICENSE_FILE_NOT_FOUND: //授权文件丢失
                return getResources().getString(2131886387);
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED: //接入App使用的SDK授权license平台与实际不符
                return getResources().getString(2131886393);
            case STID_E_LICENSE_VERSION_MISMATCH:   //接入App使用的SDK与授权license版本不符
                return getResources().getString(2131886394);
            case STID_E_LICENSE_BUNDLE_ID_INVALID:  //接入App的包名与授权license中包名不符
                return getResources().getString(2131886388);
            case STID_E_LICENSE_EXPIRE: //授权过期
                return getResources().getString(2131886386);
            case STID_E_MODEL_INVALID:
                return getResources().getString(2131886375);
            case STID_E_MODEL_EXPIRE: //模型过期
                return getResources().getString(2131886389);
            case STID_E_MODEL_FILE_NOT_FOUND: //打包模型丢失
                return getResources().getString(2131886390);
            case STID_E_API_KEY_INVALID:
                return getResources().getString(2131886371);
            case STID_E_TIMEOUT:
                return getResources().getString(2131886380);
            case STID_E_SERVER_ACCESS:
                return getResources().getString(2131886379);
            case STID_E_CHECK_CONFIG_FAIL:
                return getResources().getString(2131886373);
            case STID_E_NOFACE_DETECTED: //未检测到人脸
                return getResources().getString(2131886368);
            case STID_E_SERVER_TIMEOUT: //服务端超时
                return getResources().getString(2131886395);
            case STID_E_FACE_COVERED: //人脸被遮挡
                return getResources().getString(2131886381);
            case STID_E_FACE_LIGHT_DARK: //环境太暗
                return getResources().getString(2131886399);
            case STID_E_INVALID_ARGUMENTS: //入参无效
                return getResources().getString(2131886385);
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND: //检测模型丢失
                return getResources().getString(2131886376);
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND: //对齐模型丢失
                return getResources().getString(2131886369);
            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND: //人脸质量模型丢失
                return getResources().getString(2131886382);
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND: //帧选模型丢失
                return getResources().getString(2131886383);
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND: //anti spoofing model
                return getResources().getString(2131886370);
        }

        return null;
    }


    /**
     * 获取 motion 描述文字
     * @param motion 交互动作类型
     * @return 交互动作描述
     */
    public String getMotionDescription(int motion) {
        // Valid motion types are 0 to 3; anything else yields null.
        switch (motion) {
            case 0:
                return getResources().getString(2131886361);
            case 1:
                return getResources().getString(2131886405);
            case 2:
                return getResources().getString(2131886411);
            case 3:
                return getResources().getString(2131886407);

            default:
                return null;
        }
    }

    /**
     * 获取 motion 名称
     * @param index 第index个交互动作
     * @return 交互动作名称
     */
    public String getMotionName(int index) {
        switch (index) {
            case 0:
                return getResources().getString(2131886362);
            case 1:
                return getResources().getString(2131886406);
            case 2:
                return getResources().getString(2131886412);
            case 3:
                return getResources().getString(2131886408);
            default:
                return null;
        }
    }

    /**
     * 获取随机的动作序列
     * @return 动作序列
     */
    public int[] getRandomSequences() {
        // The first step is always motion 0. Two different indices are drawn from 0 to 2 and
        // mapped through getSequenceByIndex, so slots 1 and 2 hold two distinct values from {1, 3,
        // 2}. For example, draws 2 then 0 give {0, 2, 1}.
        int[] sequences = new int[3];
        sequences[0] = 0;
        Random random = new Random();
        int tmpIndex1 = random.nextInt(3);
        int tmpIndex2 = random.nextInt(3);
        // Redraws until the second index differs from the first, so the same motion never appears
        // twice.
        while (tmpIndex2 == tmpIndex1) {
            tmpIndex2 = random.nextInt(3);
        }
        int tmpSequence1 = getSequenceByIndex(tmpIndex1);
        int tmpSequence2 = getSequenceByIndex(tmpIndex2);
        sequences[1] = tmpSequence1;
        sequences[2] = tmpSequence2;
        return sequences;
    }

    /**
     * 根据显示index，获取交互动作类型
     * @param index 显示index
     * @return 0-眨眼，1-摇头，2-张嘴，3-点头
     */
    public int getSequenceByIndex(int index) {
        // Maps display index 0, 1, 2 to motion 1, 3, 2; any other index maps to 0. The indices
        // drawn by getRandomSequences are always 0 to 2, so that default never reaches its slots 1
        // and 2.
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentApiVersion = Build.VERSION.SDK_INT;
        // Clears the translucent flag and lets the window draw the system-bar background, so the
        // transparent colour below is honoured; the layout flags then extend content under the
        // status bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decorView = getWindow().getDecorView();
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(flag);
        // On API 23 and above, the translucent navigation flag is also cleared, together with the
        // status-bar one.
        if (currentApiVersion >= Build.VERSION_CODES.M) { //透明状态栏和导航栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
    }

    public abstract void rebegin(final ResultCode errorCode);

    public void onFailDetect(ResultCode errorCode, String errorMsg) {
        Logger2.log("twError");
        // Clearing the flag stops onPause, which follows finish, from overwriting this failure
        // result with CANCEL_INITIATIVE.
        mIsCanceled = false;
        Intent intent = new Intent();

        switch (errorCode) {
            case STID_E_DETECT_FAIL: //检测到人脸欺骗
            // For these two codes, a message supplied by the SDK is preferred over the local
            // notice. RESULT_DEAL_ERROR_INNER is false here and true for every other code, which
            // always uses getErrorNotice.
            case STID_E_HACK:
                // 此处是活体检测失败回调
                if (errorMsg != null) {
                    showError(errorMsg);
                } else {
                    showError(getErrorNotice(errorCode));
                }

                intent.putExtra(RESULT_DEAL_ERROR_INNER, false);
                setResult(ActivityUtils.convertResultCode(errorCode), intent);
                finish();
                break;
            default:
                showError(getErrorNotice(errorCode));
                intent.putExtra(RESULT_DEAL_ERROR_INNER, true);
                setResult(ActivityUtils.convertResultCode(errorCode), intent);
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        // Stops frame input first, so onPreviewFrame ignores frames that arrive while the SDK and
        // camera are being released.
        mStartInputData = false;
        if (mLoadingView != null) {
            mLoadingView.clearAnimation();
            mLoadingView.setVisibility(View.GONE);
        }
        // 释放
        InteractiveLivenessApi.release();
        MediaController.getInstance().release();

        mCameraPreviewView.stop();
        mCameraPreviewView.release();
        // mIsCanceled starts true and is cleared here or by onFailDetect, so CANCEL_INITIATIVE is
        // set at most once and never replaces a failure result.
        if (mIsCanceled) {
            mIsCanceled = false;
            setResult(CANCEL_INITIATIVE);
        }
        // Finishing on every pause means the check restarts from a fresh activity instead of
        // resuming with released resources.
        if (!isFinishing()) {
            finish();
        }

        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mStartInputData) {
            return;
        }

        int width = mCameraPreviewView.getWidth();
        int height = mCameraPreviewView.getHeight();
        // The whole preview view, mapped to camera-picture coordinates, is the region handed to
        // the SDK.
        Rect rect = mCameraPreviewView.convertViewRectToPicture(new Rect(0, 0, width, height));
        Rect bounds = mOverlayView.getMaskBounds();
        com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo boundInfo = null; /* 人脸框 */

        // Without mask bounds from the overlay, the frame is dropped and nothing is sent to the
        // SDK.
        if (null != bounds) {
            /* 实际摄像头分辨率，不一定是预览的分辨率, 需要根据设备支持能力而定 */
            int cameraWidth = mSenseCamera.getPreviewSize().getWidth();
            int cameraHeight = mSenseCamera.getPreviewSize().getHeight();

            com.sensetime.senseid.sdk.liveness.interactive.common.type.Size size =
                    new com.sensetime.senseid.sdk.liveness.interactive.common.type.Size(
                            cameraWidth, cameraHeight);
            // The face circle is centred on the mask with radius three eighths of its width; a
            // mask 400 wide gives radius 150, before conversion to picture coordinates.
            boundInfo = mCameraPreviewView.convertBoundInfoToPicture(
                    new com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo(
                            bounds.centerX(), bounds.centerY(), (bounds.width() * 3) / 8));
            InteractiveLivenessApi.inputData(
                    data, PixelFormat.NV21, size, rect, true, mSenseCamera.getRotationDegrees(), boundInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception while starting the preview or registering the callback ends the screen
            // with RESULT_CODE_CAMERA_ERROR.
            mCameraPreviewView.start(mSenseCamera);
            mSenseCamera.setOnPreviewFrameCallback(this);
        } catch (Exception e) {
            setResult(ActivityUtils.RESULT_CODE_CAMERA_ERROR);
            finish();
            setResult(ActivityUtils.RESULT_CODE_CAMERA_ERROR);
            finish();
        }
    }

    /**
     * 保存图片
     * @param images 图片
     * @param basePath 文件地址
     */
    public void saveImages(List<byte[]> images, String basePath) {
        // Null or empty input writes nothing and creates no directory.
        if (images == null || images.isEmpty()) {
            return;
        }
        // basePath is used both as the directory to create and as a plain string prefix for file
        // names: "/a/b/" yields "/a/b/0.jpg", "/a/b/1.jpg" and so on, in list order.
        File baseFile = new File(basePath);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        for (int i = 0; i < images.size(); i++) {
            byte[] data = images.get(i);
            FileUtil.saveDataToFile(data, basePath + i + ".jpg");
        }
    }

    /**
     * 检测失败，提示错误信息
     * @param errorMessage 错误 tip
     */
    public void showError(final String errorMessage) {
        // Posts the toast through runOnUiThread, so it can be called from any thread; a null or
        // empty message is skipped, which covers the null from getErrorNotice.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.showLong(errorMessage);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
