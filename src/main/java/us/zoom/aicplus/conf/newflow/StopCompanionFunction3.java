/*
 * Captures the toggle context of the stop flow and exposes it as a Function3. Each invoke appends
 * a d1.u_2, a b2.m_2 and an Integer argument to the five captured values and calls
 * StopAICompanionUIKt.AICompanionToggleItemEntry.
 */
package us.zoom.aicplus.conf.newflow;

import b2.q4_2;

import d1.u_2;

import kotlin.jvm.functions.Function3;

import us.zoom.proguard.QuestionsToggleElement;
import us.zoom.proguard.CompanionPromptState;
import us.zoom.proguard.SummaryToggleElement;

public final class StopCompanionFunction3 implements Function3 {

    public final QuestionsToggleElement questionsElement;

    public final StopAICompanionController controller;

    public final q4_2 state;

    public final SummaryToggleElement summaryElement;

    public final CompanionPromptState promptState;

    /**
     * Parameters arrive as state, controller, questions, prompt state, summary. The call sends
     * questions, controller, state, summary, prompt state, so keep both orders in step when adding
     * a field.
     */
    public StopCompanionFunction3(q4_2 state, StopAICompanionController controller, QuestionsToggleElement questionsElement, CompanionPromptState promptState, SummaryToggleElement summaryElement) {
        this.questionsElement = questionsElement;
        this.controller = controller;
        this.state = state;
        this.summaryElement = summaryElement;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each of the three casts throws ClassCastException if its argument has another type,
        // while nulls pass through.
        return StopAICompanionUIKt.AICompanionToggleItemEntry(this.questionsElement, this.controller, this.state, this.summaryElement, this.promptState, (u_2) obj, (b2.m_2) obj2, (Integer) obj3);
    }
}
