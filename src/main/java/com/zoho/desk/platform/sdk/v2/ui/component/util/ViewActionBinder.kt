/*
 * Wires ZPItem actions into Android views. Tap and long-press actions become listeners that give
 * haptic feedback and send ActionData to the ComponentListener held in the view's tag. Text inputs
 * get watcher, focus and editor listeners that report typing, focus changes and submissions as
 * ActionData. disableCopyPaste blocks the text selection and insertion menus when the app's
 * configuration turns clipboard copying off.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.zoho.desk.platform.binder.core.action.ZPActionNotifierType
import com.zoho.desk.platform.binder.core.action.ZPActionType
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPAction
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPAction.ZPActionType as ZPActionTypeProto
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPInputType
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItem
import com.zoho.desk.platform.sdk.ZPlatformSDK
import com.zoho.desk.platform.sdk.data.ActionData
import com.zoho.desk.platform.sdk.ui.classic.ClassicStyleResolver
import com.zoho.desk.platform.sdk.ui.util.hideKeyboard

/**
 * One stateless callback is shared by every view that has copy and paste disabled.
 */
private val selectionCallback = SelectionActionCallback()

fun disableCopyPaste(
    text: EditText,
    componentListener: ComponentListener
) {
    // With no app id, or no configuration for it, the text view is left unchanged.
    val config = componentListener.appDataProvider?.appId?.let { ZPlatformSDK.getConfiguration(it) }
    if (config != null && !config.isCopyClipboardEnabled) {
        // Each callback refuses to create its action mode, so neither the selection menu nor the
        // insertion menu appears.
        text.customSelectionActionModeCallback = selectionCallback
        TextViewCompat.setCustomSelectionActionModeCallback(text, selectionCallback)
        text.customInsertionActionModeCallback = selectionCallback
        text.isLongClickable = true
        text.setOnLongClickListener { true }
    }
}

fun bindTextItem(
    view: TextView,
    item: ZPItem,
    componentListener: ComponentListener
) {
    // Picker inputs take only tap and long-press actions. Every other input type gets text
    // listeners and keyboard options instead.
    if (item.input.inputType == ZPInputType.picker) {
        bindActions(view, item.actionsList)
    } else {
        bindTextInput(
            view,
            item.input.returnType,
            item.actionsList,
            EditActionHandler(componentListener),
            EditorActionHandler(componentListener),
            ActionFocusHandler(view, componentListener)
        )
    }
}

fun bindActions(
    view: View,
    actions: List<ZPAction>?
) {
    // A later action of the same type replaces the listener an earlier one set, since a view holds
    // only one click listener and one long-click listener.
    actions?.forEach {
        when (it.uiActionType) {
            ZPActionTypeProto.tap -> view.setOnClickListener { v ->
                performTapAction(
                    view,
                    it,
                    v
                )
            }
            ZPActionTypeProto.longPress -> view.setOnLongClickListener { v ->
                performLongPressAction(
                    view,
                    it,
                    v
                )
            }
            else -> return@forEach
        }
        // Only tap and long-press actions reach this call; other types return early and skip it.
        ClassicStyleResolver.resolve(view)
    }
}

private fun performTapAction(view: View, action: ZPAction, view2: View) {
    // Haptic feedback plays even when the view's tag holds no ComponentListener and nothing is
    // dispatched.
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    view.onAction(
        ActionData(
            ZPActionNotifierType.Default(action.actionKey, ZPActionType.Tap),
            action
        )
    )
}

private fun performLongPressAction(view: View, action: ZPAction, view2: View): Boolean {
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    view.onAction(
        ActionData(
            ZPActionNotifierType.Default(action.actionKey, ZPActionType.LongPress),
            action
        )
    )
    // Returning true consumes the long press, so no click follows it.
    return true
}

/**
 * Dispatch goes through the view's tag, so a view whose tag is not a ComponentListener drops the
 * action silently.
 */
private fun View.onAction(actionData: ActionData) {
    (tag as? ComponentListener)?.onAction?.invoke(actionData)
}

private fun bindTextInput(
    view: TextView,
    inputType: String?,
    actions: List<ZPAction>?,
    onTextChange: EditActionHandler,
    onTextSubmit: EditorActionHandler,
    onFocusChange: ActionFocusHandler
) {
    // Only onTextChange actions register listeners. Text watchers accumulate, one per action, but
    // the focus and editor listeners are replaced, so with several such actions the last one owns
    // them.
    actions?.forEach { action ->
        if (action.uiActionType == ZPActionTypeProto.onTextChange) {
            view.addTextChangedListener(TextWatcherAdapter(onTextChange, action))
            view.setOnFocusChangeListener { v, hasFocus ->
                notifyFocusChange(onFocusChange, action, v, hasFocus)
            }
            view.setOnEditorActionListener { v, actionId, event ->
                onEditorAction(view, onTextSubmit, action, v, actionId, event)
            }
        }
    }
    // A null input type leaves imeOptions untouched, and any unrecognised string maps to
    // IME_ACTION_DONE. For example, "search" sets IME_ACTION_SEARCH.
    inputType?.let {
        view.imeOptions = when(it) {
            "send" -> EditorInfo.IME_ACTION_SEND
            "done" -> EditorInfo.IME_ACTION_DONE
            "go" -> EditorInfo.IME_ACTION_GO
            "search" -> EditorInfo.IME_ACTION_SEARCH
            "next" -> EditorInfo.IME_ACTION_NEXT
            "previous" -> EditorInfo.IME_ACTION_PREVIOUS
            else -> EditorInfo.IME_ACTION_DONE
        }
    }
}

private fun notifyFocusChange(
    onFocusChange: (ZPAction, Boolean) -> Unit,
    action: ZPAction,
    view: View,
    hasFocus: Boolean
) {
    onFocusChange(action, hasFocus)
}

/**
 * Handles the key only when its action id equals the view's imeOptions, for example the search key
 * on a field set to IME_ACTION_SEARCH. In that case it hides the keyboard, submits the current
 * text and returns true; any other id returns false and falls through to default handling.
 */
private fun onEditorAction(
    textView: TextView,
    onTextSubmit: (ZPAction, String?) -> Unit,
    action: ZPAction,
    view: TextView,
    i: Int,
    event: KeyEvent?
) = if (i == textView.imeOptions) {
    view.hideKeyboard(true)
    onTextSubmit(action, view.text?.toString())
    true
} else {
    false
}

/**
 * Only afterTextChanged reports, sending the full text after each edit; a null Editable is passed
 * on as null.
 */
private class TextWatcherAdapter(
    val callback: (ZPAction, String?) -> Unit,
    val action: ZPAction
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        callback(action, s?.toString())
    }
}

/**
 * Reports focus changes through the view's tag listener, with applyData set to the string form of
 * onFocus or onUnFocus.
 */
private class ActionFocusHandler(val view: View, val componentListener: ComponentListener): (ZPAction, Boolean) -> Unit {
    override fun invoke(
        action: ZPAction,
        hasFocus: Boolean
    ) = view.onAction(
        ActionData(
            ZPActionNotifierType.ZPFocusListener(
                action.actionKey,
                ZPActionType.FocusChange
            ),
            action.textAction.copy(
                applyData = (if (hasFocus) ZPActionTypeProto.onFocus else ZPActionTypeProto.onUnFocus).toString(),
            )
        )
    )
}

/**
 * Reports typed text as a data change. The notifier gets an empty string in place of null, while
 * applyData keeps the value as given.
 */
private class EditActionHandler(val componentListener: ComponentListener) : Function2<ZPAction, String?, Unit> {
    override fun invoke(action: ZPAction, value: String?) {
        componentListener.onAction?.invoke(
            ActionData(
                ZPActionNotifierType.ZPDataChange(
                    action.actionKey,
                    "",
                    value ?: "",
                    ZPActionType.InputText
                ),
                action.textAction.copy(
                    applyData = value
                )
            )
        )
    }
}

/**
 * Submissions are reported exactly like typed text, through a fresh EditActionHandler.
 */
private class EditorActionHandler(val componentListener: ComponentListener) : Function2<ZPAction, String?, Unit> {
    override fun invoke(action: ZPAction, value: String?) =
        EditActionHandler(componentListener).invoke(action, value)
}

class SelectionActionCallback : ActionMode.Callback {
    /**
     * Returning false stops the action mode from starting, which keeps the text menu from showing.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = true

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    override fun onDestroyActionMode(mode: ActionMode) {
        // Required by interface
    }
}
