/*
 * Zero-argument Kotlin function holding three untyped values whose meaning depends on caseId.
 * Invoke casts them and passes them, in stored order, to one of two static handlers.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.audio;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.plist.controller.ZmPListPageController;
import us.zoom.proguard.CaptionLanguageHelper;
import us.zoom.proguard.PListMenuItem;

public final class AudioOutputMenuRouter implements Function0 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public AudioOutputMenuRouter(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 reads first, second and third as a CaptionLanguageHelper.Item, a
        // CaptionLanguageHelper and an AudioOutputMenu. Any other caseId reads them as a
        // PListMenuItem and two Function0 values. A mismatch throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return AudioOutputMenu.onItemClicked((CaptionLanguageHelper.Item) this.first, (CaptionLanguageHelper) this.second, (AudioOutputMenu) this.third);
            default:
                return ZmPListPageController.handleMenuItem((PListMenuItem) this.first, (Function0) this.second, (Function0) this.third);
        }
    }
}
