/*
 * A two-argument Compose callback that redraws the web view fragment's content with the received
 * Composer. It uses the stored size value as the changed flags and sets their lowest bit first, so
 * a stored 0 is passed on as 1. The Integer argument is ignored.
 */
package app.store;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.store.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewStateHandler implements Function2 {
    public final WebViewFragment fragment;
    public final int size;

    public WebViewStateHandler(WebViewFragment webViewFragment, int i) {
        this.fragment = webViewFragment;
        this.size = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        this.fragment.DrawContent((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
        return Unit.INSTANCE;
    }
}
