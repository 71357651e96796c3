/*
 * Shows an editable list of next-step rows for a call summary, backed by a cloned CallSummaryBean.
 * setCallSummaryDetailBean stores the clone and calls refresh, which inflates one row per existing
 * item, or a single blank row when the list is empty or next steps are disabled. Each row's text
 * watcher writes edits straight into its CallSummaryActionItem, and its delete button removes both
 * that item from the clone's list and the row from the layout. Blank rows append a fresh item to
 * the list when they are created, so nextStepList reflects every edit, deletion and added row.
 */
package us.zoom.zphone.ui.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.proguard.CallSummaryActionItem
import us.zoom.proguard.CallSummaryBean
import us.zoom.proguard.RestrictionChecker
import us.zoom.videomeetings.R

class NextStemInfoEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until a bean is set, or when a null bean is passed; nextStepList is then null too.
     */
    private var callSummaryBean: CallSummaryBean? = null

    /**
     * Reads the clone's live list, so it includes typed text, deletions and blank rows added since
     * the last set.
     */
    val nextStepList: List<CallSummaryActionItem>?
        get() = callSummaryBean?.nextStepList

    // Edits a copy so changes stay local until the caller reads them back.
    fun setCallSummaryDetailBean(bean: CallSummaryBean?) {
        // With a null bean the field becomes null and refresh still shows one blank row, but that
        // row's item is recorded nowhere because the add on a null list does nothing.
        callSummaryBean = bean?.clone()
        refresh()
    }

    fun createNextStepView(nextStepInfo: CallSummaryActionItem): View {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.zm_call_summary_edit_next_steps, null)
        val deleteImg = inflate.findViewById<ZMPrismImageView>(R.id.summary_next_step_delete)
        // The label is built each time accessibility queries the node, so the number tracks the
        // row's current position: the third child is announced with 3, even after earlier rows are
        // deleted.
        deleteImg.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = context.getString(
                    R.string.zm_sip_ax_edit_task_delete_next_steps_1041236,
                    indexOfChild(inflate) + 1
                )
            }
        }
        val editText = inflate.findViewById<ZMPrismEditText>(R.id.summary_next_step_edit_content)
        // The text is set before the watcher is attached, so filling in the existing content does
        // not fire afterTextChanged or rewrite the item.
        editText.setText(nextStepInfo.content)

        val textWatcher = NextStemInfoTextWatcher(editText, this, nextStepInfo)
        editText.addTextChangedListener(textWatcher)

        editText.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val old = info.text
                val role = context.getString(
                    R.string.zm_accessbility_editbox_role_description_984416,
                    context.getString(
                        R.string.zm_sip_ax_edit_task_for_next_steps_1041236,
                        indexOfChild(inflate) + 1
                    )
                )
                // Appends the numbered edit-box role text to whatever the node already says.
                info.text = "$old $role"
                // Clearing className and the roleDescription extra removes the default type
                // information from the node, leaving the appended text as the role.
                info.className = null
                info.extras.putCharSequence("AccessibilityNodeInfo.roleDescription", null)
            }
        }

        deleteImg.setOnClickListener {
            // Removes the item from the clone's list (nothing happens if the bean or list is
            // null), then detaches the row from this layout.
            callSummaryBean?.nextStepList?.remove(nextStepInfo)
            removeView(inflate)
        }
        return inflate
    }

    /**
     * Only afterTextChanged does work: it clears the hint while text is present, restores the edit
     * hint when the field is emptied, and copies the text into the item.
     */
    private class NextStemInfoTextWatcher(
        private val editText: ZMPrismEditText,
        private val view: NextStemInfoEditView,
        private val nextStepInfo: CallSummaryActionItem
    ) : TextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val text = editText.text
            editText.hint = if (text != null && text.isNotEmpty()) {
                ""
            } else {
                view.context.getString(R.string.zm_pbx_history_call_summary_full_edit_hint_711090)
            }
            // Runs on every change and writes into the same object held in the bean's list, so no
            // separate save step is needed before reading nextStepList.
            nextStepInfo.content = editText.text.toString()
        }
    }

    /**
     * Same behaviour as NextStemInfoTextWatcher; it is the watcher attached to blank rows.
     */
    private class NextStemInfoEditTextWatcher(
        private val editText: ZMPrismEditText,
        private val view: NextStemInfoEditView,
        private val nextStepInfo: CallSummaryActionItem
    ) : TextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val text = editText.text
            editText.hint = if (text != null && text.isNotEmpty()) {
                ""
            } else {
                view.context.getString(R.string.zm_pbx_history_call_summary_full_edit_hint_711090)
            }
            nextStepInfo.content = editText.text.toString()
        }
    }

    override fun refresh() {
        // Rebuilding from scratch keeps rows and list in step; rows from a previous refresh are
        // dropped first.
        clearViews()
        val list = callSummaryBean?.nextStepList ?: emptyList()
        // Two items with next steps enabled give two rows; an empty list gives one blank row whose
        // new item is appended to the list; with next steps disabled one blank row is shown even
        // if items exist, and its item is appended after them.
        if (list.isEmpty() || !RestrictionChecker.isNextStepsEnabled()) {
            addView(createEmptyNextStepView())
        } else {
            for (nextStepInfo in list) {
                addView(createNextStepView(nextStepInfo))
            }
        }
        // Forces the view visible on every refresh, whichever branch ran.
        visibility = VISIBLE
    }

    /**
     * Appends a blank row at the bottom; each call also adds one more item to the bean's list.
     */
    fun addEmptyNextStep() {
        addView(createEmptyNextStepView())
    }

    // Creates a blank item and registers it in the bean's list right away.
    fun createEmptyNextStepView(): View {
        val nextStepInfo = CallSummaryActionItem()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.zm_call_summary_edit_next_steps, null)
        val deleteImg = inflate.findViewById<ZMPrismImageView>(R.id.summary_next_step_delete)
        val editText = inflate.findViewById<ZMPrismEditText>(R.id.summary_next_step_edit_content)

        // Because the item is added before any text is typed, an untouched blank row still leaves
        // an item in nextStepList; in this class only its delete button takes it out again.
        callSummaryBean?.nextStepList?.add(nextStepInfo)

        deleteImg.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = context.getString(
                    R.string.zm_sip_ax_edit_task_delete_next_steps_1041236,
                    indexOfChild(inflate) + 1
                )
            }
        }

        val textWatcher = NextStemInfoEditTextWatcher(editText, this, nextStepInfo)
        // No text is set on this field, so the hint shown comes from the layout until the first
        // edit.
        editText.addTextChangedListener(textWatcher)

        editText.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val old = info.text
                val role = context.getString(
                    R.string.zm_accessbility_editbox_role_description_984416,
                    context.getString(
                        R.string.zm_sip_ax_edit_task_for_next_steps_1041236,
                        indexOfChild(inflate) + 1
                    )
                )
                info.text = "$old $role"
                info.className = null
                info.extras.putCharSequence("AccessibilityNodeInfo.roleDescription", null)
            }
        }

        deleteImg.setOnClickListener {
            callSummaryBean?.nextStepList?.remove(nextStepInfo)
            removeView(inflate)
        }
        return inflate
    }
}
