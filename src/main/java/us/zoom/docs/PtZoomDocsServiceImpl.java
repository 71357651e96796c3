/*
 * Serves docs, AI-Office (paper, sheet, present), Hub and MyNotes pages by building Android
 * Bundles for routing, creating their fragments, and opening pages on the front activity. All
 * module state lives in the shared common helper: createModule must run first, and getPtBridge
 * returns a bridge only when that call produced a PtModule. Every bridge lookup (home URLs, badge
 * type, enabled flags) falls back to an empty string, 0 or false without one. Url-taking route
 * methods keep a url only if it is a link of the expected kind, otherwise they use the home URL.
 */
package us.zoom.docs;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.conference.helper.ConfBundleHelper;
import com.belrozo.videobox.mainboard.module.MultisetCopyFunction;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.aioffice.AIPaperFragment;
import us.zoom.docs.aioffice.AISheetsFragment;
import us.zoom.docs.aioffice.AISlidesFragment;
import us.zoom.docs.bridge.tocpp.PtZoomDocsBridge;
import us.zoom.docs.hub.HubFragment;
import us.zoom.docs.mynotes.MyNotesFragment;
import us.zoom.docs.service.DocsAppType;
import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.module.api.zoomdocs.IPtZoomDocsService;
import us.zoom.proguard.ConfDocsHolder;
import us.zoom.proguard.ConfDocsModule;
import us.zoom.proguard.InternalLinkChecker;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MessageEvent;
import us.zoom.proguard.PtModule;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UrlParamAppender;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Implementation of the PT ZoomDocs service that acts as a facade
 * for all ZoomDocs related operations including docs fragments, AI-Office
 * features, MyNotes, Hub, and URL/route parsing.
 *
 * <p>This class delegates to {@link ZoomDocsServiceCommon} for shared behavior
 * and to {@link PtZoomDocsBridge} for PT-specific dynamic tab configuration.
 *
 * @see IPtZoomDocsService
 * @see ZoomDocsServiceCommon
 */
@ZmRoute(group = "zoomdocs", path = "/zoomdocs/PtZoomDocsService", name = "IPtZoomDocsService")
public final class PtZoomDocsServiceImpl implements IPtZoomDocsService {
    private static final String TAG = "PtZoomDocsServiceImpl";

    /**
     * Key of a boolean set to true on every route bundle built here (AI-Office, Hub, MyNotes and
     * docs); the fragment getters do not set it, and readers must use this exact literal rather
     * than the constant's name.
     */
    private static final String ARG_HAS_PERSONALIZED_PARAMETER = "has_hersonalized_parameter";

    /**
     * Owns the module chosen by createModule; every bridge lookup below reads it through
     * getPtBridge, so before createModule runs with zChatApp they all take their empty fallback.
     */
    private final ZoomDocsServiceCommon common = new ZoomDocsServiceCommon();

    /**
     * Retrieves the PT bridge instance from the current module (if available).
     *
     * @return The {@link PtZoomDocsBridge} instance, or null if not available
     */
    private PtZoomDocsBridge getPtBridge() {
        // A VideoModule or a null module yields null here, and each caller treats that as the
        // feature being absent.
        ConfDocsModule module = common.getModule();
        if (module instanceof PtModule) {
            return ((PtModule) module).getBridge();
        }
        return null;
    }

    @Override
    public ConfDocsModule createModule(ZmMainboardType zmMainboardType) {
        // Must run before any other method here, since every module and bridge read depends on the
        // module this stores.
        return common.createModule(zmMainboardType);
    }

    @Override
    public void directShowAIOfficePage(String url, String tabId) {
        Logger4.info(TAG, "directShowAIOfficePage => tabId:" + tabId + " url:" + url);
        // The tabId only reaches the log; the page opens through the generic docs path with from
        // set to 0, so the url is not checked against the tab's link kind.
        directShowZoomDocsPageWithUrl(url, 0);
    }

    @Override
    public void directShowMyNotesPage(String url) {
        Logger4.info(TAG, "directShowMyNotesPage url:" + url);
        // With no activity in front, nothing is shown and no error is reported.
        ZMActivity tempActivity = ZMActivity.getFrontActivity();
        if (tempActivity == null) {
            return;
        }

        // Passing false keeps the shared builder from putting from=2, so the value 0 set next is
        // the only from in the bundle.
        Bundle myNotesBundle = getMyNotesUiRouteBundle(url, false);
        myNotesBundle.putInt("from", 0);
        SimpleActivity.show(tempActivity, MyNotesFragment.class.getName(), myNotesBundle, -1, 3, false, 1);
    }

    @Override
    public void directShowZoomDocsPageWithUrl(String url, int from) {
        Logger4.info(TAG, "directShowZoomDocsPageWithUrl open=> url:" + url + " from:" + from);
        ZMActivity tempActivity = ZMActivity.getFrontActivity();
        if (tempActivity == null) {
            return;
        }

        // A null or empty url skips the append and goes into the bundle unchanged.
        String finalUrl = url;
        try {
            if (!StringUtils.isEmptyOrNull(url)) {
                finalUrl = UrlParamAppender.appendParam(url, "from", "team_chat");
            }
        } catch (Exception e) {
            // A failure to append the parameter is rethrown unchecked, so it propagates to the
            // caller instead of falling back to the plain url.
            throw new RuntimeException(e);
        }
        Bundle extras = ConfBundleHelper.createBundle(9, "url", finalUrl, "module_type");
        extras.putInt("process", 0);
        // Unlike the fragment getters, which fix from at 2, this keeps the caller's value.
        extras.putInt("from", from);

        // The page class comes from the common helper, which names ZoomDocsPtFragment.
        SimpleActivity.show(tempActivity, this.getMainFragmentClass(), extras, -1, 3, false, 1);
    }

    @Override
    public String getAIOfficeHomeUrl(String tabId) {
        // Empty string, not null, is returned when no PtModule is loaded; a non-null bridge's own
        // result is passed through as is.
        String result = "";
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            result = ptZoomDocsBridge.getDynamicTabWebUrl(tabId);
        }
        return result;
    }

    @Override
    public String getAIOfficeRedirectUrl(String routeParams, String tabId) {
        String redirectUrl = "";
        String AIOfficeHomeUrl = getAIOfficeHomeUrl(tabId);
        // An empty home URL means no redirect can be built, so the caller receives an empty
        // string.
        if (!StringUtils.isEmptyOrNull(AIOfficeHomeUrl)) {
            Uri homeUrl = Uri.parse(AIOfficeHomeUrl);
            redirectUrl = new Uri.Builder().scheme(homeUrl.getScheme()).authority(homeUrl.getAuthority()).appendPath("redirect").appendQueryParameter("routeParams", routeParams).build().toString();
            return redirectUrl;
        } else {
            return redirectUrl;
        }
    }

    @Override
    public Bundle getAIOfficeUiRouteBundle(String url, boolean isNewPage, String tabId) {


        // Starts true so that a null or empty url always falls back to the tab's home URL.
        boolean isCallTabType = true;

        if (!StringUtils.isEmptyOrNull(url)) {
            // The link must match the tab: with tabId "present" and a paper link, isAISlidesLink
            // is false and the home URL of "present" is used instead.
            if ("paper".equals(tabId)) {
                isCallTabType = !this.isAIPaperLink(url);
            } else if ("present".equals(tabId)) {
                isCallTabType = !this.isAISlidesLink(url);
            } else {
                // Any tabId other than "paper" or "present", including "sheet", an unknown id or
                // null, is checked as a sheets link.
                isCallTabType = !this.isAISheetsLink(url);
            }
        }

        if (isCallTabType) {
            // If the bridge is missing, url ends up as an empty string in the bundle.
            url = getAIOfficeHomeUrl(tabId);
        }

        // The isNewPage flag is stored under only_fragment as well as deciding from below.
        Bundle extras = MultisetCopyFunction.createBundle("url", url, "only_fragment", isNewPage);
        extras.putInt("process", 0);
        extras.putInt("module_type", 9);
        extras.putBoolean(ARG_HAS_PERSONALIZED_PARAMETER, true);
        // On a non-new page the bundle has no from entry at all.
        if (isNewPage) {
            extras.putInt("from", 2);
        }
        return extras;

    }

    @Override
    public Bundle getAIOfficeUiRouteBundleByRouteParams(String routeParams, boolean isNewPage, String tabId) {

        // The redirect is empty only when the tab's home URL was empty, so the fallback asks for
        // that same home URL again.
        String url = getAIOfficeRedirectUrl(routeParams, tabId);
        Bundle extras = MultisetCopyFunction.createBundle("url", StringUtils.isEmptyOrNull(url) ? getAIOfficeHomeUrl(tabId) : url, "only_fragment", isNewPage);
        extras.putInt("process", 0);
        extras.putInt("module_type", 9);
        extras.putBoolean(ARG_HAS_PERSONALIZED_PARAMETER, true);
        if (isNewPage) {
            extras.putInt("from", 2);
        }
        return extras;
    }

    @Override
    public Fragment getAIPaperFragment() {
        // Tab id "paper" here matches the one isAIPaperEnabled checks; the three AI getters differ
        // only in tab id and fragment class.
        String url = getAIOfficeHomeUrl("paper");
        Bundle extras = ConfBundleHelper.createBundle(0, "url", url, "process");
        extras.putInt("module_type", 9);
        extras.putInt("from", 2);

        return AIPaperFragment.newInstance(extras);

    }

    @Override
    public Fragment getAISheetsFragment() {
        // Note the tab id is "sheet", which getAIOfficeUiRouteBundle reaches only through its
        // final else branch.
        String url = getAIOfficeHomeUrl("sheet");
        Bundle extras = ConfBundleHelper.createBundle(0, "url", url, "process");
        extras.putInt("module_type", 9);
        extras.putInt("from", 2);

        return AISheetsFragment.newInstance(extras);
    }

    @Override
    public Fragment getAISlidesFragment() {
        String url = getAIOfficeHomeUrl("present");
        Bundle extras = ConfBundleHelper.createBundle(0, "url", url, "process");
        extras.putInt("module_type", 9);
        extras.putInt("from", 2);

        return AISlidesFragment.newInstance(extras);

    }

    @Override
    public int getDynamicTabBadgeType(String tabId) {
        // Returns 0 when no PtModule is loaded.
        int result = 0;
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            result = ptZoomDocsBridge.getDynamicTabBadgeType(tabId);
        }
        return result;
    }

    @Override
    public Fragment getHubFragment() {
        Bundle extras = ConfBundleHelper.createBundle(0, "url", getHubHomeUrl(), "process");
        extras.putInt("module_type", 9);
        // The app type is stored as the enum ordinal, so reordering DocsAppType changes the number
        // readers see.
        extras.putInt("app_type", DocsAppType.Hub.ordinal());
        extras.putBoolean("only_fragment", true);
        extras.putInt("from", 2);
        return HubFragment.newInstance(extras);
    }

    @Override
    public String getHubHomeUrl() {
        // Empty when there is no bridge, which makes getHubRedirectUrl return empty too.
        String result = "";
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            result = ptZoomDocsBridge.getHubHomeUrl();
        }
        return result;
    }

    @Override
    public String getHubRedirectUrl(String routeParams) {

        String redirectUrl = "";
        String HubHomeUrl = getHubHomeUrl();
        if (!StringUtils.isEmptyOrNull(HubHomeUrl)) {
            Uri homeUrl = Uri.parse(HubHomeUrl);
            // Same construction as the AI-Office redirect: home scheme and authority, path
            // "redirect", routeParams as an encoded query value.
            redirectUrl = new Uri.Builder().scheme(homeUrl.getScheme()).authority(homeUrl.getAuthority()).appendPath("redirect").appendQueryParameter("routeParams", routeParams).build().toString();
            return redirectUrl;
        } else {
            return redirectUrl;
        }

    }

    @Override
    public Bundle getHubUiRouteBundle(String url, boolean isNewPage) {

        // A url that is empty or not a Hub link is replaced by the Hub home URL, which may itself
        // be empty.
        if (StringUtils.isEmptyOrNull(url) || !this.isHubLink(url)) {
            url = getHubHomeUrl();
        }

        Bundle extras = MultisetCopyFunction.createBundle("url", url, "only_fragment", isNewPage);
        extras.putInt("process", 0);
        extras.putInt("module_type", 9);
        extras.putInt("app_type", DocsAppType.Hub.ordinal());
        extras.putBoolean(ARG_HAS_PERSONALIZED_PARAMETER, true);
        if (isNewPage) {
            extras.putInt("from", 2);
        }

        return extras;
    }

    @Override
    public Bundle getHubUiRouteBundleByRouteParams(String routeParams, boolean isNewPage) {

        String url = getHubRedirectUrl(routeParams);
        // An empty redirect means the Hub home was empty, so this fallback yields the same home
        // lookup again.
        Bundle extras = MultisetCopyFunction.createBundle("url", StringUtils.isEmptyOrNull(url) ? getHubHomeUrl() : url, "only_fragment", isNewPage);
        extras.putInt("process", 0);
        extras.putInt("module_type", 9);
        extras.putInt("app_type", DocsAppType.Hub.ordinal());
        extras.putBoolean(ARG_HAS_PERSONALIZED_PARAMETER, true);
        if (isNewPage) {
            extras.putInt("from", 2);
        }
        return extras;

    }

    @Override
    public String getMainFragmentClass() {
        return common.getMainFragmentClass();
    }

    @Override
    public ConfDocsModule getModule() {
        return common.getModule();
    }

    @Override
    public String getModuleName() {
        return common.getModuleName();
    }

    @Override
    public Fragment getMyNotesFragment() {

        // The MyNotes URL comes from the "mynotes" dynamic tab rather than a home-URL helper;
        // without a bridge the fragment is created with an empty url.
        String url = "";
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            url = ptZoomDocsBridge.getDynamicTabWebUrl("mynotes");
        }
        Logger4.info(TAG, "getMyNotesFragment url:" + url);
        // Built by hand rather than through buildMyNotesRouteBundle, so it lacks the personalized
        // flag but fixes only_fragment true and from 2.
        Bundle extras = new Bundle();
        extras.putString("url", url);
        extras.putInt("process", 0);
        extras.putInt("module_type", 9);
        extras.putInt("app_type", DocsAppType.MyNotes.ordinal());
        extras.putBoolean("only_fragment", true);
        extras.putInt("from", 2);

        return MyNotesFragment.newInstance(extras);

    }

    @Override
    public Bundle getMyNotesUiRouteBundle(String url, boolean isNewPage) {

        // A missing url or one that is not a MyNotes link is replaced by the "mynotes" tab URL, or
        // by an empty string when no bridge exists.
        if (StringUtils.isEmptyOrNull(url) || !this.isMyNotesLink(url)) {
            url = "";
            PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
            if (ptZoomDocsBridge != null) {
                url = ptZoomDocsBridge.getDynamicTabWebUrl("mynotes");
            }
        }


        return buildMyNotesRouteBundle(url, isNewPage);

    }

    @Override
    public Bundle getMyNotesUiRouteBundleByRouteParams(String routeParams, boolean isNewPage) {

        // Empty only when the "mynotes" tab URL was empty, so the fallback below repeats that
        // lookup.
        String url = getMyNotesRedirectUrl(routeParams);
        if (StringUtils.isEmptyOrNull(url)) {
            //如果redirect uri解析失败则使用首页
            url = "";
            PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
            if (ptZoomDocsBridge != null) {
                url = ptZoomDocsBridge.getDynamicTabWebUrl("mynotes");
            }
        }

        return buildMyNotesRouteBundle(url, isNewPage);
    }

    /**
     * Builds a MyNotes route bundle with the specified URL.
     *
     * @param homeUrl   The MyNotes URL
     * @param isNewPage True if creating a new page
     * @return The Bundle to use for route navigation
     */
    private Bundle buildMyNotesRouteBundle(String homeUrl, boolean isNewPage) {

        // Shared by both MyNotes route methods so their bundles carry identical keys; from is
        // added only for a new page.
        Bundle extras = MultisetCopyFunction.createBundle("url", homeUrl, "only_fragment", isNewPage);
        extras.putInt("process", 0);
        extras.putInt("module_type", 9);
        extras.putInt("app_type", DocsAppType.MyNotes.ordinal());
        extras.putBoolean(ARG_HAS_PERSONALIZED_PARAMETER, true);
        if (isNewPage) {
            extras.putInt("from", 2);
        }
        return extras;

    }

    /**
     * Gets the MyNotes redirect URL by combining home URL with route parameters.
     *
     * @param routeParams Route parameters passed as the "routeParams" query value
     * @return The complete redirect URL, or empty string if no home URL is available
     */
    private String getMyNotesRedirectUrl(String routeParams) {

        String redirectUrl = "";
        // Mirrors the AI-Office and Hub redirect builders but reads the home URL straight from the
        // "mynotes" dynamic tab.
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        String myNotesHomeUrl = "";
        if (ptZoomDocsBridge != null) {
            myNotesHomeUrl = ptZoomDocsBridge.getDynamicTabWebUrl("mynotes");
        }
        if (!StringUtils.isEmptyOrNull(myNotesHomeUrl)) {
            Uri homeUrl = Uri.parse(myNotesHomeUrl);
            redirectUrl = new Uri.Builder().scheme(homeUrl.getScheme()).authority(homeUrl.getAuthority()).appendPath("redirect").appendQueryParameter("routeParams", routeParams).build().toString();
            return redirectUrl;
        } else {
            return redirectUrl;
        }

    }

    @Override
    public Bundle getUiRouteBundle(String url, boolean isInTab) {

        // The common bundle holds only url and only_fragment (from isInTab); this adds module
        // type, process and the flag, but no app_type or from.
        Bundle extras = common.getUiRouteBundle(url, isInTab);
        extras.putInt("module_type", 9);
        extras.putInt("process", 0);
        extras.putBoolean(ARG_HAS_PERSONALIZED_PARAMETER, true);

        return extras;
    }

    @Override
    public Bundle getUiRouteBundleByRouteParams(String routeParams, boolean isInTab) {

        // The common helper resolves routeParams to a docs url and falls back to the docs home
        // URL, which is null when no module exists.
        Bundle extras = common.getUiRouteBundleByRouteParams(routeParams, isInTab);
        extras.putInt("module_type", 9);
        extras.putInt("process", 0);
        extras.putBoolean(ARG_HAS_PERSONALIZED_PARAMETER, true);

        return extras;
    }

    @Override
    public Fragment getZoomDocsFragment() {
        // Null when no module has been created, in which case the bundle carries a null url.
        String docsHomeUrl = common.getDocsHomeUrl();
        Logger4.debug(TAG, "getZoomDocsFragment:url = " + docsHomeUrl);

        Bundle extras = new Bundle();
        extras.putString("url", docsHomeUrl);
        extras.putInt("module_type", 9);
        extras.putInt("process", 0);
        extras.putBoolean("only_fragment", true);
        extras.putInt("from", 2);

        return ZoomDocsPtFragment.newInstance(extras);
    }

    @Override
    public boolean isAIPaperEnabled() {
        boolean result = false;
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            // False without a bridge; otherwise the bridge decides from the tab id together with
            // the named toggle key.
            result = ptZoomDocsBridge.isDynamicTabAndFeatureToggleEnabled("paper", "paper_feature_enabled");
        }
        return result;
    }

    @Override
    public boolean isAIPaperLink(String url) {
        // The link kind is decided by the navigation helper from a numeric action; each is*Link
        // method here passes a different code.
        return InternalLinkChecker.getInstance().getNavigationHelper().isCheckIfZoomInternalNavigateURLAction(15, url);

    }

    @Override
    public boolean isAISheetsEnabled() {
        boolean result = false;
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            result = ptZoomDocsBridge.isDynamicTabAndFeatureToggleEnabled("sheet", "sheet_feature_enabled");
        }
        return result;
    }

    @Override
    public boolean isAISheetsLink(String url) {
        return InternalLinkChecker.getInstance().getNavigationHelper().isCheckIfZoomInternalNavigateURLAction(16, url);
    }

    @Override
    public boolean isAISlidesEnabled() {
        boolean result = false;
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            result = ptZoomDocsBridge.isDynamicTabAndFeatureToggleEnabled("present", "present_feature_enabled");
        }
        return result;
    }

    @Override
    public boolean isAISlidesLink(String url) {
        return InternalLinkChecker.getInstance().getNavigationHelper().isCheckIfZoomInternalNavigateURLAction(17, url);
    }

    @Override
    public boolean isDocsLink(String url) {

        return ConfDocsHolder.isDocsUrl(url);

    }

    @Override
    public boolean isHubAvailable() {

        boolean result = false;
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            // False when no PtModule is loaded.
            result = ptZoomDocsBridge.isZoomHubAvailable();
        }
        return result;
    }

    @Override
    public boolean isHubLink(String url) {

        return InternalLinkChecker.getInstance().getNavigationHelper().isCheckIfZoomInternalNavigateURLAction(12, url);

    }

    @Override
    public boolean isMyNotesLink(String url) {

        return InternalLinkChecker.getInstance().getNavigationHelper().isCheckIfZoomInternalNavigateURLAction(18, url);

    }

    @Override
    public boolean isMyNotesTabEnabled() {
        boolean result = false;
        PtZoomDocsBridge ptZoomDocsBridge = getPtBridge();
        if (ptZoomDocsBridge != null) {
            result = ptZoomDocsBridge.isDynamicTabAndFeatureToggleEnabled("mynotes", "mynotes_feature_enabled");
        }
        return result;
    }

    @Override
    public boolean isZoomDocsAvailable() {

        // True only when a module exists and reports itself available.
        return common.isZoomDocsAvailable();
    }

    @Override
    public boolean isZoomDocsSharedFolderUrl(String url) {

        return ConfDocsHolder.isSharedFolderUrl(url);

    }

    @Override
    public <T> void onMessageReceived(MessageEvent<T> messageEvent) {
        common.onMessageReceived(messageEvent);
    }

    @Override
    public void onWebLoginSuccess(Fragment fragment) {
        Logger4.debug(TAG, "onWebLoginSuccess");
        // Reloads only a ZoomDocsPtFragment that is still attached, so a detached or other
        // fragment is left alone.
        if (fragment instanceof ZoomDocsPtFragment && fragment.isAdded()) {
            Logger4.debug(TAG, "onWebLoginSuccess:docsHomeUrl=" + common.getDocsHomeUrl());
            ((ZoomDocsPtFragment) fragment).loadUrl(common.getDocsHomeUrl());
        }
    }
}
