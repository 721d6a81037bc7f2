package presenter;

/**
 * What a camera page asks of its presenter; CameraCapturePresenter takes pictures for it.
 */
public interface CameraPresenter {
}
