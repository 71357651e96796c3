/*
 * Bundles the eight values the stop-flow content needs into a Function2: the prompt state, the
 * action callback, three toggle elements, the controller, and two values of types q4_2 and x1_2.
 * Its invoke forwards them unchanged, in field order, plus the b2.m_2 and Integer arguments, to
 * StopAICompanionUIKt.StopAICompanionContent and returns that result.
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

public final class StopCompanionFunction2Wide implements Function2 {

    public final CompanionPromptState promptState;

    public final Function0 onAction;

    public final QuestionsToggleElement questionsElement;

    public final SummaryToggleElement summaryElement;

    public final StopAICompanionController controller;

    /**
     * Typed q4_2 while the constructor receives an x1_2, which compiles only because x1_2 is
     * assignable to q4_2.
     */
    public final q4_2 state;

    public final TranscriptToggleElement transcriptElement;

    public final x1_2 toggleState;

    public StopCompanionFunction2Wide(CompanionPromptState promptState, Function0 onAction, QuestionsToggleElement questionsElement, SummaryToggleElement summaryElement, StopAICompanionController controller, x1_2 state, TranscriptToggleElement transcriptElement, x1_2 toggleState) {
        this.promptState = promptState;
        this.onAction = onAction;
        this.questionsElement = questionsElement;
        this.summaryElement = summaryElement;
        this.controller = controller;
        this.state = state;
        this.transcriptElement = transcriptElement;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured state goes out as the sixth argument and toggleState as the eighth; both
        // come from x1_2 parameters, so the compiler does not catch a swap.
        return StopAICompanionUIKt.StopAICompanionContent(this.promptState, this.onAction, this.questionsElement, this.summaryElement, this.controller, this.state, this.transcriptElement, this.toggleState, (b2.m_2) obj, (Integer) obj2);
    }
}
