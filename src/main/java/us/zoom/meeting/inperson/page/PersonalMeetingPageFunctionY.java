package us.zoom.meeting.inperson.page;

import androidx.compose.ui.node.t_2;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController;
import us.zoom.proguard.ChatPanel;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

import w1.m_2;

/**
 * Binds a target object to one of four actions behind Function0. The kind fixed at construction
 * selects the action and the type the target is cast to. Three kinds delegate to other calls, and
 * the last runs its steps inline on the target.
 */
public final class PersonalMeetingPageFunctionY implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is the target first, then the kind.
     */
    public PersonalMeetingPageFunctionY(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 expect a controller, a ChatPanel and a Function0 respectively. A target of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ZmPersonalMeetingPage.onControllerClose((ZmPersonalMeetingPageController) this.target);
            case 1:
                return ChatPanel.onPanelClose((ChatPanel) this.target);
            case 2:
                return ZClipsRecordingElementUIKt.runConfirmCallback((Function0) this.target);
            // Any value above 2, or a negative one, treats the target as the w1 package m_2
            // imported here.
            default:
                m_2 node = (m_2) this.target;
                // The field is cleared first, then k_2.f is called afresh for each of the two
                // following calls, and t_2.a runs last.
                node.d0 = null;
                androidx.compose.ui.node.k_2.f(node).U();
                androidx.compose.ui.node.k_2.f(node).S();
                t_2.a(node);
                // This branch returns Boolean.TRUE every time it completes.
                return Boolean.TRUE;
        }
    }
}
