/*
 * Mutable holder for audio processing engine, quality and channel settings.
 */
package app.media;

public final class AudioProcessingConfig {
    public String engineName = "soundtouch";

    public int quality = 1;

    public int channels = 4;
}
