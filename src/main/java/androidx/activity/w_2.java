/*
 * Runs one of three deferred tasks chosen by the case index. Case 0 hands the payload to x_2.a,
 * case 1 tells a frame-processor listener that processing ended, and any other index syncs
 * application locales for a context. On API 33 and up, the locale sync enables a holder service
 * component after its first pass, so later runs skip the work. Every run of that branch ends by
 * setting the delegate's synced flag.
 */
package androidx.activity;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import collection.IndexedIterator;
import collection.IndexedSet;

import compat.AppDelegate;

import java.lang.ref.WeakReference;

import locale.AppLocales;
import locale.PlatformLocales;

import video.FrameProcessor;

public final class w_2 implements Runnable {
    public final int p;
    public final Object B;

    public w_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 0:
                x_2.a((x_2) this.B);
                return;
            case 1:
                ((FrameProcessor.Listener) this.B).onEnded();
                return;
            default:
                Context context = (Context) this.B;
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 no locales are written, and only the synced flag is set.
                if (sdkInt >= 33) {
                    // Hands the stored app locales to the framework once; the enabled holder service marks it done
                    ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED; any other state means this sync
                    // has not yet completed.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        AppLocales currentLocales;
                        lookup: {
                            if (sdkInt >= 33) {
                                IndexedSet<WeakReference<AppDelegate>> delegates = AppDelegate.activeDelegates;
                                IndexedIterator iterator = delegates.new ElementIterator();
                                while (true) {
                                    Object systemService;
                                    // The first delegate that is alive and has a context decides
                                    // the result. Its locale service supplies the current locales,
                                    // and if that service is null the search stops with EMPTY
                                    // rather than trying later delegates.
                                    if (iterator.hasNext()) {
                                        AppDelegate appDelegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                                        if (appDelegate == null) {
                                            // Cleared weak references are skipped.
                                            continue;
                                        }
                                        Context delegateContext = appDelegate.getContext();
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        // With no delegates left, the null service ends the loop
                                        // at the EMPTY fallback.
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList localeList = AppDelegate.LocaleManagerApi.getApplicationLocales(systemService);
                                        currentLocales = new AppLocales(new PlatformLocales(localeList));
                                        break lookup;
                                    }
                                    break;
                                }
                                currentLocales = AppLocales.EMPTY;
                            } else {
                                currentLocales = AppDelegate.requestedLocales;
                                if (currentLocales == null) {
                                    currentLocales = AppLocales.EMPTY;
                                }
                            }
                        }
                        // Stored locale tags are pushed to the framework only when it holds no app
                        // locales, so locales that are already set are not overwritten.
                        if (currentLocales.impl.localeList.isEmpty()) {
                            String appLocales = androidx.core.app.g_2.b(context);
                            Object systemService = context.getSystemService("locale");
                            // If the context has no locale service, the tags are not applied, but
                            // the component is still enabled below, so this step is not retried.
                            if (systemService != null) {
                                AppDelegate.LocaleManagerApi.setApplicationLocales(systemService, AppDelegate.LocaleListApi.forLanguageTags(appLocales));
                            }
                        }
                        // The arguments mean the enabled state and DONT_KILL_APP, so changing the
                        // component does not kill the app process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // This is set on every path through this branch, including below API 33 and when
                // the component was already enabled.
                AppDelegate.localesSynced = true;
                return;
        }
    }
}
