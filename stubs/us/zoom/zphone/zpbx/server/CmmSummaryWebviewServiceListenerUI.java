package us.zoom.zphone.zpbx.server;

import us.zoom.proguard.IListener2;
import us.zoom.zphone.server.ISIPBaseListenerUI;

/**
 * Stand-in for the phone engine's call summary web view service sink (the native engine is not rebuilt here): holds
 * the listeners that the summary editor registers; with no engine there is no native sink, so no event arrives.
 */
public class CmmSummaryWebviewServiceListenerUI extends ISIPBaseListenerUI {

    /** The web view service's events; each ignored unless a screen overrides it. */
    public interface SummaryWebviewListener extends IListener2 {
        /** The answer to a summary's markdown fetch: the summary's markdown when it succeeded. */
        default void onFetchMarkdown(String requestId, boolean isSuccess, String summaryId, String markDown) { }

        /** The summary page's new size (in dp) in the web view of the given type, when it was measured. */
        default void onSizeChanged(String callSummaryId, int type, int height, int width, boolean result) { }
    }

    private static final CmmSummaryWebviewServiceListenerUI instance = new CmmSummaryWebviewServiceListenerUI();

    private CmmSummaryWebviewServiceListenerUI() {
    }

    public static CmmSummaryWebviewServiceListenerUI getInstance() {
        return instance;
    }

    @Override
    public long nativeInit() {
        return 0L;
    }

    @Override
    public void nativeUninit() {
        setMNativeHandler(0L);
    }
}
