/*
 * Applies each view-model state to the fragment by reading and writing its shared fields. The
 * fields involved include pendingOperation, the pending department, selection and mail values,
 * currentDepartment, savedChat and chatResult. SyncFinished and ChatChanged are acted on only when
 * pendingOperation names the request they answer, so that field must be set before the request is
 * started; otherwise the result is dropped. Most branches reset pendingOperation to NONE and then
 * do one of two things: leave the screen by closing the form or finishing the activity, or stay on
 * the form by hiding loading and disabling submit.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments

import livechat.di.CallManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.DorveNoFormViewModel
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import app.livechat.tasks.DepartmentLookup

/**
 * Dispatches [DorveNoFormViewModel.State] emissions to [DorvenoFormFragment].
 */
class DorvenoFormStateHandler(
    private val fragment: DorvenoFormFragment
) : (DorveNoFormViewModel.State) -> Unit {

    override fun invoke(state: DorveNoFormViewModel.State) {
        // A detached fragment has no usable view or context, so every state that arrives then is
        // discarded rather than queued.
        if (!fragment.isAdded) return
        // Captured before any branch runs, so closing the form does not lose the activity.
        val activity = fragment.activity
        when (state) {
            is DorveNoFormViewModel.State.SyncFinished -> {
                val success = state.success
                // The same SyncFinished state means different things depending on the pending
                // request; with NONE it changes nothing.
                when (fragment.pendingOperation) {
                    DorvenoFormFragment.PendingOperation.SYNC_FOR_LOAD_FORM_FIELDS -> {
                        // Cleared first so that a repeated SyncFinished is not handled twice.
                        fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                        // A failed sync only clears the pending operation; loading and submit
                        // state are left as they were.
                        if (success) {
                            LiveChatUtil.submitTaskToExecutorServiceSafely(
                                ToastUtils(
                                    fragment,
                                    fragment.pendingDepartment,
                                    fragment.pendingQuestion
                                )
                            )
                        }
                    }
                    DorvenoFormFragment.PendingOperation.SYNC_FOR_DEPARTMENT_CHANGE -> {
                        fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                        // The selection is recorded and becomes chatResult whether or not mail
                        // data is pending.
                        fragment.visitedDepartments.add(fragment.pendingSelection)
                        fragment.chatResult = fragment.pendingSelection
                        val mailMessage = fragment.pendingMailMessage
                        val mailDepartment = fragment.pendingMailDepartment
                        // Binding, the ToastUtils task and refreshForm run only when both pending
                        // mail fields are non-null.
                        if (mailMessage != null && mailDepartment != null) {
                            fragment.bindMailMessage(mailMessage, mailDepartment)
                            LiveChatUtil.submitTaskToExecutorServiceSafely(
                                ToastUtils(
                                    fragment,
                                    mailDepartment,
                                    fragment.arguments!!.getString("question", null)
                                )
                            )
                            fragment.refreshForm()
                        }
                        // This optional callback runs in every outcome of this branch, after any
                        // refresh.
                        fragment.onDepartmentSynced?.invoke()
                    }
                    else -> Unit // NONE / other SyncFinished paths
                }
            }

            is DorveNoFormViewModel.State.ChatResult -> {
                // Unlike SyncFinished, a ChatResult is applied whatever the pending operation was.
                fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                val mode = state.mode
                if (state.success) {
                    fragment.openChat(mode)
                } else {
                    // On failure the pending-chat flag is dropped so the form can be used again.
                    fragment.hasPendingChat = false
                    fragment.hideLoading()
                    fragment.setSubmitEnabled(false)
                }
            }

            is DorveNoFormViewModel.State.ChatLoaded -> {
                val chat = state.chat
                fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                if (chat != null) {
                    fragment.closeForm()
                    // A missing bundle or key counts as false, so the activity then stays open
                    // after the form closes.
                    val canFinishActivityOnCall = fragment.bundle?.getBoolean("can_finish_activity_on_call") ?: false
                    // This uses the activity captured before closeForm ran.
                    if (canFinishActivityOnCall && activity != null) {
                        activity.finish()
                    }
                } else {
                    fragment.hideLoading()
                    fragment.setSubmitEnabled(false)
                }
            }

            is DorveNoFormViewModel.State.ChatChanged -> {
                val chat = state.chat
                // Only the two leave-as-missed operations react to ChatChanged; any other pending
                // value ignores it.
                when (fragment.pendingOperation) {
                    DorvenoFormFragment.PendingOperation.LEAVE_AS_MISSED_AUDIO -> {
                        fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                        if (chat == null) {
                            // Matches on a non-null id equal to the current department's id; with
                            // no current department, nothing matches.
                            val department = CallManager.getDepartments().firstOrNull {
                                it.id != null && it.id == fragment.currentDepartment?.id
                            }
                            if (department != null) {
                                // A null isOnline counts as offline. The message is skipped in
                                // that case, but the department and chatResult below are still
                                // updated.
                                if (department.isOnline == true) {
                                    MobilistenUtil.showMessage(
                                        fragment.fragmentContext,
                                        fragment.fragmentView,
                                        R.string.siq_info_brand_back_to_online
                                    )
                                }
                                fragment.currentDepartment = department
                                fragment.chatResult = fragment.buildChatResult(department.isOnline == true)
                            }
                            // Runs whether or not a department matched.
                            fragment.hideLoading()
                            fragment.setSubmitEnabled(false)
                        } else {
                            val bundle = fragment.bundle
                            if (bundle != null) {
                                // Example: with can_finish_activity_on_call false and a
                                // non-ChatActivity host, only the form closes; if either condition
                                // differs, the activity finishes. A null bundle does neither.
                                if (!bundle.getBoolean("can_finish_activity_on_call") && activity !is ChatActivity) {
                                    fragment.closeForm()
                                } else {
                                    activity?.finish()
                                }
                            }
                        }
                    }
                    DorvenoFormFragment.PendingOperation.LEAVE_AS_MISSED_CHAT -> {
                        fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                        if (chat != null) {
                            // Status 3 leaves the screen the same way as the audio branch; any
                            // other status opens the returned chat.
                            if (chat.status == 3) {
                                val bundle = fragment.bundle
                                if (bundle != null) {
                                    if (!bundle.getBoolean("can_finish_activity_on_call") && activity !is ChatActivity) {
                                        fragment.closeForm()
                                    } else {
                                        activity?.finish()
                                    }
                                }
                            } else {
                                fragment.openChat(chat)
                            }
                        } else {
                            fragment.hasPendingChat = false
                            fragment.setSubmitEnabled(false)
                            // The department is found from the saved chat's deptid, not from
                            // currentDepartment as in the audio branch.
                            val department = DepartmentLookup.findDepartmentById(fragment.savedChat?.deptid)
                            if (department != null) {
                                fragment.currentDepartment = department
                                if (department.isOnline == true) {
                                    MobilistenUtil.showMessage(
                                        fragment.fragmentContext,
                                        fragment.fragmentView,
                                        R.string.siq_info_brand_back_to_online
                                    )
                                }
                                fragment.chatResult = fragment.buildChatResult(department.isOnline == true)
                                // The form state is updated before the ToastUtils task, which gets
                                // a null question here, and before refreshForm.
                                fragment.updateFormState()
                                LiveChatUtil.submitTaskToExecutorServiceSafely(
                                    ToastUtils(
                                        fragment,
                                        department,
                                        null
                                    )
                                )
                                fragment.refreshForm()
                            }
                        }
                    }
                    else -> Unit // NONE / other ChatChanged paths
                }
            }

            is DorveNoFormViewModel.State.ErrorMessage -> {
                // Shows the error text and leaves pendingOperation untouched.
                MobilistenUtil.showMessage(fragment.fragmentContext, fragment.fragmentView, state.error)
                fragment.hideLoading()
                fragment.setSubmitEnabled(false)
            }

            is DorveNoFormViewModel.State.SubmitRequested -> {
                // Does not change pendingOperation; the callback is given both the fragment and
                // this state.
                CallManager.submit(state.session, DorvenoSubmitCallback(fragment, state))
            }

            is DorveNoFormViewModel.State.Finish -> {
                fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                if (state.success) {
                    // The result is posted before the form closes, using an empty Bundle when the
                    // fragment has none.
                    fragment.parentFragmentManager.setFragmentResult("chat_fragment_result_listener", fragment.bundle ?: android.os.Bundle())
                    fragment.closeForm()
                } else {
                    fragment.hideLoading()
                    fragment.setSubmitEnabled(false)
                }
            }

            is DorveNoFormViewModel.State.Reset -> {
                // Reset and Unavailable clear the same fields and differ only in the message
                // shown.
                fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                fragment.currentDepartment = null
                fragment.savedChat?.deptid = null
                fragment.savedChat?.departmentName = null
                MobilistenUtil.showMessage(
                    fragment.fragmentContext,
                    fragment.fragmentView,
                    R.string.siq_mobilisten_department_unavailable
                )
                fragment.hideLoading()
                fragment.setSubmitEnabled(false)
                // Clearing the text keeps the field from showing a department that was just
                // removed.
                fragment.binding.departmentField.setText(null)
            }

            is DorveNoFormViewModel.State.Unavailable -> {
                fragment.pendingOperation = DorvenoFormFragment.PendingOperation.NONE
                fragment.currentDepartment = null
                fragment.savedChat?.deptid = null
                fragment.savedChat?.departmentName = null
                MobilistenUtil.showMessage(
                    fragment.fragmentContext,
                    fragment.fragmentView,
                    R.string.siq_mobilisten_department_unavailable_with_try_again
                )
                fragment.hideLoading()
                fragment.setSubmitEnabled(false)
                fragment.binding.departmentField.setText(null)
            }

            else -> Unit
        }
    }
}
