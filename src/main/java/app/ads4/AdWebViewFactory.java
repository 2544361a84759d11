/*
 * Factory that builds a new AdWebView from the service locator's context. Mask 1 makes the base
 * constructor flag this factory as a singleton.
 */
package app.ads4;

import app.webview.AdWebView;

public final class AdWebViewFactory extends ComponentFactory {
    final ServiceLocator serviceLocator;

    public AdWebViewFactory(ServiceLocator serviceLocator) {
        super(serviceLocator, false, 1, null);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public AdWebView create() {
        return new AdWebView(serviceLocator.ctx);
    }
}
