/*
 * Result codes that the liveness screen passes to setResult, plus convertResultCode, which maps an
 * SDK ResultCode to one of them. AbstractCommonMotionLivingActivity uses the mapping in
 * onFailDetect, and uses RESULT_CODE_CAMERA_ERROR directly when the camera cannot start.
 */
package com.calriria.doctor.ui.face;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

public class ActivityUtils {

    /**
     * 相机打开失败
     */
    public static final int RESULT_CODE_CAMERA_ERROR = 0x3;


    /**
     * 相机没有权限
     */
    public static final int RESULT_CODE_NO_PERMISSIONS = 0X2;

    /**
     * License 文件丢失
     */
    public static final int RESULT_CODE_LICENSE_FILE_NOT_FOUND = 0X4;

    /**
     * 调用不合法 -- 调用SDK流程不正确
     */
    public static final int RESULT_CODE_WRONG_STATE = 0X5;

    /**
     * 授权过期
     */
    public static final int RESULT_CODE_LICENSE_EXPIRE = 0X6;

    /**
     * Package 名和授权 license 中记录的包名不符
     */
    public static final int RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH = 0X7;

    /**
     * 授权文件损坏
     */
    public static final int RESULT_CODE_CHECK_LICENSE_FAIL = 0X8;

    /**
     * 检测超时
     */
    public static final int RESULT_CODE_TIMEOUT = 0X9;

    /**
     * model 验证失败
     */
    public static final int RESULT_CODE_CHECK_MODEL_FAIL = 0xA;

    /**
     * model 文件丢失
     */
    public static final int RESULT_CODE_MODEL_FILE_NOT_FOUND = 0xB;

    /**
     * 无效的apikey或secret
     */
    public static final int RESULT_CODE_ERROR_API_KEY_SECRET = 0XC;


    /**
     * model过期
     */
    public static final int RESULT_CODE_MODEL_EXPIRE = 0X0D;

    /**
     * Returned for STID_E_SERVER_ACCESS.
     */
    public static final int RESULT_CODE_SERVER = 0X0E;

    /**
     * 由于其他原因导致检测失败，比如人脸欺骗 --暂时归为 detect fail
     */
    public static final int RESULT_CODE_DETECT_FAIL = 0X0F;

    /**
     * 人脸状态不满足检测要求导致检测失败
     */
    public static final int RESULT_CODE_FACE_STATE = 0X10;

    /**
     * Returned for STID_E_LICENSE_VERSION_MISMATCH.
     */
    public static final int RESULT_CODE_SDK_VERSION_MISMATCH = 0X11;

    /**
     * Returned for STID_E_LICENSE_PLATFORM_NOT_SUPPORTED.
     */
    public static final int RESULT_CODE_PLATFORM_NOTSUPPORTED = 0X12;

    /**
     * Returned for STID_E_FACE_COVERED.
     */
    public static final int RESULT_CODE_FACE_COVERED = 0X13;

    /**
     * Returned for STID_E_SERVER_TIMEOUT, which is distinct from STID_E_TIMEOUT, and that maps to
     * 0x9.
     */
    public static final int RESULT_CODE_NETWORK_TIMEOUT = 0X14;

    public static final int RESULT_CODE_INVALID_ARGUMENTS = 0X15;

    /**
     * No case in convertResultCode returns this code.
     */
    public static final int RESULT_CODE_NETWORK_UNAVAILABLE = 0X16;

    public static final int RESULT_CODE_DETECTION_MODEL_FILE_NOT_FOUND = 0X17;

    public static final int RESULT_CODE_ALIGNMENT_MODEL_FILE_NOT_FOUND = 0X18;

    public static final int RESULT_CODE_FRAME_SELECT_MODEL_FILE_NOT_FOUND = 0X19;

    public static final int RESULT_CODE_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND = 0X1A;

    public static final int RESULT_CODE_FACE_QUALITY_MODEL_FILE_NOT_FOUND = 0X1B;



    /**
     * 将接口返回的错误码转换为 demo 的错误码，用于设置 setResult 的返回值
     * @param resultCode 返回码
     * @return demo 错误码
     */
    public static int convertResultCode(final ResultCode resultCode) {
        // Several SDK codes fold into one result: STID_E_HACK, STID_E_DETECT_FAIL and
        // STID_E_CHECK_CONFIG_FAIL all give 0x0F. Every other listed code has its own constant.
        switch (resultCode) {
            case STID_E_LICENSE_FILE_NOT_FOUND: //未找到授权license
                return RESULT_CODE_LICENSE_FILE_NOT_FOUND;
            case STID_E_CALL_API_IN_WRONG_STATE:
                return RESULT_CODE_WRONG_STATE;
            case STID_E_LICENSE_EXPIRE:
                return RESULT_CODE_LICENSE_EXPIRE;
            case STID_E_LICENSE_VERSION_MISMATCH:
                return RESULT_CODE_SDK_VERSION_MISMATCH;
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                return RESULT_CODE_PLATFORM_NOTSUPPORTED;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                return RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH;
            case STID_E_LICENSE_INVALID:
                return RESULT_CODE_CHECK_LICENSE_FAIL;
            case STID_E_MODEL_INVALID://check model fail
                return RESULT_CODE_CHECK_MODEL_FAIL;
            case STID_E_MODEL_FILE_NOT_FOUND://model file not found
                return RESULT_CODE_MODEL_FILE_NOT_FOUND;
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND: //detection model not found
                return RESULT_CODE_DETECTION_MODEL_FILE_NOT_FOUND;
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND: //alignment model not found
                return RESULT_CODE_ALIGNMENT_MODEL_FILE_NOT_FOUND;
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND: //frame selector model not found
                return RESULT_CODE_FRAME_SELECT_MODEL_FILE_NOT_FOUND;
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND: //anti spoofing model not found
                return RESULT_CODE_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND;
            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND: //face quality model not found
                return RESULT_CODE_FACE_QUALITY_MODEL_FILE_NOT_FOUND;
            case STID_E_API_KEY_INVALID:
                return RESULT_CODE_ERROR_API_KEY_SECRET;
            case STID_E_MODEL_EXPIRE: //model过期
                return RESULT_CODE_MODEL_EXPIRE;
            case STID_E_TIMEOUT:
                return RESULT_CODE_TIMEOUT;
            case STID_E_SERVER_ACCESS:
                return RESULT_CODE_SERVER;
            case STID_E_HACK:
            case STID_E_DETECT_FAIL:
            case STID_E_CHECK_CONFIG_FAIL:
                return RESULT_CODE_DETECT_FAIL;
            case STID_E_NOFACE_DETECTED:
                return RESULT_CODE_FACE_STATE;
            case STID_E_FACE_COVERED: //face covered
                return RESULT_CODE_FACE_COVERED;
            case STID_E_SERVER_TIMEOUT: //服务端请求超时
                return RESULT_CODE_NETWORK_TIMEOUT;
            case STID_E_INVALID_ARGUMENTS: //入参无效
                return RESULT_CODE_INVALID_ARGUMENTS;
        }
        // Codes without a case return -1. For example, STID_E_FACE_LIGHT_DARK has a message in
        // getErrorNotice but no case here, so onFailDetect sets -1 for it.
        return -1;
    }
}
