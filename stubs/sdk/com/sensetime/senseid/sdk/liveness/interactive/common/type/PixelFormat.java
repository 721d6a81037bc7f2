// Stand-in for SenseID liveness's PixelFormat: camera frame formats.
package com.sensetime.senseid.sdk.liveness.interactive.common.type;

public enum PixelFormat {
    NV21
}
