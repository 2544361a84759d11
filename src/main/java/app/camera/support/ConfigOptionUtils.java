/*
 * Static helpers that take any ReadableConfig, fetch its underlying Config with getConfig, and
 * pass the call straight through, so callers never hold the Config itself.
 */
package app.camera.support;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public abstract class ConfigOptionUtils {
    public static Object retrieveOptionWithPriority2(ReadableConfig config, Config.Option option, Config.OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * Returns defaultValue when the option is absent, where retrieveOption2's single-argument
     * CameraX call throws IllegalArgumentException instead.
     */
    public static Object retrieveOptionOrDefault(ReadableConfig config, Config.Option option, Object defaultValue) {
        return config.getConfig().retrieveOption(option, defaultValue);
    }

    public static Object retrieveOption2(ReadableConfig config, Config.Option option) {
        return config.getConfig().retrieveOption(option);
    }

    public static Config.OptionPriority getOptionPriority2(ReadableConfig config, Config.Option option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set getPriorities2(ReadableConfig config, Config.Option option) {
        return config.getConfig().getPriorities(option);
    }

    /**
     * Returns nothing; results reach the caller only through matcher, which is called for options
     * whose id starts with prefix.
     */
    public static void findOptions2(ReadableConfig config, String prefix, Config.OptionMatcher matcher) {
        config.getConfig().findOptions(prefix, matcher);
    }

    public static Set listOptions2(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    /**
     * Lets a caller test presence before using retrieveOption2, which has no fallback.
     */
    public static boolean hasOption(ReadableConfig config, Config.Option option) {
        return config.getConfig().containsOption(option);
    }
}
