// Stand-in for SenseID liveness's OnLivenessListener: what the liveness SDK reports.
package com.sensetime.senseid.sdk.liveness.interactive;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onOnlineCheckBegin();

    void onAligned();

    void onStatusUpdate(int position, FaceOcclusion occlusion, int distance, boolean brightnessWeak);

    void onMotionSet(int index, int motion);

    void onError(ResultCode code);

    void onDetectOver(ResultCode code, int track, String faceAttr, byte[] studyPhoto, List<byte[]> list);
}
