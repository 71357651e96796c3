/*
 * Shows one selectable card of a column-style chat message: a themed card whose nested list shows
 * the card's columns, plus a radio button or checkbox to select the card. The owner sets model,
 * layout and chatLayout first. Then bindSelectionState draws the selection colors and labels and
 * refreshes the nested list, and bindActionVisibility picks which selector shows. Both methods
 * throw if those fields are unset. Selector clicks reach onActionClick, which reports the
 * selection to actionListener.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.CardLayoutDiffCallback
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.adapter.CardAdapter
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONArray
import widget.ChatRadioButton
import kotlin.math.abs

class ColumnViewHolder(itemView: View, internal val actionListener: ZDChatActionsInterface, intercepTouch: Boolean) : RecyclerView.ViewHolder(itemView) {
    internal val columnList: RecyclerView = itemView.findViewById(R.id.card_column_list)
    internal var layout: Layout? = null
    var chatLayout: ChatLayout? = null
    internal var model: NewChatModel? = null
    val columnAdapter = CardAdapter(actionListener)
    val radioButton : ChatRadioButton = itemView.findViewById(R.id.radio_button)
    val checkBox : MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    val selectionComponent: ConstraintLayout = itemView.findViewById(R.id.selection_component)
    /**
     * Set by bindActionVisibility: true when the content's action is REPLY (radio button), false
     * otherwise (checkbox). It stays true until the first bind.
     */
    private var isReplyAction: Boolean = true
    init {
        (itemView as MaterialCardView).apply {
            radius = 16f
            setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }
        radioButton.setButtonTintList(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)))
        checkBox.setButtonTintList(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)))
        // The lambda captures these, so they hold the down point of the current gesture and are
        // overwritten on each new ACTION_DOWN.
        var startX = 0f
        var startY = 0f
        if (intercepTouch) {
            columnList.setOnTouchListener { v, e ->
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                        // The parent is blocked from the start of the gesture until a move shows
                        // its direction.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(e.x - startX)
                        val dy = abs(e.y - startY)
                        // Example: down at (10,10), move to (40,20) gives dx=30 > dy=10, so the
                        // parent stays blocked. A tie such as dx=dy=15 counts as vertical and goes
                        // to the parent.
                        if (dx > dy) {
                            // Horizontal scroll → don't allow parent to intercept
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Mostly vertical scroll → allow parent to handle
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Unblocks the parent when the gesture ends, so the next gesture starts
                        // without the earlier block.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                false // allow RecyclerView's own scroll
            }
        }
    }
    /**
     * Both selectors get the same checked state, label and color whether or not they are visible.
     * Visibility is left to bindActionVisibility.
     */
    fun bindSelectionState() {
        (itemView as MaterialCardView).apply {
            // Accent border when selected, form-field border otherwise. The width is fixed at 3
            // pixels.
            strokeColor = ZDThemeUtil.getColor(if(chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            strokeWidth = 3
        }

        radioButton.apply {
            isEnabled = model!!.isClickable
            isClickable = model!!.isClickable
            isChecked = chatLayout!!.isSelected
            text = ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            setTextColor(ZDThemeUtil.getColor(if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }

        checkBox.apply {
            isEnabled = model!!.isClickable
            isClickable = model!!.isClickable
            isChecked = chatLayout!!.isSelected
            text = ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            setTextColor(ZDThemeUtil.getColor(if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }
        // Also refreshes the nested column list, so a selection change re-diffs the cards against
        // the new chatLayout.
        addToRecyclerViewColumn()
    }

    /**
     * Later steps override earlier ones. The action check sets the component's visibility first,
     * clickability then overrides it, and the final check can hide both selectors. Content without
     * an action on a clickable model therefore ends with the component visible and both selectors
     * hidden.
     */
    fun bindActionVisibility() {
        val chat = model!!.message.chat
        val content = ZDUtil.safeParseJson(layout!!.content)
        // If the content is null or has no action, the null or empty result is not REPLY, so the
        // checkbox path is chosen.
        isReplyAction = content?.optString("action") == "REPLY"
        if (content != null && content.has("action")) {
            selectionComponent.visibility = View.VISIBLE
            if (isReplyAction) {
                radioButton.apply {
                    // A skipped message shows as unchecked even if its layout is selected.
                    isChecked = chatLayout!!.isSelected && !(ZDSkipUtil.isSkipped(model!!))
                    isEnabled = model!!.isClickable
                    isClickable = model!!.isClickable
                }
            } else {
                checkBox.apply {
                    isChecked = chatLayout!!.isSelected && !(ZDSkipUtil.isSkipped(model!!))
                    isEnabled = model!!.isClickable
                    isClickable = model!!.isClickable
                }
            }
        } else {
            selectionComponent.visibility = View.GONE
        }

        // A model that is not clickable hides the whole selector area, whatever the content says.
        val isCurrentComponent = model!!.isClickable
        if(!isCurrentComponent){
            selectionComponent.visibility = View.GONE
        }
        else if (isReplyAction) {
            radioButton.visibility = View.VISIBLE
            checkBox.visibility = View.GONE
            selectionComponent.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.VISIBLE
            radioButton.visibility = View.GONE
            selectionComponent.visibility = View.VISIBLE
        }
        // Messages whose direction is "in" never show a selector, even when the content has an
        // action.
        if (content == null || (!content.has("action") || (chat.direction == "in") || !model!!.isClickable)) {
            checkBox.visibility = View.GONE
            radioButton.visibility = View.GONE
        }
    }


    /**
     * Turns the layout content's source.rows into one list of columns for the nested adapter. If
     * the content does not parse or has no rows, the list is empty and the adapter's cards are
     * diffed away.
     */
    private fun addToRecyclerViewColumn() {
        val content = ZDUtil.safeParseJson(layout!!.content)
        val source = content?.optJSONObject("source")
        val sourceRows = source?.optJSONArray("rows")
        // Flatten the columns of every row into a single list for the adapter
        val restructuredRows = JSONArray()
        // Columns keep row order. Example: rows with 2 and 3 columns give 5 entries, the first
        // row's two followed by the second row's three.
        sourceRows?.let { rows ->
            for (r in 0 until rows.length()) {
                val row = rows.optJSONObject(r)
                val arrangement = row.optString("arrangement")
                val columns = row.optJSONArray("columns")
                columns?.let { cols ->
                    for (c in 0 until cols.length()) {
                        restructuredRows.put(cols.optJSONObject(c))
                    }
                }
            }
        }
        val tempModel = model!!
        val tempLayout = layout!!
        val tempChatLayout = chatLayout!!
        // The diff must run while the adapter still holds the previous cards and chatLayout.
        // Assigning them first would compare the new values with themselves and dispatch no
        // changes.
        DiffUtil.calculateDiff(CardLayoutDiffCallback(columnAdapter.cards, restructuredRows, columnAdapter.chatLayout, tempChatLayout)).dispatchUpdatesTo(columnAdapter)
        // These assignments come after dispatch, so the adapter's data matches the notified
        // changes.
        columnAdapter.cards = restructuredRows
        columnAdapter.chatModel = tempModel
        columnAdapter.layoutDetail = tempLayout
        columnAdapter.chatLayout = tempChatLayout
    }

    /**
     * The selector's click (the merged ActionClickListener's kind 0). Only pressed clicks are
     * reported, so performClick() from code without a press sends nothing; model, layout and
     * chatLayout must be bound before a click, or the !! throw. Custom flows report the selected
     * flow (flowId empty when the content doesn't parse or has none) instead of a button selection.
     */
    fun onActionClick(view: View) {
        if (view.isPressed) {
            val model = model!!
            val layout = layout!!
            val chatLayout = chatLayout!!
            if (model.message.chat.sessionId == "CUSTOM_FLOW") {
                val flowId = ZDUtil.safeParseJson(layout.content)?.optString("flowId") ?: ""
                actionListener.onAction(ZDChatAction.CustomFlowSelection("sessionId", "1", flowId, chatLayout.isSelected))
            } else {
                actionListener.onAction(ZDChatAction.ButtonSelection(model.message.chat.sessionId, model.message.chat.messageId, layout.id, chatLayout.isSelected))
            }
        }
    }
}
