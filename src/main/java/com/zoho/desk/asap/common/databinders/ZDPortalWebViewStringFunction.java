/*
 * Serves three lambdas through one Function1, chosen by selector. Selector 0 passes content to
 * ZDPortalWebViewBinder.ignoreContent, 1 tests a character for a hyphen, and any other value
 * passes a MoreElementEvent to MoreElementUIKt.w0.
 */
package com.zoho.desk.asap.common.databinders;

import elements.MoreElementEvent;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.bar.tool.panel.more.MoreElementUIKt;

public final class ZDPortalWebViewStringFunction implements Function1 {
    public final int selector;

    public ZDPortalWebViewStringFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0: 
                return ZDPortalWebViewBinder.ignoreContent((String) o);
            case 1: 
                char ch = ((Character) o).charValue();
                // Example: '-' gives true, while 'a' or a space gives false.
                return Boolean.valueOf(ch == '-');
            default: 
                MoreElementEvent it = (MoreElementEvent) o;
                return MoreElementUIKt.w0(it);
        }
    }
}
