/*
 * A Kotlin Function1 that pairs a stored object with the argument given to invoke() and forwards
 * both to one of three static calls chosen by kind. Both values are cast inside the branch, so
 * each branch fixes the types of captured and of the argument. For example, kind 0 needs an i2_2
 * and a Boolean.
 */
package us.zoom.component.features.plist.controller;

import b2.i2_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ActionEvent;
import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.zimmsg.teamchat.tab.IMTabBarController;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class PlistControllerThunkA implements Function1 {

    // Selects which callback invoke() dispatches to.
    public final int kind;

    public final Object captured;

    public PlistControllerThunkA(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmPListPageController.setGroupCollapsedAction((i2_2) this.captured, (Boolean) obj);
            case 1:
                return MessageActions.applyToMessage((MessageItem) this.captured, (MessageContext) obj);
            // Any kind besides 0 and 1 reaches this branch, which needs an IMTabBarController as
            // captured and an ActionEvent as the argument.
            default:
                return IMTabBarController.onTabEvent((IMTabBarController) this.captured, (ActionEvent) obj);
        }
    }
}
