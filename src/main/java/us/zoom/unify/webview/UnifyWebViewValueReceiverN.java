/*
 * Passes each string this ValueCallback receives, unchanged, to
 * UnifyWebViewUtil.onEvaluateCallbackResult.
 */
package us.zoom.unify.webview;

import android.webkit.ValueCallback;

public final class UnifyWebViewValueReceiverN implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String s) {
        UnifyWebViewUtil.onEvaluateCallbackResult(s);
    }
}
