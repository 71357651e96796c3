/*
 * Extends IZoomDocsService with per-URL checks, enabled flags and Fragment getters for several
 * page kinds. For some page kinds it adds paired route Bundle builders, one from a URL and one
 * from a route-params string. It also adds URL getters and direct-show actions that open a page
 * from a URL.
 */
package us.zoom.module.api.zoomdocs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface IPtZoomDocsService extends IZoomDocsService {
    boolean isZoomDocsSharedFolderUrl(String url);

    boolean isDocsLink(String url);

    int getDynamicTabBadgeType(String url);

    boolean isAIPaperEnabled();

    boolean isAIPaperLink(String url);

    Fragment getAIPaperFragment();

    Bundle getUiRouteBundleByRouteParams(String paramLink, boolean isLaunchFromMainTab);

    Fragment getZoomDocsFragment();

    /**
     * toolbarVisible is an int rather than a boolean, so callers pass a numeric value.
     */
    void directShowZoomDocsPageWithUrl(String url, int toolbarVisible);

    boolean isAISheetsEnabled();

    boolean isAISheetsLink(String url);

    Fragment getAISheetsFragment();

    boolean isAISlidesEnabled();

    boolean isAISlidesLink(String url);

    Fragment getAISlidesFragment();

    boolean isMyNotesTabEnabled();

    boolean isMyNotesLink(String url);

    Fragment getMyNotesFragment();

    void directShowMyNotesPage(String url);

    Fragment getHubFragment();

    boolean isHubLink(String url);

    void directShowAIOfficePage(String url, String entrance);

    /**
     * Each Bundle builder pair here takes the same launch flag, and the ByRouteParams variant
     * takes a route-params string instead of a URL.
     */
    Bundle getMyNotesUiRouteBundle(String url, boolean isLaunchFromMainTab);

    Bundle getMyNotesUiRouteBundleByRouteParams(String routeParams, boolean isLaunchFromMainTab);

    /**
     * Only the AI office builders also take a source string, which getAIOfficeRedirectUrl takes as
     * well.
     */
    Bundle getAIOfficeUiRouteBundle(String url, boolean isLaunchFromMainTab, String source);

    Bundle getAIOfficeUiRouteBundleByRouteParams(String routeParams, boolean isLaunchFromMainTab, String source);

    Bundle getHubUiRouteBundle(String url, boolean isLaunchFromMainTab);

    Bundle getHubUiRouteBundleByRouteParams(String routeParams, boolean isLaunchFromMainTab);

    String getHubHomeUrl();

    String getAIOfficeRedirectUrl(String source, String url);

    boolean isHubAvailable();

    String getHubRedirectUrl(String url);

    String getAIOfficeHomeUrl(String appType);

    /**
     * Call it after web side user successful login.
     */
    void onWebLoginSuccess(Fragment fragment);
}
