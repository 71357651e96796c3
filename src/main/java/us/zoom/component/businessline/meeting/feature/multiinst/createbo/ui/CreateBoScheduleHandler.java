/*
 * Adapts three one-argument callbacks to Function1. Selector 0 passes a String and a j0_2 to
 * applyErrorDescription. Selector 1 passes a UnifyWebView and a WebViewEvent to
 * UnifyWebViewController.invokeOnAttach. Any other value passes an MMDraftsScheduleFragment and a
 * Boolean to onScheduleStateChanged.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.WebViewEvent;
import us.zoom.unify.webview.UnifyWebView;
import us.zoom.unify.webview.UnifyWebViewController;
import us.zoom.zimmsg.draft.MMDraftsScheduleFragment;

public final class CreateBoScheduleHandler implements Function1 {
    public final int kind;
    /**
     * Cast to String, UnifyWebView or MMDraftsScheduleFragment by selector; only the cast in the
     * chosen branch runs.
     */
    public final Object target;

    public CreateBoScheduleHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyErrorDescription((String) this.target, (j0_2) obj);
            case 1:
                return UnifyWebViewController.invokeOnAttach((UnifyWebView) this.target, (WebViewEvent) obj);
            default:
                return MMDraftsScheduleFragment.onScheduleStateChanged((MMDraftsScheduleFragment) this.target, (Boolean) obj);
        }
    }
}
