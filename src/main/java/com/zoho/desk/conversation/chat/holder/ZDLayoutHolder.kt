/*
 * Renders a "LAYOUT" chat message made of a column list, an optional text or HTML block, a
 * multi-select hint, a "view all" label and submit or skip buttons. onBindContent is the full
 * bind. It hides every part, empties buttonContainer, installs a new column adapter, then walks
 * message.layouts to create buttons and fill in text. bindContent is a lighter refresh: it
 * resubmits the adapter data and finds existing buttons by their tag, layout.id, inflating one
 * only when none is found. Submit buttons go through fetchValidInput, which asks actionListener
 * for data and passes the result to applyValidData, before SubmitButtonBinder binds them.
 */
package com.zoho.desk.conversation.chat.holder

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.businesschat.ChatHelper
import com.zoho.desk.asap.api.repositorys.ServiceNameCallback
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.ZDRichTextEditor
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.holder.view.ButtonViewFactory
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ChatLinkMovementMethod2
import com.zoho.desk.conversation.chat.util.exceedsInteractionThreshold
import com.zoho.desk.conversation.chat.util.SubmitButtonBinder
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

internal class ZDLayoutHolder(
    itemView: View,
    actionListener: ZDChatActionsInterface
) : ChatMessageViewHolder(itemView, actionListener) {

    private val columnList: RecyclerView = itemView.findViewById(R.id.column_list)

    /**
     * Replaced on every onBindContent, so bindContent submits data to whichever adapter the last
     * full bind installed on columnList.
     */
    private var columnAdapter = ZDNewColumnAdapter(actionListener)

    private val buttonContainer: LinearLayout = itemView.findViewById(R.id.button_container)

    /**
     * A cast, so it throws ClassCastException if the container in this item layout is not a
     * ConstraintLayout.
     */
    private var rootLayout: ConstraintLayout = container as ConstraintLayout

    /**
     * The label and colour are set once at creation; onBindContent only switches visibility.
     */
    private var viewAllLabel =
        itemView.findViewById<TextView>(R.id.view_all).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.VIEW_ALL)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

            setOnClickListener(ViewAllFromHolderClickListener(this@ZDLayoutHolder,itemView))
        }

    /**
     * Starts hidden; onBindContent shows it only when a layout's action is "SELECT".
     */
    private val multiSelectHint =
        itemView.findViewById<TextView>(R.id.multi_select_hint).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MULTI_SELECTION)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
            visibility = View.GONE
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_info, 0, 0, 0)
            ZDUIUtil.setTextViewDrawableColor(this, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }

    private val textView: TextView = itemView.findViewById(R.id.text_view)
    private val messageEditor: ZDRichTextEditor = itemView.findViewById(R.id.message)
    private val textGroup: LinearLayout = itemView.findViewById(R.id.text_group)

    /**
     * postValue hands true to isChatViewLoaded each time one of these holders is created;
     * observers receive it later on the main thread.
     */
    init {
        messageEditor.setOnEditListener(NoBubbleEditorListener(messageEditor))
        ZDUtil.isChatViewLoaded.postValue(true)
    }

    override fun getContainerView(): ViewGroup = rootLayout

    override fun bindContent() {
        // Other chat types skip the adapter and buttons, and only the date visibility is updated.
        if (messageModel.message.chat.type == "LAYOUT") {
            columnAdapter.submitData(messageModel)

            val layouts = messageModel.message.layouts.orEmpty()
            val cardLayouts = messageModel.message.chatLayouts.orEmpty()
            val inflater = LayoutInflater.from(itemView.context)

            for (layout in layouts) {
                when (layout.type) {
                    "SUBMIT" -> {
                        // reuse the submit button already added for this layout, else inflate one
                        val btn = buttonContainer
                            .findViewWithTag<Button>(layout.id)
                            ?: (inflater.inflate(
                                R.layout.zd_submit_button,
                                buttonContainer,
                                false
                            ) as Button).apply {
                                // These settings apply only to a newly inflated button; a button
                                // found by its tag keeps its current state.
                                isEnabled = true
                                isClickable = true
                                tag = layout.id
                                setBackgroundColor(
                                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
                                )
                                setTextColor(
                                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
                                )
                                // Index 0 puts a new submit button first in the container.
                                buttonContainer.addView(this, 0)
                            }

                        // The valid-input request goes out before the binder runs, and its
                        // callback can come back after bindSubmitButton has finished.
                        fetchValidInput(btn)

                        SubmitButtonBinder.bindSubmitButton(
                            btn,
                            messageModel,
                            layouts,
                            cardLayouts,
                            actionListener
                        )
                    }

                    "BUTTON" -> {
                        // If parsing fails the result is null, the comparison is false, and no
                        // skip button is made.
                        val json = ZDUtil.safeParseJson(layout.content)
                        if (json?.optString("action") == "SKIP") {
                            val btn = buttonContainer
                                .findViewWithTag<MaterialButton>(layout.id)
                                ?: (inflater.inflate(
                                    R.layout.zd_skip_button,
                                    buttonContainer,
                                    false
                                ) as MaterialButton).apply {
                                    tag = layout.id
                                    // With exactly one child, for example the submit button, skip
                                    // goes after it: [submit, skip]. With none, or two or more, it
                                    // is inserted first.
                                    if (buttonContainer.childCount == 1) {
                                        buttonContainer.addView(this, 1)
                                    } else {
                                        buttonContainer.addView(this, 0)
                                    }
                                }

                            ZDSkipUtil.skipButton(
                                btn,
                                messageModel,
                                layout,
                                actionListener
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // Only the bottom message in a run shows its date.
        dateView.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }

    private fun fetchValidInput(btn: Button) {
        // Non-clickable messages send no query, so their submit button keeps whatever state the
        // binder gives it.
        if (messageModel.isClickable) {
            val chat = messageModel.message.chat
            actionListener.onDataFetch(
                ZDChatQuery.ZDValidInputQuery(chat.sessionId, chat.messageId),
                { data -> applyValidData(btn, data) }
            )
        }
    }

    override fun onBindContent() {
        val message = messageModel.message
        textView.visibility = View.GONE
        messageEditor.visibility = View.GONE
        textGroup.visibility = View.GONE
        multiSelectHint.visibility = View.GONE
        rootLayout.background = null
        messageEditor.setBackgroundColor(Color.TRANSPARENT)
        // Emptying the container means the tag lookups in bindContent and the button factory
        // cannot return buttons left over from a previous message.
        buttonContainer.removeAllViews()
        // isDetailView = false. A new adapter on every full bind keeps no state from the
        // previously bound message.
        columnAdapter = ZDNewColumnAdapter(actionListener, isDetailView = false)

        columnList.adapter = columnAdapter
        columnList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)

        val model = messageModel
        val chat = message.chat
        val layouts = message.layouts ?: listOf()
        val cardLayouts = message.chatLayouts ?: listOf()

        // With no layouts the column list is hidden; this does not depend on the chat type.
        columnList.visibility = if (layouts.isEmpty()) View.GONE else View.VISIBLE

        // The last layout with "REPLY" or "SELECT" decides: [SELECT, REPLY] hides the hint and
        // [REPLY, SELECT] shows it. Other actions leave it unchanged.
        layouts.forEach {
            val content = ZDUtil.safeParseJson(it.content)
            when {
                content?.optString("action") == "REPLY" -> {
                    multiSelectHint.visibility = View.GONE
                }
                content?.optString("action") == "SELECT" -> {
                    multiSelectHint.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // Shown only for two or more layouts. With a single SUBMIT layout the button is still
        // created and bound, but the container stays hidden.
        buttonContainer.visibility = if (layouts.size > 1) View.VISIBLE else View.GONE
        val inflater = LayoutInflater.from(itemView.context)
        if(chat.type == "LAYOUT") {
            columnAdapter.submitData(model)
            // The bubble style goes on the root here; TEXT layouts also style textView itself
            // further down.
            ChatHelper.applyBubbleStyle(model, rootLayout, ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR))

            layouts.forEach { layout ->
                when (layout.type) {
                    "BUTTON" -> {
                        val json = ZDUtil.safeParseJson(layout.content)
                        if(json?.optString("action") == "SKIP") {
                            // The skip button comes from ButtonViewFactory into buttonContainer,
                            // and ZDSkipUtil then binds its behaviour for this layout.
                            val btn = ButtonViewFactory.getOrCreateSkipButton(
                                inflater,
                                layout,
                                buttonContainer
                            )
                            ZDSkipUtil.skipButton(
                                btn,
                                messageModel,
                                layout,
                                actionListener
                            )
                        }
                    }
                    "SUBMIT" -> {
                        val btn = ButtonViewFactory.getOrCreateSubmitButton(
                            inflater,
                            layout,
                            buttonContainer
                        )
                        // As in bindContent, the query is sent before binding, and applyValidData
                        // runs whenever the data arrives.
                        fetchValidInput(btn)
                        SubmitButtonBinder.bindSubmitButton(btn,messageModel,layouts,cardLayouts,actionListener)
                    }
                    "TEXT" -> {
                        // TEXT shows textView and hides the editor, and HTML does the reverse. If
                        // both kinds are present, the later one in the list decides.
                        textGroup.visibility = View.VISIBLE
                        textView.visibility = View.VISIBLE
                        messageEditor.visibility = View.GONE

                        val json = ZDUtil.safeParseJson(layout.content)
                        // Handles taps on the links in the spanned text built below.
                        textView.movementMethod = ChatLinkMovementMethod2(ServiceNameCallback(textView))
                        textView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

                        // Flag 0 is legacy HTML mode. trim removes leading and trailing whitespace
                        // such as paragraph newlines. Missing JSON gives empty text.
                        textView.setText(
                            Html.fromHtml(json?.optString("text") ?: "",0).trim(),
                            TextView.BufferType.SPANNABLE)

                        ChatHelper.applyBubbleStyle(model, textView, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR))
                    }
                    "HTML" -> {
                        val json = ZDUtil.safeParseJson(layout.content)
                        textGroup.visibility = View.VISIBLE
                        textView.visibility = View.GONE
                        messageEditor.visibility = View.VISIBLE

                        val renderedText = json?.optString("text")
                        val url = json?.optString("source")

                        // With text "Docs" and source "page" the content is "<a
                        // href=page>Docs</a>" (href unquoted). If either is blank, the raw source
                        // is passed as it is, which may be empty or null.
                        val finalHtml = if (!renderedText.isNullOrBlank() && !url.isNullOrBlank()) {
                            "<a href=$url>$renderedText</a>"
                        } else {
                            url
                        }

                        messageEditor.setContent(finalHtml)
                    }
                }
            }
        }
        // Shown only when exceedsInteractionThreshold is true for this message.
        viewAllLabel.visibility = if(message.exceedsInteractionThreshold()) View.VISIBLE else View.GONE
        dateView.visibility = if (messageModel.isBottom) View.VISIBLE else View.GONE
    }
}
