/*
 * Holds a receiver and a branch number and, when invoked with no arguments, hands the receiver to
 * one of three static calls. Both fields are final, so one instance always takes the same branch
 * and passes the same receiver.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageItemRenderer;
import us.zoom.proguard.PreMeetingListItem;
import us.zoom.unite.delegate.ZmUnifyWebViewNewWindow;

/**
 * Route no-arg invocations.
 * kind 0 -> ZmPreMeetingListElementUI.renderSwitchItem(...)
 * kind 1 -> MessageItemRenderer.renderItem(...)
 * kind 2 -> ZmUnifyWebViewNewWindow.getViewModelFactory(...)
 */
public final class PreMeetingNoArgRouterB implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingNoArgRouterB(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.renderSwitchItem((PreMeetingListItem) target);
            case 1:
                return MessageItemRenderer.renderItem((MessageItem) target);
            // A target that is not a ZmUnifyWebViewNewWindow makes this cast throw
            // ClassCastException when invoke runs, not when the object is constructed.
            default:
                return ZmUnifyWebViewNewWindow.getViewModelFactory((ZmUnifyWebViewNewWindow) target);
        }
    }
}
