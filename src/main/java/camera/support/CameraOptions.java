/*
 * Capability record for a camera: support flags, zoom and exposure ranges, and sets of supported
 * modes. supports picks a collection by the exact runtime class of the option and tests membership
 * in it. Some option types count every constant as supported, others consult the sets, and unknown
 * types report false.
 */
package camera.support;

import androidx.annotation.NonNull;

import app.camera.modes.AudioChannelMode;
import app.camera.modes.AudioEncoder;
import app.camera.modes.CameraApi;
import app.camera.modes.CameraFacing;
import app.camera.modes.CaptureMode;
import app.camera.modes.ExposureMode;
import app.camera.modes.FeatureToggle;
import app.camera.modes.FlashMode;
import app.camera.modes.PhotoFormat;
import app.camera.modes.PreviewRenderType;
import app.camera.modes.ValueEnum;
import app.camera.modes.VideoEncoder;
import app.camera.modes.WhiteBalanceMode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class CameraOptions {
    public boolean autoFocusSupported;
    public boolean flashSupported;
    public boolean meteringSupported;

    public float minZoom;
    public float maxZoom;
    public float minExposure;
    public float maxExposure;

    /**
     * The sets start empty and have capacity hints only; this class never adds to them, and
     * supports only reads the ones it maps.
     */
    public HashSet sizes = new HashSet<>(5);
    public HashSet<CameraFacing> facings = new HashSet<>(2);
    public HashSet<FlashMode> flashModes = new HashSet<>(4);
    public HashSet<FeatureToggle> whiteBalanceModes = new HashSet<>(2);
    public HashSet focusModes = new HashSet<>(15);
    public HashSet hdrModes = new HashSet<>(5);
    public HashSet sensorFormats = new HashSet<>(4);
    public HashSet exposureModes = new HashSet<>(3);
    public HashSet<PhotoFormat> previewFormats = new HashSet<>(2);
    public HashSet videoSizes = new HashSet<>(2);

    @SuppressWarnings({ "unchecked", "SuspiciousMethodCalls" })
    public final boolean supports(@NonNull ValueEnum option) {
        Collection collection;
        // The class is compared with equals. An option whose runtime class is a subclass of a
        // listed type, such as an enum constant with its own body, falls through to the empty
        // list.
        Class<? extends ValueEnum> optionClass = option.getClass();
        if (optionClass.equals(AudioChannelMode.class)) {
            // Every AudioChannelMode constant is reported as supported, whatever the contents of
            // the sets.
            collection = Arrays.asList(AudioChannelMode.values());
        } else if (optionClass.equals(CameraFacing.class)) {
            // The unmodifiable view reads the live set, so later additions to facings are seen.
            collection = Collections.unmodifiableSet(facings);
        } else if (optionClass.equals(FlashMode.class)) {
            collection = Collections.unmodifiableSet(flashModes);
        } else if (optionClass.equals(ExposureMode.class)) {
            collection = Arrays.asList(ExposureMode.values());
        } else if (optionClass.equals(FeatureToggle.class)) {
            collection = Collections.unmodifiableSet(whiteBalanceModes);
        } else if (optionClass.equals(CaptureMode.class)) {
            collection = Arrays.asList(CaptureMode.values());
        } else if (optionClass.equals(VideoEncoder.class)) {
            collection = Arrays.asList(VideoEncoder.values());
        } else if (optionClass.equals(AudioEncoder.class)) {
            collection = Arrays.asList(AudioEncoder.values());
        } else if (optionClass.equals(WhiteBalanceMode.class)) {
            // WhiteBalanceMode values are looked up in the sizes set.
            collection = Collections.unmodifiableSet(sizes);
        } else if (optionClass.equals(CameraApi.class)) {
            collection = Arrays.asList(CameraApi.values());
        } else if (optionClass.equals(PreviewRenderType.class)) {
            collection = Arrays.asList(PreviewRenderType.values());
        } else if (optionClass.equals(PhotoFormat.class)) {
            collection = Collections.unmodifiableSet(previewFormats);
        } else {
            // Unrecognised option types always report false.
            collection = Collections.emptyList();
        }
        return collection.contains(option);
    }
}
