/*
 * Captures the stop-flow toggle context and exposes it as a Function1. It takes the new Boolean
 * value and passes it, with the five captured objects, to
 * StopAICompanionUIKt.onAICompanionToggleChangedEntry.
 */
package us.zoom.aicplus.conf.newflow;

import b2.q4_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.QuestionsToggleElement;
import us.zoom.proguard.CompanionPromptState;
import us.zoom.proguard.SummaryToggleElement;

public final class StopCompanionFunction1Boolean implements Function1 {

    public final QuestionsToggleElement questionsElement;

    public final StopAICompanionController controller;

    public final SummaryToggleElement summaryElement;

    public final CompanionPromptState promptState;

    public final q4_2 state;

    /**
     * Constructor parameters come in a different order from both the fields and the outgoing call:
     * state is first here but fifth in the call.
     */
    public StopCompanionFunction1Boolean(q4_2 state, StopAICompanionController controller, QuestionsToggleElement questionsElement, CompanionPromptState promptState, SummaryToggleElement summaryElement) {
        this.questionsElement = questionsElement;
        this.controller = controller;
        this.summaryElement = summaryElement;
        this.promptState = promptState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the Boolean cast, so handling of a missing value is left to the
        // callee.
        return StopAICompanionUIKt.onAICompanionToggleChangedEntry(this.questionsElement, this.controller, this.summaryElement, this.promptState, this.state, (Boolean) obj);
    }
}
