/*
 * Holds the docs module picked by mainboard type and answers home-URL, name, availability and
 * routing queries from it. createModule sets the module and every other method reads it, so before
 * that call the home URL is null, the name is empty and docs are unavailable. Route bundles carry
 * just a url and the only_fragment flag, with a missing or unusable url replaced by the module's
 * home URL.
 */
package us.zoom.docs;

import android.os.Bundle;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.module.api.zoomdocs.IZoomDocsService;
import us.zoom.proguard.ConfDocsHolder;
import us.zoom.proguard.ConfDocsModule;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MessageEvent;
import us.zoom.proguard.ModuleBase;
import us.zoom.proguard.PtModule;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.VideoModule;

/**
 * Common implementation of the ZoomDocs service.
 * Creates and holds the ZoomDocs module for the current mainboard type
 * and builds route bundles for docs URLs.
 */
public final class ZoomDocsServiceCommon implements IZoomDocsService {

    private static final String TAG = "ZoomNotesServiceCommon";

    /**
     * Null until createModule runs; each later call replaces it.
     */
    private ModuleBase<?> module;

    @Override
    public ConfDocsModule createModule(ZmMainboardType mbType) {
        // A null mbType throws NullPointerException from the switch itself.
        switch (mbType) {
            case zChatApp:
                module = new PtModule();
                break;
            case zVideoApp:
            case zSdkApp:
                module = new VideoModule();
                break;
            default:
                // Any other mainboard type clears a previously created module.
                module = null;
                break;
        }

        return module;
    }

    public String getDocsHomeUrl() {
        if (module == null) {
            return null;
        }
        return module.getDocsHomeUrl();
    }

    @Override
    public String getMainFragmentClass() {
        return ZoomDocsPtFragment.class.getName();
    }

    @Override
    public ConfDocsModule getModule() {
        return module;
    }

    @Override
    public String getModuleName() {
        return module == null ? "" : module.getModuleName();
    }

    @Override
    public Bundle getUiRouteBundle(String url, boolean isInTab) {
        Logger4.debug(TAG, "getUiRouteBundle:url =" + url + ";inTab =" + isInTab);

        Bundle extras = new Bundle();
        // A url that is empty or not a docs url becomes the home URL, which is null without a
        // module.
        if (StringUtils.isEmptyOrNull(url) || !ConfDocsHolder.isDocsUrl(url)) {
            url = getDocsHomeUrl();
        }

        extras.putString("url", url);
        extras.putBoolean("only_fragment", isInTab);

        return extras;
    }

    public Bundle getUiRouteBundleByRouteParams(String routeParams, boolean isInTab) {

        String url = ConfDocsHolder.getUrlFromRouteParams(routeParams);

        Logger4.debug(TAG, "getUiRouteBundleByRouteParams:url =" + url + ";inTab =" + isInTab);

        Bundle extras = new Bundle();
        // An unresolvable routeParams falls back to the home URL.
        extras.putString("url", StringUtils.isEmptyOrNull(url) ? getDocsHomeUrl() : url);
        extras.putBoolean("only_fragment", isInTab);

        return extras;

    }

    @Override
    public boolean isZoomDocsAvailable() {
        return module != null && module.isAvailable();
    }

    @Override
    public <T> void onMessageReceived(MessageEvent<T> messageEvent) {
    }
}
