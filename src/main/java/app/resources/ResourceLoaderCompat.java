/*
 * Static helpers around newer Android resource APIs.
 */
package app.resources;

import android.content.res.loader.ResourcesLoader;
import android.os.ext.SdkExtensions;

public abstract class ResourceLoaderCompat {

    public static int getSdkExtensionVersion() {
        // Asks SdkExtensions for the version of extension 1000000 and returns that value
        // unchanged.
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static void warmUp() {
    }

}
