/*
 * A camera shutter callback whose onShutter does nothing.
 */
package app.util4;

import android.hardware.Camera;

public final class SilentShutterCallback implements Camera.ShutterCallback {
    /**
     * It holds no state, so a single shared instance is enough.
     */
    public static final SilentShutterCallback instance = new SilentShutterCallback();

    @Override
    public final void onShutter() {
    }
}
