/*
 * Closes over ten values of start-flow state: the prompt state, the action callback, the three
 * toggle elements, the controller, and four values of types q4_2 and x1_2. It exposes them as a
 * Function2 whose invoke supplies the two remaining arguments to
 * StartAICompanionUIKt.renderCompanionContentEntry. Every field is final and set once in the
 * constructor, so each invoke passes the same captured objects.
 */
package us.zoom.aicplus.conf.newflow;

import b2.q4_2;
import b2.x1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.QuestionsToggleElement;
import us.zoom.proguard.SummaryToggleElement;
import us.zoom.proguard.TranscriptToggleElement;
import us.zoom.proguard.CompanionPromptState;

public final class StartCompanionFunction2 implements Function2 {

    public final CompanionPromptState promptState;

    public final Function0 onAction;

    public final QuestionsToggleElement questionsElement;

    public final SummaryToggleElement summaryElement;

    /**
     * Declared as q4_2 while the constructor parameter is an x1_2, so the assignment compiles only
     * because x1_2 is assignable to q4_2.
     */
    public final q4_2 state;

    public final StartAICompanionController controller;

    public final x1_2 primaryState;

    public final x1_2 secondaryState;

    public final x1_2 tertiaryState;

    public final TranscriptToggleElement transcriptElement;

    public StartCompanionFunction2(CompanionPromptState promptState, Function0 onAction, QuestionsToggleElement questionsElement, SummaryToggleElement summaryElement, x1_2 state, StartAICompanionController controller, x1_2 primaryState, x1_2 secondaryState, x1_2 tertiaryState, TranscriptToggleElement transcriptElement) {
        this.promptState = promptState;
        this.onAction = onAction;
        this.questionsElement = questionsElement;
        this.summaryElement = summaryElement;
        this.state = state;
        this.controller = controller;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.transcriptElement = transcriptElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments go out in the constructor's order, with transcriptElement last before the
        // invoke arguments; obj must be a b2.m_2 and obj2 an Integer, or the cast throws.
        return StartAICompanionUIKt.renderCompanionContentEntry(this.promptState, this.onAction, this.questionsElement, this.summaryElement, this.state, this.controller, this.primaryState, this.secondaryState, this.tertiaryState, this.transcriptElement, (b2.m_2) obj, (Integer) obj2);
    }
}
