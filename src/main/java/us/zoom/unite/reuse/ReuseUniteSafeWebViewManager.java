/*
 * Keeps a process-wide, keyed cache of SafeWebViewCacheEntry objects for reuse, plus per-key flags
 * that decide whether a returned view is cached again. Callers take an entry with
 * getWebViewAndKeep or getWebView and hand it back with putWebView. destroyWebViewQuietly marks a
 * key so that a later putWebView discards the entry instead. destroyWebView detaches an entry and
 * releases its ZmSafeWebView, and destroyAll does this for every key while clearing the flags.
 * Once registered as ComponentCallbacks2, it touches an expiry timer on the heavier memory-trim
 * levels.
 */
package us.zoom.unite.reuse;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.SafeWebViewCacheEntry;
import us.zoom.unite.logic.ReuseDestroyCallback;

public final class ReuseUniteSafeWebViewManager implements ComponentCallbacks2 {
    /**
     * Per-key flag: TRUE makes the next putWebView drop the entry, and FALSE, set by
     * getWebViewAndKeep, lets it be cached again. An absent key behaves like FALSE.
     */
    private final Map<String, Boolean> skipFlags = new HashMap();
    /**
     * Insertion-ordered, and putWebView removes before putting, so a re-cached key moves to the
     * end of the iteration order.
     */
    private final Map<String, SafeWebViewCacheEntry> webViews = new LinkedHashMap();
    /**
     * lastTouch starts at 0, so isAlive is false until the first touch, since far more than ten
     * minutes have passed since the epoch.
     */
    private final ExpiryTimer expiryTimer = new ExpiryTimer(0);

    public static class ExpiryTimer {
        /**
         * Ten minutes: 10 * 60 * 1000 = 600000 ms.
         */
        private static final long TIMEOUT_MS = 10 * 60 * 1000;
        private long lastTouch;
        private long timeout;

        /**
         * The int argument is ignored; this only delegates to the private constructor.
         */
        public ExpiryTimer(int i) {
            this();
        }

        private ExpiryTimer() {
            this.lastTouch = 0L;
            this.timeout = TIMEOUT_MS;
        }

        public void setTimeout(long timeoutMs) {
            this.timeout = timeoutMs;
        }

        /**
         * Alive while fewer than timeout ms have passed since the last touch. For example, touched
         * at t=1000 with the default timeout, it stays alive up to but not including t=601000.
         */
        public boolean isAlive() {
            return System.currentTimeMillis() - this.lastTouch < this.timeout;
        }

        public void touch() {
            this.lastTouch = System.currentTimeMillis();
        }
    }

    public static class LocaleChangeReceiver extends BroadcastReceiver {
        private final LocaleChangeListener listener;

        public interface LocaleChangeListener {
            void onLocaleChanged();
        }

        public LocaleChangeReceiver(LocaleChangeListener localeChangeListener) {
            this.listener = localeChangeListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Calling equals on the constant keeps a null action from throwing. Any other action
            // is ignored.
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                this.listener.onLocaleChanged();
            }
        }
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does only
     * once.
     */
    public static class SingletonHolder {
        private static final ReuseUniteSafeWebViewManager INSTANCE = new ReuseUniteSafeWebViewManager(0);

        private SingletonHolder() {
        }

        public static ReuseUniteSafeWebViewManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The int argument is ignored; this only delegates to the private constructor.
     */
    public ReuseUniteSafeWebViewManager(int i) {
        this();
    }

    private ReuseUniteSafeWebViewManager() {
    }

    public static ReuseUniteSafeWebViewManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Until this is called, onTrimMemory is not delivered, so memory pressure cannot touch the
     * expiry timer.
     */
    public void registerCallbacks(Application application) {
        application.registerComponentCallbacks(this);
    }

    public void unregisterCallbacks(Application application) {
        application.unregisterComponentCallbacks(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        // UI_HIDDEN and RUNNING_MODERATE leave the timer untouched.
        if (level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_CRITICAL
                || level == TRIM_MEMORY_BACKGROUND || level == TRIM_MEMORY_MODERATE
                || level == TRIM_MEMORY_COMPLETE) {
            // Touching restarts the window, so isAlive reports true for the next timeout period
            // after such a trim.
            this.expiryTimer.touch();
        }
    }

    /**
     * Storing replaces any earlier entry for the key without detaching or releasing it. A TRUE
     * flag is consumed here, so a second putWebView for the same key caches normally.
     */
    public void putWebView(String key, SafeWebViewCacheEntry safeWebViewCacheEntry) {
        // A key flagged for destruction is dropped instead of being cached again
        if (this.skipFlags.containsKey(key) && Boolean.TRUE.equals(this.skipFlags.get(key))) {
            this.webViews.remove(key);
            this.skipFlags.remove(key);
        } else {
            // Removing first moves the key to the end of the LinkedHashMap order; put alone would
            // keep the key's old position.
            this.webViews.remove(key);
            this.webViews.put(key, safeWebViewCacheEntry);
        }
    }

    public SafeWebViewCacheEntry getWebView(String key) {
        return this.webViews.get(key);
    }

    /**
     * A missing key does nothing. The skip flag is left untouched, so after destroyWebViewQuietly
     * the TRUE flag still waits for the next putWebView.
     */
    public void destroyWebView(String key) {
        SafeWebViewCacheEntry entry = this.webViews.remove(key);
        if (entry != null) {
            entry.detach();
            ZmSafeWebView webView = entry.getWrapper().getWebView();
            if (webView != null) {
                webView.onRelease();
            }
        }
    }

    public void destroyAll() {
        this.skipFlags.clear();
        // Iterates over a copy of the keys because destroyWebView removes from webViews, which
        // would make a live key iterator throw ConcurrentModificationException.
        Iterator<String> it = new ArrayList<>(this.webViews.keySet()).iterator();
        while (it.hasNext()) {
            destroyWebView(it.next());
        }
    }

    /**
     * The flag is set before destroying, so if the entry's holder later calls putWebView for this
     * key, the view is not cached again.
     */
    public void destroyWebViewQuietly(String key) {
        this.skipFlags.put(key, Boolean.TRUE);
        destroyWebView(key);
    }

    public void onRenderProcessGone(ReuseDestroyCallback<?> reuseDestroyCallback, WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // This drops every entry and flag, detaching and releasing each cached view.
        destroyAll();
    }

    /**
     * Marks the key FALSE so a later putWebView re-caches it, overriding any pending TRUE flag.
     * The flag is set even when no entry exists and null is returned.
     */
    public SafeWebViewCacheEntry getWebViewAndKeep(String key) {
        this.skipFlags.put(key, Boolean.FALSE);
        return getWebView(key);
    }

    /**
     * Unlike destroyWebView, this neither detaches nor releases the view, and it leaves the skip
     * flag as it is.
     */
    public void removeWebView(String key) {
        this.webViews.remove(key);
    }

    /** Whether a kept web view is there to reuse. */
    public WebViewState getWebViewState() {
        // Ready whenever any entry is cached, regardless of its key or of the expiry timer.
        return new WebViewState(!this.webViews.isEmpty());
    }

    public static class WebViewState {
        private final boolean ready;

        public WebViewState(boolean ready) {
            this.ready = ready;
        }

        public boolean isReady() {
            return this.ready;
        }
    }

    /**
     * Returns the manager's own timer instance, so calling setTimeout on it changes the manager's
     * expiry window.
     */
    public ExpiryTimer getExpiryTimer() {
        return this.expiryTimer;
    }
}
