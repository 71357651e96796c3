/*
 * Declares a service contract that reports whether the feature and its create option are on, tests
 * and opens links, dismisses, clears a red dot, and builds route Bundles and a Fragment.
 */
package us.zoom.module.api.zoomtasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.ConfDocsModule;

public interface IZoomTasksService extends IZmService {

    /**
     * These constants share names and values with IZoomWFMService, so a class implementing both
     * inherits two copies, and an unqualified use is ambiguous and fails to compile.
     */
    String PROCESS_TYPE = "PROCESS";

    String NEED_INIT_ACTIVITY_CONFIG = "NEED_INIT_ACTIVITY_CONFIG";
    String IS_LAUNCH_FROM_MAIN_TAB = "IS_LAUNCH_FROM_MAIN_TAB";
    String IS_FROM_LINK = "IS_FROM_LINK";
    String ARG_ROOT_URL = "ARG_ROOT_URL";

    /**
     * A boxed Boolean can be null, so unboxing it directly can throw NullPointerException.
     */
    Boolean isZoomTaskEnabled();

    boolean isCreateZoomTasksEnabled();

    boolean isZoomTaskLink(String url);

    ConfDocsModule getModule();

    void directShowZoomTasksFromLink(String url);

    void dismiss();

    void cleanTaskSettingsRedDot();

    Bundle getUiRouteBundle(String route, boolean isLaunchFromMainTab);

    Bundle getUiRouteBundleFromSettings();

    Fragment getZoomTasksFragment();

    String getZoomTasksFragmentClass();
}
