/*
 * Bundles four one-argument callbacks into a Function1, with a stored receiver and a selector
 * fixed at construction. invoke(arg) casts both to the chosen branch's types and returns the
 * result. Three branches go through static helpers, and the last calls an instance method on the
 * receiver.
 */
package us.zoom.component.features.captions.page;

import androidx.fragment.app.Fragment;

import b2.x1_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CaptionFragmentHelper;
import us.zoom.proguard.MessageItem;
import us.zoom.proguard.CaptionPageHelper;
import us.zoom.proguard.CaptionTranslationItem;
import us.zoom.proguard.SafeTransaction;
import us.zoom.zmsg.view.mm.MMCommentsFragment;

public final class CaptionPageFunction1 implements Function1 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public CaptionPageFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return ZmCaptionPage.selectTranslationItem((ZmCaptionPage) this.target, (CaptionTranslationItem) obj);
        }
        if (i == 1) {
            return CaptionFragmentHelper.applyTransaction((Fragment) this.target, (SafeTransaction) obj);
        }
        if (i == 2) {
            // The argument is cast to the boxed Float, so a null is passed through here rather
            // than unboxed.
            return CaptionPageHelper.updateValue((x1_2) this.target, (Float) obj);
        }
        // Unlike the other branches this is a virtual call on the receiver, so a null receiver
        // throws NullPointerException here.
        return ((MMCommentsFragment) this.target).onMessageItem((MessageItem) obj);
    }
}
