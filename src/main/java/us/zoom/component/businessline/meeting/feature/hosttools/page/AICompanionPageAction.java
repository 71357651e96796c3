/*
 * Implements Function2 by passing the stored target and mode, together with the m_2 and boxed int
 * received at call time, to one of two static render calls chosen by caseIndex.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.PageContent;

public final class AICompanionPageAction
    implements Function2 {
    public final int caseIndex;
    public final Object target;
    /**
     * Passed as-is to whichever render call runs, placed between the target and the m_2 argument.
     */
    public final int mode;
    public AICompanionPageAction(int mode,int caseIndex,Object target) {
        this.caseIndex=caseIndex;
        this.target=target;
        this.mode=mode;
    }

    @Override
    public final Object invoke(Object composerArgument,Object changedArgument) {
        switch (caseIndex){
            case 0: {
                ZmHostToolsAICompanionPage receiver = (ZmHostToolsAICompanionPage)target;
                m_2 composer = (m_2)composerArgument;
                // Unboxing throws NullPointerException if the second argument is null, and the
                // cast throws ClassCastException if it is not an Integer.
                int unid=(Integer)changedArgument;
                return ZmHostToolsAICompanionPage.renderMainPageBridge(receiver,mode,composer,unid);
            }
            default: {
                PageContent holder = (PageContent)target;
                m_2 composer = (m_2)composerArgument;
                int unid=(Integer)changedArgument;
                return PageContent.renderContent(holder,mode,composer,unid);
            }
        }
    }
}
