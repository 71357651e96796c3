/*
 * Function0 holding one receiver and a selector. Kind 0 calls ZmAanPage.denyAll on the receiver,
 * any other kind calls AanPageController.onPrimaryAction, and the static call's result is
 * returned.
 */
package us.zoom.component.features.aanrtms.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AanPageController;

public final class AanPageTaskFunction0 implements Function0 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;

    public AanPageTaskFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ZmAanPage.denyAll((ZmAanPage) this.target);
        }
        // The receiver must be an AanPageController here, or the cast throws.
        return AanPageController.onPrimaryAction((AanPageController) this.target);
    }
}
