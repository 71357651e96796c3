/*
 * Passes each string this ValueCallback receives, unchanged, to UnifyWebViewUtil.onEvaluateResult.
 */
package us.zoom.unify.webview;

import android.webkit.ValueCallback;

public final class UnifyWebViewValueReceiver implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        UnifyWebViewUtil.onEvaluateResult(value);
    }
}
