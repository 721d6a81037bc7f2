/*
 * Selects how the preview is rendered, by int code 0 to 2. GL_SURFACE is the default, and it is
 * also what fromValue returns for an unknown code.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum PreviewRenderType implements ValueEnum {

    /**
     * 传统 Surface (SurfaceView)
     */
    SURFACE(0),
    /**
     * Texture
     */
    TEXTURE(1),
    /**
     * Code 2, which is also the fallback for unmatched codes.
     */
    GL_SURFACE(2);

    public final static PreviewRenderType DEFAULT = GL_SURFACE;

    private int value;

    PreviewRenderType(int value) {
        this.value = value;
    }

    @NonNull
    public static PreviewRenderType fromValue(int value) {
        for (PreviewRenderType renderType : PreviewRenderType.values()) {
            if (renderType.value() == value) return renderType;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }

}
