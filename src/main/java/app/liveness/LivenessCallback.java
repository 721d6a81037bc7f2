/*
 * Receives the liveness events that LivenessListener forwards from the SDK, with a message added
 * to errors so server rejections and SDK failures arrive through one method.
 */
package app.liveness;

import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.interactive.type.FacePosition;

import java.util.List;

public interface LivenessCallback {
    void twOnInitialized();
    void twOnOnlineCheckBegin();
    void twOnAligned();
    void twOnStatusUpdate(@FacePosition int position, FaceOcclusion occlusion, @FaceDistance int distance, boolean weak);
    void twOnMotionSet(int index,int motion);
    /**
     * msg is null for SDK errors and carries the server's text otherwise.
     */
    void twOnError(ResultCode code, String msg);
    void twOnDetectOver(final ResultCode code, final int track,final String faceAttr,final byte[] largestFace, final List<byte[]> studyPhoto);
}
