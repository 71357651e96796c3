/*
 * One-argument callback chosen by kind: 0 passes an ActionEvent to
 * SecondaryPageController.handleActionEvent, and any other value passes a ParentFragmentState to
 * PBXFaxHistoryFragment.handleParentFragmentState. Both cases return the called method's result,
 * and target must have the type its case casts to.
 */
package us.zoom.zimmsg.teamchat;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ActionEvent;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.zphone.zpbx.ui.efax.PBXFaxHistoryFragment;

public final class TeamChatFunction1Adapter implements Function1 {
    public final Object target;
    public final int kind;

    public TeamChatFunction1Adapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                return SecondaryPageController.handleActionEvent((SecondaryPageController)target, (ActionEvent)it);
            default:
                return PBXFaxHistoryFragment.handleParentFragmentState((PBXFaxHistoryFragment)target, (ParentFragmentState)it);
        }
    }
}
