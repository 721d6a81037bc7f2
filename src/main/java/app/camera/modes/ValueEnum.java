package app.camera.modes;

/** An option enum that stands for a stored int: each constant gives its value. */
public interface ValueEnum {
    int value();
}
