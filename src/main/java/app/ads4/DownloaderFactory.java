/*
 * Builds the downloader from the downloader executor and the HttpClient, both obtained through the
 * locator.
 */
package app.ads4;

import app.downloader.Downloader;
import app.downloader.DownloaderImpl;
import app.executor.DefaultExecutors;
import app.executor.ExecutorService2;
import app.network.HttpClient;

public final class DownloaderFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public DownloaderFactory(ServiceLocator serviceLocator) {
        // Uses the two-argument base constructor with false. Unlike the mask-based factories, this
        // one is therefore not flagged as a singleton.
        super(serviceLocator, false);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public Downloader create() {
        return new DownloaderImpl(
                ((DefaultExecutors)(ExecutorService2) serviceLocator.getOrBuild(ExecutorService2.class)).getDownloaderExecutor(),
                (HttpClient) serviceLocator.getOrBuild(HttpClient.class));
    }
}
