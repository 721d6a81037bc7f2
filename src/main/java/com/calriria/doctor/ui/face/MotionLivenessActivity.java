/*
 * Runs an interactive face liveness check and reports the outcome to the calling screen. onCreate
 * checks permissions and the network, then builds the step list and views. It copies model and
 * license assets to external storage, initialises InteractiveLivenessApi with decrypted license
 * credentials and a listener that wraps mLivenessListener, and then starts detection. The callback
 * drives the tip text, overlay color, step highlighting and voice prompts, and it switches the
 * inherited mStartInputData flag. When detection ends, results are saved under the external files
 * directory and returned through setResult. Failures go to onFailDetect, and rebegin cancels the
 * run and starts it again.
 */
package com.calriria.doctor.ui.face;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.calriria.doctor.R;
import com.calriria.doctor.ui.face.camera.SenseCamera;
import com.calriria.doctor.ui.face.camera.SenseCameraPreview;
import com.calriria.doctor.ui.face.fragment.MotionStepControlFragment;
import com.calriria.doctor.ui.face.type.StepBean;
import com.calriria.doctor.ui.face.util.MediaController;
import com.calriria.doctor.ui.face.util.NetworkUtil;
import com.calriria.doctor.ui.face.view.AbstractOverlayView;
import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;

import java.io.File;
import java.util.List;

import auth.AesCbcDecrypt;
import auth.ApiConfig;

import log.Logger2;

import app.liveness.LivenessCallback;
import app.liveness.LivenessListener;
import app.liveness.LivenessStarter;

/**
 * Adds the liveness callback and the setup and restart flow on top of the shared motion-liveness
 * base activity.
 */
public class MotionLivenessActivity extends AbstractCommonMotionLivingActivity {

    /**
     * The same instance is stored in LivenessStarter.callback and wrapped in the LivenessListener
     * that is passed to InteractiveLivenessApi.init, so both paths reach these handlers.
     */
    private LivenessCallback mLivenessListener = new LivenessCallback() {

        // Holds the elapsedRealtime value of the last tip written by twOnStatusUpdate. It starts
        // at 0, so the first status update is never throttled.
        private long mLastStatusUpdateTime;

        /**
         * 人脸检测己经初始化完成。
         */
        @Override
        public void twOnInitialized() {
            // Only allows frame input to begin here; onCreate leaves mStartInputData false until
            // this callback arrives.
            mStartInputData = true;
        }

        /**
         * 人脸检测到后更新人脸对齐状态回调。
         */
        @Override
        public void twOnAligned() {
            Logger2.debug("tw-->twOnAligned");

            // Turns the mask green and clears the tips before detection restarts with the
            // configured mSequences and mDifficulty. onCreate and rebegin start it with a null
            // sequence instead.
            mOverlayView.setMaskPathColor(mOverlayView.getResources().getColor(R.color.camera_round_rect_green));
            mTipsView.setText(null);
            //启动检测
            LivenessStarter.startLiveness(mSequences, mDifficulty);
        }

        /**
         * 人脸状态更新回调。
         */
        @Override
        public void twOnStatusUpdate(int faceState, FaceOcclusion occlusion,
                                     int illumination, boolean isFaceOutOfFrame) {
            Logger2.verbose("tw-->twOnStatusUpdate，faceState-->%s", String.valueOf(faceState));
            // Drops updates that arrive within 300 ms of the last written tip unless faceState is
            // 0. For example, if the last tip was at 10,000 ms, a faceState 1 update at 10,200 is
            // skipped and one at 10,350 is shown.
            if (SystemClock.elapsedRealtime() - mLastStatusUpdateTime < 300 && faceState != 0) {
                return;
            }
            // Tips are chosen in priority order: occlusion first, then face out of frame, then
            // illumination, then faceState.
            if (occlusion != null && occlusion.isOcclusion()) {
                // Builds a list of the occluded parts; addFlag records whether a "、" separator
                // must come before the next part. For example, if only the eye and nose statuses
                // are 2, the result is the sd_eye text, then "、", then the sd_nose text.
                StringBuffer sbBuffer = new StringBuffer();
                boolean addFlag = false;
                if (occlusion.getBrowOcclusionStatus() == 2) {
                    sbBuffer.append(getString(R.string.sd_mouth));
                    addFlag = true;
                }
                if (occlusion.getEyeOcclusionStatus() == 2) {
                    sbBuffer.append(addFlag ? "、" : "");
                    sbBuffer.append(getString(R.string.sd_eye));
                    addFlag = true;
                }
                if (occlusion.getNoseOcclusionStatus() == 2) {
                    sbBuffer.append(addFlag ? "、" : "");
                    sbBuffer.append(getString(R.string.sd_nose));
                    addFlag = true;
                }
                // The last check does not set addFlag because no part follows it.
                if (occlusion.getMouthOcclusionStatus() == 2) {
                    sbBuffer.append(addFlag ? "、" : "");
                    sbBuffer.append(getString(R.string.sd_checkpit));
                }
                // The joined part names are formatted into the sd_occlusion string.
                mTipsView.setText(getString(R.string.sd_occlusion, sbBuffer.toString()));
            } else if (isFaceOutOfFrame) {
                mTipsView.setText(R.string.sd_face_out_of_frame);
            } else {
                // An illumination of -1 selects the low-light tip and 1 selects the over-light
                // tip; any other value falls through to the faceState tip.
                if (illumination == -1) {
                    mTipsView.setText(R.string.sd_less_visible_light);
                } else if (illumination == 1) {
                    mTipsView.setText(R.string.sd_over_visible_light);
                } else {
                    if (faceState == 0) {
                        mTipsView.setText(R.string.sd_align_true);
                    } else {
                        mTipsView.setText(R.string.sd_movie_face_tip);
                    }
                }
            }
            // Reached only after a tip has been written, so skipped updates never push the
            // throttle window forward.
            mLastStatusUpdateTime = SystemClock.elapsedRealtime();
        }

        /**
         * 在线比对开始。
         */
        @Override
        public void twOnOnlineCheckBegin() {
            Logger2.debug("tw-->twOnOnlineCheckBegin");
            // Stops frame input and swaps the preview and overlay for the loading view while the
            // online check runs.
            mStartInputData = false;
            mCameraPreviewView.setVisibility(View.GONE);
            mOverlayView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            //关闭语音提示
            if (mIsVoiceOn) {
                // Voice is released here only when it was enabled, whereas rebegin always releases
                // it.
                MediaController.getInstance().release();
            }
            Animation anim = AnimationUtils.loadAnimation(MotionLivenessActivity.this, R.anim.sd_anim_rotate_infinit);
            LinearInterpolator lin = new LinearInterpolator();
            // The linear interpolator keeps the endless rotation at a constant speed.
            anim.setInterpolator(lin);
            mLoadingView.startAnimation(anim);
        }

        /**
         * 新动作设置回调。
         */
        @Override
        public void twOnMotionSet(int index, int motion) {
            Logger2.debug("tw-->twOnMotionSet");
            // Marks the new step as current and the one before it as completed. For index 2, step
            // 2 becomes current and step 1 completed; index 0 has no earlier step to mark.
            mCurrentMotionIndex = index;
            mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex, StepBean.StepState.STEP_CURRENT);
            if (mCurrentMotionIndex > 0) {
                mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex - 1, StepBean.StepState.STEP_COMPLETED);
            }
            // The tip and the voice prompt use the motion at this index in mSequences, not the
            // motion argument.
            mTipsView.setText(getMotionDescription(mSequences[mCurrentMotionIndex]));
            if (mIsVoiceOn) {
                MediaController.getInstance().playNotice(MotionLivenessActivity.this,
                        mSequences[mCurrentMotionIndex]);
            }
        }

        /**
         * 检测失败回调。
         */
        @Override
        public void twOnError(ResultCode resultCode, String helpTips) {
            Logger2.debug("tw-->twOnError");
            // Input stops before onFailDetect so that no more frames are fed after an error; the
            // SDK's helpTips are passed through.
            mStartInputData = false;
            onFailDetect(resultCode, helpTips);
        }

        /**
         * 检测完成回调。
         */
        @Override
        public void twOnDetectOver(ResultCode resultCode, int errorCode, String helpTips,
                                   byte[] encryptedData, List images) {
            Logger2.debug("tw-->twOnDetectOver");
            mStartInputData = false;
            // This is the same directory that onCreate empties at launch, so the files here come
            // only from this run.
            final String FILES_PATH = getApplicationContext().getExternalFilesDir(null).getPath() + "/twst/interactive_liveness/";
            // The encrypted payload is written only when it is non-empty; images are saved
            // whatever the result code.
            if (encryptedData != null && encryptedData.length > 0) {
                FileUtil.saveDataToFile(encryptedData, FILES_PATH + "motionLivenessResult");
            }
            saveImages(images, FILES_PATH);
            // On success the caller receives the result directory and result_deal_error_inner set
            // to false. Any other code goes to onFailDetect without help tips.
            if (ResultCode.OK == resultCode) {
                Intent data = new Intent();
                data.putExtra("extra_resultPath", FILES_PATH);
                data.putExtra("result_deal_error_inner", false);
                setResult(RESULT_OK, data);
                finish();
                return;
            }
            onFailDetect(resultCode, null);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removes result files left by an earlier run so the caller cannot read stale output.
        final String FILES_PATH = getApplicationContext().getExternalFilesDir(null).getPath() + "/twst/interactive_liveness/";
        File file = new File(FILES_PATH);
        if (file.isDirectory() && file.isDirectory() && file.listFiles() != null) {
            FileUtil.deleteResultDir(FILES_PATH);  //清除之前的结果文件
        }
        // A missing permission ends the screen with result code 2, and a missing network ends it
        // with code 22. Both set result_deal_error_inner to true and return before any layout or
        // SDK setup.
        if (!checkPermission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Intent data = new Intent();
            data.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.sd_error_no_permission));
            setResult(2, data);
            finish();
            return;
        }

        if (ApiConfig.authStatus == 0) {
            this.finish();
            Toast.makeText(this, "授权未通过", Toast.LENGTH_SHORT).show();
        }

        if (!NetworkUtil.isNetworkConnected(this)) {
            Intent data = new Intent();
            data.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.sd_error_network_exception));
            setResult(22, data);
            finish();
            return;
        }
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.sd_activity_motion_live);

        //是否开启动作提示语音
        mIsVoiceOn = getIntent().getBooleanExtra("extra_voice", true);
        //难度
        mDifficulty = getIntent().getIntExtra("extra_difficulty", 2);
        //动作序列
        int[] sequences = getIntent().getIntArrayExtra("extra_sequences");
        // A null or empty sequence extra leaves mSequences at the value it already holds.
        if (sequences != null && sequences.length > 0) {
            mSequences = sequences;
        }

        //界面相关配置
        for (int motion : mSequences) {
            // Adds one StepBean per motion, each starting as STEP_UNDO; this list feeds the step
            // fragment.
            mCurrentStepBeans.add(new StepBean(getMotionName(motion), StepBean.StepState.STEP_UNDO));
        }
        findViewById(R.id.sd_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back button cancels without any result data.
                MotionLivenessActivity.this.setResult(RESULT_CANCELED);
                MotionLivenessActivity.this.finish();
            }
        });
        TextView titleText = (TextView) findViewById(R.id.sd_title_in_tool_bar);
        titleText.setText("身份验证");
        mOverlayView = (AbstractOverlayView) findViewById(R.id.sd_overlay);
        mTipsView = (TextView) findViewById(R.id.sd_tips);
        mLoadingView = findViewById(R.id.sd_loading_view);
        mCameraPreviewView = (SenseCameraPreview) findViewById(R.id.sd_camera_preview);
        mMotionStepControlFragment = MotionStepControlFragment.newInstance();
        mMotionStepControlFragment.addMotionStepBeans(mCurrentStepBeans);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.sd_motion_step_control_container,
                mMotionStepControlFragment, "MotionStep");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss lets the fragment commit proceed even if the activity state has
        // already been saved.
        fragmentTransaction.commitAllowingStateLoss();

        // Models and the license go into the parent of the result directory, so clearing results
        // at launch leaves them in place.
        final String MODEL_FILES_PATH = getApplicationContext().getExternalFilesDir(null).getPath() + "/twst/";
        Logger2.info(" ==> FILES_PATH = %s", MODEL_FILES_PATH);
        file = new File(MODEL_FILES_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        LivenessStarter.callback = mLivenessListener;
        LivenessListener livenessListener = new LivenessListener(mLivenessListener, this);
        // Assets are copied on every launch to the exact paths later given to init; the file names
        // must match on both sides.
        FileUtil.copyAssetsToFile(this, "M_Detect_Hunter_SmallFace.model",
                MODEL_FILES_PATH + "M_Detect_Hunter_SmallFace.model");
        FileUtil.copyAssetsToFile(this, "M_Align_occlusion.model",
                MODEL_FILES_PATH + "M_Align_occlusion.model");
        FileUtil.copyAssetsToFile(this, "M_Face_Quality_Assessment.model",
                MODEL_FILES_PATH + "M_Face_Quality_Assessment.model");
        FileUtil.copyAssetsToFile(this, "M_Liveness_Cnn_half.model",
                MODEL_FILES_PATH + "M_Liveness_Cnn_half.model");
        FileUtil.copyAssetsToFile(this, "SenseID_Liveness_Interactive.lic",
                MODEL_FILES_PATH + "SenseID_Liveness_Interactive.lic");

        // If decryption throws, the stack trace is printed and the value stays null, which is then
        // passed to init unchanged.
        String originalLicenseId = null;
        String originalLicenseKey = null;
        try {
            originalLicenseId = AesCbcDecrypt.decrypt(ApiConfig.encryptedLicenseId, ApiConfig.secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            originalLicenseKey = AesCbcDecrypt.decrypt(ApiConfig.encryptedLicenseKey, ApiConfig.secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener passed here forwards SDK events to mLivenessListener; the license path
        // comes before the four model paths.
        InteractiveLivenessApi.init(this,
                originalLicenseId, originalLicenseKey,
                MODEL_FILES_PATH + "SenseID_Liveness_Interactive.lic",
                MODEL_FILES_PATH + "M_Detect_Hunter_SmallFace.model",
                MODEL_FILES_PATH + "M_Align_occlusion.model",
                MODEL_FILES_PATH + "M_Face_Quality_Assessment.model",
                MODEL_FILES_PATH + "M_Liveness_Cnn_half.model", livenessListener);

        //启动检测
        LivenessStarter.startLiveness(null, mDifficulty);

        // Builds a camera with a 640x480 preview request and facing set to 1. Input stays off
        // until twOnInitialized sets mStartInputData.
        mSenseCamera = new SenseCamera.Builder(this).setFacing(1)
                .setRequestedPreviewSize(640, 480).build();
        //推迟开始数据输入的时间
        mStartInputData = false;
    }

    @Override
    public void rebegin(ResultCode resultCode) {
        // 放弃此次检测
        Toast.makeText(this, getString(R.string.sd_liveness_detect_interactive_error_occurred, resultCode), Toast.LENGTH_SHORT).show();
        // Cancels the current session before resetting state, and sets mCurrentMotionIndex to -1
        // so that no step counts as current.
        InteractiveLivenessApi.cancel();
        mCurrentMotionIndex = -1;
        if (null != mLoadingView) {
            mLoadingView.clearAnimation();
            mLoadingView.setVisibility(View.GONE);
        }
        // Clears the step progress and switches the mask to the camera_round_rect_green_8 color in
        // place of the aligned color.
        mMotionStepControlFragment.resetMotionStep();

        mTipsView.setText(null);
        mOverlayView.setMaskPathColor(mOverlayView.getResources().getColor(R.color.camera_round_rect_green_8));

        MediaController.getInstance().release();
        // Undoes what twOnOnlineCheckBegin did: the preview and overlay are shown again and the
        // loading view is hidden.
        mCameraPreviewView.setVisibility(View.VISIBLE);
        mOverlayView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);

        // Sets the detection timeout to 20 before restarting; onCreate never sets it. The restart
        // uses a null sequence, as onCreate does.
        InteractiveLivenessApi.setDetectTimeout(20);
        LivenessStarter.startLiveness(null, mDifficulty);
        //重新开始数据输入
        mStartInputData = true;
    }
}
