/*
 * Forwards an invoke argument and a captured target to one of three static calls, chosen by kind
 * on each invocation. Kinds 0 and 1 both expect a String target but differ in the argument, j0_2
 * versus UnifyWebView. Other kinds expect an MMDraftsTabViewPagerFragment.
 */
package us.zoom.premeeting.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.unify.webview.UnifyWebView;
import us.zoom.unify.webview.internal.usecase.UnifyWebViewUseCase;
import us.zoom.zimmsg.draft.MMDraftsTabViewPagerFragment;

/**
 * Route one-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.setValueSemantics(...)
 * kind 1 -> UnifyWebViewUseCase.applyUrl(...)
 * kind 2 -> MMDraftsTabViewPagerFragment.onDraftsListChanged(...)
 */
public final class PreMeetingOneArgRouterI implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingOneArgRouterI(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.setValueSemantics((String) target, (j0_2) arg0);
            case 1:
                return UnifyWebViewUseCase.applyUrl((String) target, (UnifyWebView) arg0);
            default:
                // The raw List cast checks only that the argument is a List, not the type of its
                // elements.
                return MMDraftsTabViewPagerFragment.onDraftsListChanged((MMDraftsTabViewPagerFragment) target, (List) arg0);
        }
    }
}
