package app.camera.modes;

/**
 * A camera option held as an enum that maps to a stable integer value.
 */
public interface ValueEnum {

    int value();
}
