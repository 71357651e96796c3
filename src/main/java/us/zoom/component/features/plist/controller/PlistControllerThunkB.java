/*
 * A Kotlin Function0 whose invoke() returns ZmPListPageController.resetUserItemAction applied to
 * the captured x1_2 when kind is 0. For any other kind it returns
 * ZmLttContentElementUIKt.runLttAction applied to captured cast to Function0.
 */
package us.zoom.component.features.plist.controller;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmLttContentElementUIKt;

public final class PlistControllerThunkB implements Function0 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public PlistControllerThunkB(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmPListPageController.resetUserItemAction((x1_2) this.captured);
            default:
                return ZmLttContentElementUIKt.runLttAction((Function0) this.captured);
        }
    }
}
