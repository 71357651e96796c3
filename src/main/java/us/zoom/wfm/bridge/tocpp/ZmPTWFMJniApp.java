/*
 * Java side of a native bridge that reports availability, supplies URLs and fetches tokens for the
 * "wfm" key. Most methods check isInitialized first and return false, an empty string or null
 * until the base app is ready. Token lookups go through the IMainService obtained from
 * ServiceLocator3, and the home URL comes from native code.
 */
package us.zoom.wfm.bridge.tocpp;

import us.zoom.module.api.IMainService;
import us.zoom.proguard.BaseJniApp;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.WfmAppBridge;

public class ZmPTWFMJniApp extends BaseJniApp implements WfmAppBridge {
    /**
     * Implemented in native code; getHomeUrl calls it only after the initialization check.
     */
    private native String getZoomWFMHomeUrlImpl(String str);

    @Override
    public boolean isAvailable() {
        if (!isInitialized()) {
            return false;
        }
        return true;
    }

    public boolean isUrlHandled(String url) {
        return false;
    }

    @Override
    public String getTag() {
        return "ZoomWFMJniApp";
    }

    @Override
    public String getDefaultUrl() {
        if (!isInitialized()) {
            return "";
        }
        return "";
    }

    @Override
    public String getTokenList() {
        if (!isInitialized()) {
            return null;
        }
        // Yields null when no IMainService is registered with the locator, and this method then
        // returns null.
        IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (iMainService != null) {
            return iMainService.requestGetTokenList("wfm");
        }
        return null;
    }

    @Override
    public String getHomeUrl() {
        if (!isInitialized()) {
            return "";
        }
        return getZoomWFMHomeUrlImpl("wfm");
    }

    @Override
    public void register(String str) {
        if (!isInitialized()) {
        }
    }

    @Override
    public void unregister(String str) {
        if (!isInitialized()) {
        }
    }

    @Override
    public boolean isZoomWFMEnabled() {
        if (!isInitialized()) {
            return false;
        }
        return true;
    }

    public String getWfmTabToken() {
        if (!isInitialized()) {
            return null;
        }
        IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (iMainService == null) {
            return null;
        }
        // Looks up the "wfmToken" entry in the "wfm" tab token list.
        return iMainService.getTabTokenList("wfm", "wfmToken");
    }
}
