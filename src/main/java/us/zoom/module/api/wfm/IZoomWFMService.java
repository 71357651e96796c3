/*
 * Declares a service contract that reports whether the feature is on, checks a stored value's
 * validity, tests and opens URLs, and builds route Bundles and a Fragment. notifyWfmakRefreshed
 * receives a map from string keys to pairs of a String and a Long.
 */
package us.zoom.module.api.wfm;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import java.util.Map;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.ConfDocsModule;

public interface IZoomWFMService extends IZmService {
    String PROCESS_TYPE = "PROCESS";

    String NEED_INIT_ACTIVITY_CONFIG = "NEED_INIT_ACTIVITY_CONFIG";
    String IS_LAUNCH_FROM_MAIN_TAB = "IS_LAUNCH_FROM_MAIN_TAB";
    String IS_FROM_LINK = "IS_FROM_LINK";
    String ARG_ROOT_URL = "ARG_ROOT_URL";

    /**
     * Returns a boxed Boolean, which can be null, so unboxing it directly can throw
     * NullPointerException.
     */
    Boolean isZoomWFMEnabled();

    boolean isWfmakValid();

    /**
     * This method, getModule and both getUiRouteBundle methods have the same signatures as in
     * IZoomTasksService, so a class implementing both interfaces supplies one body for each pair.
     */
    boolean isZoomTaskLink(String url);

    ConfDocsModule getModule();

    void notifyWfmakRefreshed(
            Map<String, Pair<String, Long>> latestCookieMap);

    void directShowZoomWFMFromLink(String url);

    Bundle getUiRouteBundle(String route, boolean isLaunchFromMainTab);

    Bundle getUiRouteBundleFromSettings();

    Fragment getZoomWFMFragment();

    String getZoomWFMFragmentClass();
}
