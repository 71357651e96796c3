/*
 * Serves two unrelated lambdas through one Function1, chosen by the selector fixed at
 * construction. Selector 0 sends a download failure to ZDPortalAttachmentsBridge.onDownloadError
 * with the stored bridge and attachment. Any other value uses the stored PositionOffsetNode's
 * offsets and its relative flag.
 */
package com.zoho.desk.asap.common.databinders;

import androidx.compose.ui.layout.p1_2;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData;

import modifiers.PositionOffsetNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZDPortalAttachmentDrawFunction implements Function1 {
    public final int selector;
    public final Object target;
    public final Object argument;

    public ZDPortalAttachmentDrawFunction(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0: 
                // The casts depend on the selector, so a target or argument of the wrong type
                // throws ClassCastException when invoked.
                return ZDPortalAttachmentsBridge.onDownloadError((ZDPortalAttachmentsBridge) target, (ZDPortalAttachmentData) argument, (ZDPortalException) o);
            default: 
                PositionOffsetNode obj = (PositionOffsetNode) target;
                p1_2 placeable = (p1_2) argument;
                p1_2.a_2 receiver = (p1_2.a_2) o;
                // Both branches pass the same placeable and the offsets after receiver.m0. Only
                // the relative flag decides which of the two calls is made, and the non-relative
                // call adds 0.0f as its last argument.
                if (obj.relative) {
                    p1_2.a_2.s(receiver, placeable, receiver.m0(obj.offsetX), receiver.m0(obj.offsetY));
                } else {
                    receiver.p(placeable, receiver.m0(obj.offsetX), receiver.m0(obj.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
