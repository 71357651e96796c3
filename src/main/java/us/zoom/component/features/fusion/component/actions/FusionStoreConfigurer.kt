/*
 * Acts as a one-argument function whose behavior is picked by kind. Kinds 0 to 3 cast the captured
 * value and the argument to fixed types and hand both to a single call, returning that call's
 * result. Any other kind, including negative ones, treats the captured value as an
 * ActionStateController and the argument as a state machine graph builder, declares the whole
 * action state graph on it and returns Unit. invoke keeps no state between calls, so one instance
 * can be invoked repeatedly.
 */
package us.zoom.component.features.fusion.component.actions

import android.content.Context

import androidx.compose.material3.internal.q2_2

import callbacks.EnterCallbacks

import com.zoho.desk.asap.common.utils.a0_2
import com.zoho.desk.asap.common.utils.y_2

import listeners.TransitionListeners

import r3.j0_2

import statemachine.ActionEvent
import statemachine.ActionState
import statemachine.ActionStateController
import statemachine.ConfirmingCancelTransition
import statemachine.ConfirmingConfirmTransition
import statemachine.LoadingStateDefinition
import statemachine.PreparingCancelTransition
import statemachine.PreparingPreparedTransition
import statemachine.ProcessingProcessedTransition
import statemachine.RetryingCancelTransition
import statemachine.RetryingStartTransition
import statemachine.StateMachine
import statemachine.SubmittingCancelTransition
import statemachine.SubmittingSubmitTransition
import statemachine.WaitingConfirmTransition

import us.zoom.component.businessline.meeting.feature.bar.tool.panel.more.DispatchFunction2
import us.zoom.meeting.inperson.page.PageFunction
import us.zoom.proguard.ContextCallbacks
import us.zoom.proguard.ContextTarget
import us.zoom.proguard.Item
import us.zoom.proguard.ItemCallbacks
import us.zoom.zimmsg.teamchat.more.MoreTabListFragment

/**
 * 按 kind 分派的回调；其余 kind 时构建动作状态机。
 */
class FusionStoreConfigurer(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val captured = captured
        // The casts are not checked against kind, so an argument of the wrong type for the chosen
        // kind throws ClassCastException instead of falling through to another branch.
        return when (kind) {
            0 -> ActionsComponent.applyText(captured as String, arg as j0_2)
            1 -> ItemCallbacks.onItem(captured as Item, arg as Item)
            2 -> ContextCallbacks.onContext(captured as ContextTarget, arg as Context)
            3 -> MoreTabListFragment.onListResult(captured as MoreTabListFragment, arg as List<*>)
            else -> {
                // The controller is used only for the transition listener at the end; each
                // per-state handler is built from the state block's receiver instead.
                val controller = captured as ActionStateController
                @Suppress("UNCHECKED_CAST")
                val builder = arg as StateMachine.GraphBuilder<ActionState, ActionEvent, Any>
                // Idle is the starting state, and Start is the only event it handles.
                builder.initialState(ActionState.Idle)
                builder.state<ActionState.Idle> {
                    on<ActionEvent.Start>(DispatchFunction2(this, 1))
                }
                builder.state<ActionState.Preparing> {
                    on<ActionEvent.Prepared>(PreparingPreparedTransition(this))
                    on<ActionEvent.Cancel>(PreparingCancelTransition(this))
                }
                builder.state<ActionState.Confirming> {
                    on<ActionEvent.Confirm>(ConfirmingConfirmTransition(this))
                    on<ActionEvent.Cancel>(ConfirmingCancelTransition(this))
                }
                builder.state<ActionState.Submitting> {
                    on<ActionEvent.Submit>(SubmittingSubmitTransition(this))
                    on<ActionEvent.Cancel>(SubmittingCancelTransition(this))
                }
                builder.state<ActionState.Retrying> {
                    on<ActionEvent.Start>(RetryingStartTransition(this))
                    on<ActionEvent.Cancel>(RetryingCancelTransition(this))
                }
                builder.state<ActionState.Blocked> {
                    on<ActionEvent.Unblock>(PageFunction(this, 1))
                }
                // Loading takes a prebuilt definition object instead of a block, so the events it
                // handles are whatever LoadingStateDefinition declares.
                builder.state<ActionState.Loading>(LoadingStateDefinition())
                builder.state<ActionState.Processing> {
                    on<ActionEvent.Processed>(ProcessingProcessedTransition(this))
                    on<ActionEvent.Cancel>(q2_2(this, 1))
                }
                builder.state<ActionState.Validating> {
                    on<ActionEvent.Validated>(y_2(this, 1))
                    on<ActionEvent.Cancel>(a0_2(this, 1))
                }
                // Waiting handles only Confirm and has no Cancel handler, unlike Preparing,
                // Confirming, Submitting, Retrying, Processing and Validating.
                builder.state<ActionState.Waiting> {
                    on<ActionEvent.Confirm>(WaitingConfirmTransition(this))
                }
                builder.state<ActionState.Completed> {
                    // Completed registers an enter callback and no event handlers.
                    onEnter(EnterCallbacks(1))
                }
                // Closed is declared with an empty block, so it exists in the graph but handles no
                // events.
                builder.state<ActionState.Closed> {
                }
                // A single listener bound to the controller is registered for transitions across
                // the whole graph, after every state has been declared.
                builder.onTransition(TransitionListeners(controller, 3))
                // The builder is configured in place, and Unit gives this branch a result like the
                // other kinds.
                Unit
            }
        }
    }
}
