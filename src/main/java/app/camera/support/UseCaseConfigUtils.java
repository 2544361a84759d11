/*
 * Reads the standard UseCaseConfig options: capture and session unpackers, camera selector,
 * default capture and session configs, target frame rate, surface occupancy priority and the ZSL
 * flag. Each option except the ZSL flag has a plain getter and an OrDefault getter.
 */
package app.camera.support;

import android.util.Range;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public abstract class UseCaseConfigUtils {
    /**
     * Plain getters use CameraX's one-argument retrieveOption, which throws
     * IllegalArgumentException when the option is unset.
     */
    public static CaptureConfig.OptionUnpacker getCaptureUnpacker(UseCaseConfig config) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    /**
     * The OrDefault getters return the supplied fallback when the option is unset; the fallback
     * may itself be null.
     */
    public static CaptureConfig.OptionUnpacker getCaptureUnpackerOrDefault(UseCaseConfig config, CaptureConfig.OptionUnpacker unpacker) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, unpacker);
    }

    public static CameraSelector getCameraSelector(UseCaseConfig config) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
    }

    public static CameraSelector getCameraSelectorOrDefault(UseCaseConfig config, CameraSelector cameraSelectorOrDefault) {
        return config.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, cameraSelectorOrDefault);
    }

    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig config) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    public static CaptureConfig getDefaultCaptureConfigOrDefault(UseCaseConfig config, CaptureConfig captureConfigOrDefault) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfigOrDefault);
    }
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig config) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    public static SessionConfig getDefaultSessionConfigOrDefault(UseCaseConfig config, SessionConfig sessionConfigOrDefault) {
        return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfigOrDefault);
    }

    public static SessionConfig.OptionUnpacker getSessionUnpacker(UseCaseConfig config) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    public static SessionConfig.OptionUnpacker getSessionUnpackerOrDefault(UseCaseConfig config, SessionConfig.OptionUnpacker unpackerOrDefault) {
        return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, unpackerOrDefault);
    }

    /**
     * The Range is raw, so callers must cast its bounds themselves.
     */
    public static Range getTargetFrameRate(UseCaseConfig config) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    public static Range getTargetFrameRateOrDefault(UseCaseConfig config, Range targetFrameRangeOrDefault) {
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, targetFrameRangeOrDefault);
    }

    /**
     * A missing option throws inside retrieveOption, before intValue is reached.
     */
    public static int getSurfaceOccupancyPriority(UseCaseConfig config) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY)
                .intValue();
    }

    /**
     * The int fallback is boxed so it can go through the same option call, and the result is
     * unboxed on return.
     */
    public static int getSurfaceOccupancyPriorityOrDefault(UseCaseConfig config, int priority) {
        return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Integer.valueOf(priority)).intValue();
    }

    /**
     * The ZSL flag has only a fallback form; valueIfMissing is returned when the option is absent.
     */
    public static boolean isZslDisabled(UseCaseConfig config, boolean valueIfMissing) {
        return config
                .retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, Boolean.valueOf(valueIfMissing))
                .booleanValue();
    }
}
