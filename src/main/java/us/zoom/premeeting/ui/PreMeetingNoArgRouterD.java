/*
 * Turns a captured receiver into a Kotlin no-argument function that forwards to one of three
 * static calls. The stored kind picks the branch on every invoke, and the chosen call's result is
 * returned without change.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PanelStateHolder;
import us.zoom.unite.delegate.ZmUniteWebViewDialog;

/**
 * Route no-arg invocations.
 * kind 0 -> ZmPreMeetingListElementUI.renderPreviewState(...)
 * kind 1 -> PanelStateHolder.createPanelState(...)
 * kind 2 -> ZmUniteWebViewDialog.createDelegate(...)
 */
public final class PreMeetingNoArgRouterD implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingNoArgRouterD(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // This branch expects target to be of type b2.x1_2; any other type fails the cast
                // when invoked.
                return ZmPreMeetingListElementUI.renderPreviewState((b2.x1_2) target);
            case 1:
                return PanelStateHolder.createPanelState((PanelStateHolder) target);
            default:
                return ZmUniteWebViewDialog.createDelegate((ZmUniteWebViewDialog) target);
        }
    }
}
