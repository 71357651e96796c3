/*
 * Lets one stored target act either as a locale-change listener, which calls
 * ReuseUniteWebView.Companion.refreshViewModel on it, or as a ModuleProviders.ValueProvider backed
 * by a MessengerModule. The cast in each method fixes which target type that path accepts.
 */
package us.zoom.unite.reuse;

import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager.LocaleChangeReceiver.LocaleChangeListener;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zimmsg.module.ModuleProviders;

public final class LocaleChangeAdapter implements LocaleChangeListener, ModuleProviders.ValueProvider {

    public final Object target;

    public LocaleChangeAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onLocaleChanged() {
        ReuseUniteWebView.Companion.refreshViewModel((ReuseUniteWebView) this.target);
    }

    @Override
    public Object get() {
        return MessengerModule.provideValue((MessengerModule) this.target);
    }
}
