package contract;

/**
 * What a camera page shows; the camera fragment's first type parameter.
 */
public abstract class CameraViewContract {
}
