/*
 * Renders a chat message built from layouts: a paged carousel of cards with dot indicators, an
 * optional text or HTML block, a multi-select hint, a view-all link and a row of submit and skip
 * buttons. onBindContent does a full rebind: it clears the button row, hides the text views,
 * attaches the column adapter and a fresh tab mediator, and then shows views by layout type.
 * bindContent refreshes only the adapter data and the buttons, and reuses buttons found by their
 * layout-id tag. Both paths scroll the pager to the selected card and show the date only on the
 * bottom message. Submit buttons get valid-input data fetched through the action listener.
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
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.businesschat.ChatHelper
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.ZDRichTextEditor
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.holder.view.ButtonViewFactory
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ChatLinkMovementMethod2
import com.zoho.desk.conversation.chat.util.exceedsInteractionThreshold
import com.zoho.desk.conversation.chat.util.SubmitButtonBinder
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

internal class ChatLayoutViewHolder(view: View, actionListener: ZDChatActionsInterface): ChatMessageViewHolder(view,actionListener) {

    /**
     * Hosts the card carousel. Its adapter is columnAdapter, set in onBindContent, and pagerDots
     * follows it through tabMediator.
     */
    @JvmField
    internal val cardPager: ViewPager2 = itemView.findViewById(R.id.card_pager)
    private val columnAdapter = ZDNewColumnAdapter(actionListener, false, true)
    private val viewAll = itemView.findViewById<TextView>(R.id.view_all)
    private val multiSelectHint = itemView.findViewById<TextView>(R.id.multi_select_hint)
    private val textView = itemView.findViewById<TextView>(R.id.text_view)
    private val richTextEditor = itemView.findViewById<ZDRichTextEditor>(R.id.message)
    private val pagerDots = itemView.findViewById<TabLayout>(R.id.pager_dots)
    /**
     * Held so each rebind can detach the previous mediator before attaching a new one, leaving one
     * mediator linking pagerDots to cardPager.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val textGroup = itemView.findViewById<LinearLayout>(R.id.text_group)
    private val buttonContainer = itemView.findViewById<LinearLayout>(R.id.button_container)
    /**
     * The base container, cast once. Construction throws ClassCastException if the container is
     * not a ConstraintLayout. It is the view returned by getContainerView and styled as the
     * bubble.
     */
    private val constraintLayout = container as ConstraintLayout

    /**
     * Labels, colours and listeners are set once per holder here, not on every bind.
     */
    init {
        viewAll.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.VIEW_ALL)
        viewAll.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        viewAll.setOnClickListener(ViewAllClickListener(this, view))

        multiSelectHint.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MULTI_SELECTION)
        val hintColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY)
        multiSelectHint.setTextColor(hintColor)

        // Stays hidden until onBindContent finds a layout whose action is SELECT.
        multiSelectHint.visibility = View.GONE

        // The info icon goes in the start position, and the zeros leave the other three positions
        // empty.
        multiSelectHint.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.zd_info,
            0,
            0,
            0
        )
        // Tints the icon with the same secondary colour as the hint text.
        ZDUIUtil.setTextViewDrawableColor(multiSelectHint, hintColor)

        richTextEditor.setOnEditListener(DefaultBubbleEditorListener(richTextEditor))
    }

    override fun getContainerView(): ViewGroup = constraintLayout

    /**
     * Lighter refresh than onBindContent: it neither clears buttonContainer nor touches the text
     * views or the mediator. It only inflates the buttons it cannot find by tag.
     */
    override fun bindContent() {
        val message = messageModel.message

        // Per-layout chat state, passed to SubmitButtonBinder alongside the layout definitions.
        val buttonLayout = message.chatLayouts.orEmpty()

        // Adapter data and buttons are refreshed only for LAYOUT chats. Other chats get only the
        // scroll, dots and date updates below.
        val isLastLayoutChat = message.chat.type == "LAYOUT"
        if(isLastLayoutChat) {
            val layouts = messageModel.message.layouts.orEmpty()

            columnAdapter.submitData(messageModel)

            val inflater = LayoutInflater.from(itemView.context)

            layouts.forEach { layout ->
                val isSubmit = layout.type == "SUBMIT"
                
                if (isSubmit) {
                    // Looking up by layout id as the tag keeps repeated binds from adding a second
                    // button for the same layout.
                    val button = buttonContainer.findViewWithTag<Button>(layout.id) ?: run {
                        val inflate = inflater.inflate(R.layout.zd_submit_button, buttonContainer, false) as Button
                        inflate.isEnabled = true
                        inflate.isClickable = true
                        inflate.tag = layout.id
                        inflate.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER) )
                        inflate.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

                        // Index 0 puts the submit button first in the row.
                        buttonContainer.addView(inflate, 0)
                        inflate
                    }
                    bindValidInput(button)

                    SubmitButtonBinder.bindSubmitButton(
                        targetButton = button,
                        messageModel = messageModel,
                        layouts = layouts,
                        chatLayouts = buttonLayout,
                        actionListener = actionListener
                    )

                } else if (layout.type == "BUTTON") {
                    // A null parse result or a missing action compares unequal to "SKIP", so such
                    // a button is ignored.
                    val isSkip = ZDUtil.safeParseJson(layout.content)?.optString("action") == "SKIP"

                    if (isSkip) {

                        val button = buttonContainer.findViewWithTag<MaterialButton>(layout.id) ?: run {
                            val inflate = inflater.inflate(R.layout.zd_skip_button, buttonContainer, false) as MaterialButton
                            inflate.tag = layout.id

                            // With exactly one child, such as a submit button already added, the
                            // skip button goes after it at index 1. With zero or two or more
                            // children, it is inserted first.
                            if(buttonContainer.childCount == 1) {
                                buttonContainer.addView(inflate, 1)
                            } else {
                                buttonContainer.addView(inflate, 0)
                            }
                            inflate
                        }
                        ZDSkipUtil.skipButton(button,messageModel,layout,actionListener)
                    }

                }
            }
        }
        scrollToSelectedCard(messageModel)

        // Dots show only when the adapter holds more than one item. For example, 3 cards show the
        // dots and 1 card hides them.
        val isLoneComponent = columnAdapter.itemCount > 1
        pagerDots.visibility = if(isLoneComponent) View.VISIBLE else View.GONE // display the pager dots if true

        dateView.isVisible = messageModel.isBottom
    }

    /**
     * Does nothing when the message is not clickable. Otherwise it asks for valid-input data by
     * session and message id, and the callback passes the result to applyValidData for this
     * button.
     */
    private fun bindValidInput(button: Button) {
        if(!messageModel.isClickable) return
        val chat = messageModel.message.chat
        val query = ZDChatQuery.ZDValidInputQuery(chat.sessionId,chat.messageId)

        actionListener.onDataFetch(query) { data -> applyValidData(button, data) }
    }

    /**
     * combineLayout pairs each layout with its chat state. Only VIDEO, IMAGE, AUDIO and CARD
     * layouts count as cards, kept in order. For [TEXT, CARD, IMAGE(selected)] the cards are
     * [CARD, IMAGE] and the selected index is 1. No scroll happens when nothing is selected or any
     * layout has a SELECT action.
     */
    private fun scrollToSelectedCard(messageModel: NewChatModel) {
        val layouts = messageModel.message.combineLayout()

        val cards = mutableListOf<ChatLayout>()
        var hasSelect = false

        layouts.forEach {
            val (layout, chatLayout) = it
            hasSelect = hasSelect || ZDUtil.safeParseJson(layout.content)?.optString("action") == "SELECT"

            if(layout.type == "VIDEO" || layout.type == "IMAGE" || layout.type == "AUDIO" || layout.type == "CARD") {
                cards.add(chatLayout)
            }
        }

        val selectedIndex = cards.indexOfFirst { it.isSelected }
        if(selectedIndex >= 0 && !hasSelect) {
            // postDelayed makes the runnable run after the current bind returns rather than inside
            // it.
            val initialSetupDelay = 10L
            cardPager.postDelayed(ViewVisibilityRunnable(this, selectedIndex),initialSetupDelay)
        }
    }

    /**
     * Full rebind. Every view is reset first, so nothing from the previously bound message
     * survives.
     */
    override fun onBindContent() {
        val message = messageModel.message

        // Removing every button lets the lookups and inserts below start from an empty row.
        buttonContainer.removeAllViews()

        // All text parts start hidden. The layout loop below shows only those its layout types
        // need.
        richTextEditor.isVisible = false
        textView.isVisible = false
        multiSelectHint.isVisible = false
        textGroup.isVisible = false

        richTextEditor.setBackgroundColor(Color.TRANSPARENT)

        val buttonLayout = message.chatLayouts.orEmpty()
        cardPager.adapter = columnAdapter
        val messageModel = messageModel
        val chat = message.chat

        val layouts = message.layouts.orEmpty()

        // Runs before submitData below. Because the scroll is posted, it acts after the data has
        // been submitted.
        scrollToSelectedCard(messageModel)

        // Layouts are checked in order, and later ones override earlier ones. [SELECT, REPLY]
        // hides the hint, while [REPLY, SELECT] shows it.
        layouts.forEach {
            val isHintPresent = ZDUtil.safeParseJson(it.content)?.optString("action") == "REPLY"

            if(isHintPresent) {
                multiSelectHint.isVisible = false
            } else if(ZDUtil.safeParseJson(it.content)?.optString("action") == "SELECT") {
                multiSelectHint.isVisible = true
            }
        }

        // The row is shown only when the message has more than one layout, whatever those layouts
        // are.
        buttonContainer.isVisible = layouts.size > 1
        val inflater = LayoutInflater.from(itemView.context)

        val isLastLayoutChat = chat.type == "LAYOUT"
        if(isLastLayoutChat) {
            columnAdapter.submitData(messageModel)

            val isLoneComponent = columnAdapter.itemCount > 1
            pagerDots.isVisible = isLoneComponent // display the pager dots if true

            // Detaches the old mediator before creating a new one.
            tabMediator?.detach()
            // With autoRefresh set to true, the mediator rebuilds the dots whenever the adapter's
            // data changes. NextMediaItemConsumer configures each tab.
            tabMediator = TabLayoutMediator(pagerDots, cardPager, true, NextMediaItemConsumer()).also { it.attach() }

            // The whole container gets the left-bubble colour. A TEXT layout also styles textView
            // itself below.
            ChatHelper.applyBubbleStyle(
                messageModel,
                constraintLayout,
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
            )

            // HTML and TEXT layouts share the same views, so when a message has several, the last
            // one processed decides what is shown.
            layouts.forEach { layout ->
                when (layout.type) {
                    "HTML" -> {
                        val textData = ZDUtil.safeParseJson(layout.content)

                        textGroup.isVisible = true
                        textView.isVisible = false
                        richTextEditor.isVisible = true

                        val text = textData?.optString("text")
                        var source = textData?.optString("source")

                        // When both text and source are non-blank, the content becomes an anchor:
                        // text "Guide" with source "guide.pdf" gives <a href=guide.pdf>Guide</a>.
                        // Otherwise source is passed on as it is, possibly null or empty.
                        if (text.isNullOrBlank().not() && source.isNullOrBlank().not()) {
                            source = "<a href=$source>$text</a>"
                        }
                        richTextEditor.setContent(source)
                    }

                    "TEXT" -> {
                        val textData = ZDUtil.safeParseJson(layout.content)
                        textGroup.isVisible = true
                        textView.isVisible = true
                        richTextEditor.isVisible = false

                        textView.movementMethod = ChatLinkMovementMethod2(LinkClickHandler(textView))

                        val textColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
                        textView.setTextColor(textColor)

                        // Flag 0 is the legacy HTML mode. trim drops the leading and trailing
                        // whitespace that block tags leave behind.
                        val text = Html.fromHtml(textData?.optString("text").orEmpty(), 0)
                        // SPANNABLE lets ChatLinkMovementMethod2 find and handle the link spans.
                        textView.setText(text.trim(), TextView.BufferType.SPANNABLE)

                        ChatHelper.applyBubbleStyle(
                            messageModel,
                            textView,
                            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR)
                        )
                    }

                    "SUBMIT" -> {
                        // Same submit binding as in bindContent, except the button is obtained
                        // through ButtonViewFactory.
                        val button = ButtonViewFactory.getOrCreateSubmitButton(inflater, layout, buttonContainer)
                            bindValidInput(button)
                            SubmitButtonBinder.bindSubmitButton(button, messageModel, layouts, buttonLayout, actionListener)
                    }
                    "BUTTON" -> {
                        val isSkip =
                            ZDUtil.safeParseJson(layout.content)?.optString("action") == "SKIP"
                        if (isSkip) {
                            val button = ButtonViewFactory.getOrCreateSkipButton(inflater, layout, buttonContainer)
                            ZDSkipUtil.skipButton(button, messageModel, layout, actionListener)

                        }
                    }
                    else -> {}
                }
            }
        }

        // Only the bottom message in a run shows its date.
        dateView.isVisible = messageModel.isBottom

        // The view-all link appears only when exceedsInteractionThreshold is true for this
        // message.
        viewAll.isVisible = message.exceedsInteractionThreshold()
    }
}
