/*
 * Function1 that dispatches on kind between three handlers. The constructor stores a receiver, and
 * invoke(arg) casts the receiver and arg to the selected branch's types before forwarding them to
 * a static method.
 */
package us.zoom.component.features.captions.page;

import kotlin.jvm.functions.Function1;

import us.zoom.component.features.captions.data.LanguageType;
import us.zoom.proguard.Event;
import us.zoom.proguard.CaptionLanguageEvent;
import us.zoom.zapp.viewmodel.ZappUIViewModel;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class CaptionLanguageFunction1 implements Function1 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    /**
     * Its required type varies: ZmCaptionPage for kind 0, String for kind 1 and
     * PhonePBXHistoryNewFragment otherwise.
     */
    public final Object target;

    public CaptionLanguageFunction1(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return ZmCaptionPage.changeLanguageType((ZmCaptionPage) this.target, (LanguageType) obj);
        }
        if (i == 1) {
            // A null target passes the String cast and reaches onLanguageEvent as null.
            return ZappUIViewModel.onLanguageEvent((String) this.target, (CaptionLanguageEvent) obj);
        }
        return PhonePBXHistoryNewFragment.onSelectionEvent((PhonePBXHistoryNewFragment) this.target, (Event) obj);
    }
}
