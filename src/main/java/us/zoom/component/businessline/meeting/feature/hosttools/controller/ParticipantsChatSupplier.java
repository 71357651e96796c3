/*
 * Binds a case index and two untyped arguments into a Function0. When invoke runs, it casts the
 * stored arguments and forwards them to one of two static calls.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.hosttools.data.ChatWithMode;
import us.zoom.proguard.SectionNodeActions;
import us.zoom.proguard.MultiSelectValuesBridge;
import us.zoom.proguard.SectionNode;

public final class ParticipantsChatSupplier
    implements Function0 {
    public final int caseIndex;
    /**
     * Holds either the participants page controller or a SectionNode, depending on caseIndex. Only
     * the cast in invoke checks the type, and it throws ClassCastException on a mismatch.
     */
    public final Object controller;
    public final Object chatArgument;
    public ParticipantsChatSupplier(int caseIndex,Object controller,Object chatArgument) {
        this.caseIndex=caseIndex;
        this.controller=controller;
        this.chatArgument=chatArgument;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens chat using a ChatWithMode, and every other index runs the multi-select
        // action instead.
        switch (caseIndex){
            case 0:
                return ZmHostToolsParticipantsPageController.clickChatWith((ZmHostToolsParticipantsPageController)controller,(ChatWithMode)chatArgument);
            default:
                return SectionNodeActions.onMultiSelect((SectionNode)controller,(MultiSelectValuesBridge)chatArgument);
        }
    }
}
