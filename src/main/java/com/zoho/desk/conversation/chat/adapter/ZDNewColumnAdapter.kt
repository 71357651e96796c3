/*
 * Shows the non-text layouts of one outgoing chat message as rows of a RecyclerView, such as
 * buttons, input boxes, sliders, date and location pickers, file uploads, cards, media and rating
 * rows. submitData splits the message's combined layouts into two parallel lists, layoutDetails
 * and chatLayouts, diffs the old state against the new with ChatLayoutDiffCallback, and dispatches
 * the changes to this adapter. getItemViewType picks a view type from each layout's type and its
 * JSON content. onCreateViewHolder first offers every view type to the action listener for a
 * custom holder before building its own. A full bind sets text, colours, listeners and enabled
 * state; a bind with payloads only copies the current models into the holder and refreshes its
 * state.
 */
package com.zoho.desk.conversation.chat.adapter

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ChatLayoutDiffCallback
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.holder.columnholder.AttachmentViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ButtonCheckedListener
import com.zoho.desk.conversation.chat.holder.columnholder.ButtonClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.ButtonViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatActionHolder
import com.zoho.desk.conversation.chat.holder.columnholder.ChatLayoutButtonHolder
import com.zoho.desk.conversation.chat.holder.columnholder.RatingViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.CheckedChangeListener
import com.zoho.desk.conversation.chat.holder.columnholder.CheckedChangeListener2
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnButtonClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnLayoutClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.ColumnViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.DatePickerListener
import com.zoho.desk.conversation.chat.holder.columnholder.DatePickerListener2
import com.zoho.desk.conversation.chat.holder.columnholder.DateTimeHolder
import com.zoho.desk.conversation.chat.holder.columnholder.DateViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.DetailClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.DetailViewClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.DialogOpenClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.DialogShowClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.FlowButtonClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.InputBoxHolder
import com.zoho.desk.conversation.chat.holder.columnholder.LayoutClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.LayoutInputWatcher
import com.zoho.desk.conversation.chat.holder.columnholder.LocationViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.OpenDetailClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.OpenKbClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.OpenKbUrlClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.RateDownClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.RateUpClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.SelectableReplyHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SelectionCheckedListener
import com.zoho.desk.conversation.chat.holder.columnholder.SelectionViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SliderColumnViewHolder
import com.zoho.desk.conversation.chat.holder.columnholder.SliderValueListener
import com.zoho.desk.conversation.chat.holder.columnholder.SupportedFormatClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.TimePickerListener
import com.zoho.desk.conversation.chat.holder.columnholder.TimeZoneDialogClickListener
import com.zoho.desk.conversation.chat.holder.columnholder.UploadAttachmentHolder
import com.zoho.desk.conversation.chat.holder.columnholder.UploadFileClickListener
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.DecimalInputFilter
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * Adapter for the layouts of a single NewChatModel. isDetailView makes getItemCount count every
 * layout, and isCarousel picks the placeholder row layout for view types with no built-in holder.
 */
class ZDNewColumnAdapter(
    val actionListener: ZDChatActionsInterface,
    var isDetailView: Boolean = false,
    var isCarousel: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType next to R.layout ids and -1. Generated resource
     * ids are much larger values, so these small numbers cannot collide with them.
     */
    companion object {
        /**
         * onCreateViewHolder maps each constant to one inflated layout and holder class; for
         * example, OUT_AUDIO_ITEM builds an AttachmentViewHolder over zd_audio_item.
         */
        val OUT_BUTTON_ITEM: Int = 1000
        val OUT_TEXT_INPUT_ITEM: Int = 1001
        val OUT_SLIDER_INPUT_ITEM: Int = 1002
        val OUT_CARD_ITEM: Int = 1003
        val OUT_INPUT_FILE_ITEM: Int = 1004
        val OUT_MEDIA_ITEM: Int = 1005
        val OUT_AUDIO_ITEM: Int = 1006
        val OUT_VIDEO_ITEM: Int = 1007
    }

    /**
     * Passed to the row click listeners built in the full binds of SelectionViewHolder,
     * AttachmentViewHolder and SelectableReplyHolder. It becomes true when a full bind gets a
     * holder that no branch matches, such as the placeholder holder, and nothing here sets it back
     * to false.
     */
    var htmlAvailable: Boolean = false
    /**
     * Starts as an empty outgoing message and is replaced at the end of submitData. Each bind
     * copies it into the holder, and onCreateViewHolder gives it to ChatActionHolder and
     * RatingViewHolder when they are created.
     */
    private var chatModel: NewChatModel = NewChatModel.OutMessage(Message())
    /**
     * Parallel to chatLayouts: index i of both lists describes the same row. Both are built in
     * submitData from one list of pairs.
     */
    private var layoutDetails: List<Layout> = emptyList()
    private var chatLayouts: List<ChatLayout> = emptyList()

    /**
     * Partial rebind used when the bind call carries payloads. It leaves the text and listeners of
     * the full bind in place and refreshes only models, values, selection and enabled state.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base implementation falls through to the two-argument
        // onBindViewHolder, so a full bind runs.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Both lists are indexed directly by adapter position.
        val layout = layoutDetails[position]
        val chatLayout = chatLayouts[position]
        when (holder) {
            is ChatLayoutButtonHolder -> {
                // The holder reads these fields in updateSelection, so they are assigned first.
                holder.chatModel = chatModel
                holder.layout = layout
                holder.chatLayout = chatLayout
                holder.updateSelection()
            }
            is ButtonViewHolder -> {
                holder.model = chatModel
                holder.layout = layout
                holder.chatLayout = chatLayout
                holder.updateButtonState()
            }
            is SliderColumnViewHolder -> {
                // Only the models, enabled state and head label are refreshed here; range, labels
                // and listeners keep what the full bind set.
                val seekBar = holder.seekBar
                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                seekBar.isClickable = chatModel.isClickable
                seekBar.isEnabled = chatModel.isClickable
                val contentObj = ZDUtil.safeParseJson(layout.content)
                // A missing or unparsable content gives 0. With content {"value":30} the default
                // is 30.
                val defaultValue = contentObj?.optInt("value") ?: 0
                // Only a step of exactly "0.5" counts as decimal; any other step, such as "0.25",
                // is treated as whole numbers.
                val isDecimal = contentObj?.optString("step") == "0.5"
                val currentLayout = holder.chatLayout
                if (null != currentLayout) {
                    // The label shows the slider's current position, not the stored value.
                    holder.headView.text = SliderColumnViewHolder.formatSliderValue(seekBar.value, isDecimal) // update label
                    if (currentLayout.value.isEmpty() && chatModel.isClickable) {
                        //User didn't changed the value. So send default as response
                        val value = currentLayout.value.toString().ifEmpty { defaultValue.toString() }
                        holder.actionListener.onAction(ZDChatAction.UserInput(chatModel.message.chat.sessionId, chatModel.message.chat.messageId, layout.id, value))
                        mapOf(
                            Pair("layoutId" ,layout.id),
                            Pair("value" , value))
                    }
                }
            }
            is InputBoxHolder -> {
                // The holder's own methods below read these fields.
                holder.messageModel = chatModel
                holder.layout = layout
                holder.chatLayout = chatLayout
                val textbox = holder.inputBox
                // All five flags follow isClickable together, so a message that no longer accepts
                // input gives a box that cannot be focused, selected or edited.
                textbox.isClickable = chatModel.isClickable
                textbox.isFocusable = chatModel.isClickable
                textbox.isEnabled = chatModel.isClickable
                textbox.isSelected = chatModel.isClickable
                textbox.isFocusableInTouchMode = chatModel.isClickable
                // Leave the text alone while the user is editing it
                if (!textbox.isFocused) {
                    textbox.setText(holder.chatLayout?.value)
                }
                // Line count and error state are refreshed after the text, because both may depend
                // on it.
                holder.adjustMaxLines()
                holder.updateErrorState()
            }
            is DateViewHolder -> {
                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout
                holder.bindDate(layout)
            }
            is DateTimeHolder -> {
                val timeZoneView= holder.timeZoneView
                val timeView= holder.timeView
                val dateView= holder.dateView

                // The models are set before bind() so that it renders the current values; the
                // enabled state is applied afterwards.
                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout
                holder.bind()

                dateView.isEnabled = chatModel.isClickable
                dateView.isClickable = chatModel.isClickable
                timeView.isEnabled = chatModel.isClickable
                timeView.isClickable = chatModel.isClickable
                timeZoneView.isEnabled = chatModel.isClickable
                timeZoneView.isClickable = chatModel.isClickable
            }
            is LocationViewHolder -> {
                holder.chatModel = chatModel
                // An empty value shows the search-address placeholder in the hint colour;
                // otherwise the chosen address is shown in the primary text colour.
                if (chatLayout.value.isEmpty()) {
                    holder.locationView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH_ADDRESS)
                    holder.locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                } else {
                    holder.locationView.text = chatLayout.value
                    holder.locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                }
                holder.locationView.isEnabled = chatModel.isClickable
                holder.locationView.isClickable = chatModel.isClickable
            }
            is UploadAttachmentHolder -> {
                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                // Besides setting the fields above, bindMessage is also given the models directly,
                // followed by a refresh of the error text.
                holder.bindMessage(chatModel, layout, chatLayout)
                holder.updateErrorMessage()
            }
            is ColumnViewHolder -> {
                // Selection state and action visibility are refreshed from the new models. The
                // nested column list and its adapter stay as the full bind set them.
                holder.model = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout
                holder.bindSelectionState()
                holder.bindActionVisibility()
            }
            is SelectionViewHolder -> {
                holder.chatLayout = chatLayout
                holder.layout = layout
                holder.chatModel = chatModel
                holder.bind()
            }
            is AttachmentViewHolder -> {
                holder.chatLayout = chatLayout
                holder.layout = layout
                holder.model = chatModel
                holder.bindAttachment()
            }
            is SelectableReplyHolder -> {
                holder.chatLayout = chatLayout
                holder.layout = layout
                holder.chatModel = chatModel
                holder.updateState()
            }
            is ChatActionHolder -> {

            }

            is RatingViewHolder -> {
                // Only the model and the rating state change; the chat given to the rate listeners
                // in the full bind is not replaced.
                holder.messageModel = chatModel
                holder.applyRatingState()
            }

        }
    }

    /**
     * Full bind. Each branch hands the current chatModel and the row's Layout and ChatLayout to
     * the holder before calling holder methods that read them, then builds text, colours and
     * listeners from the layout's JSON content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = layoutDetails[position]
        val chatLayout = chatLayouts[position]
        when (holder) {

            is ChatLayoutButtonHolder -> {
                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout
                // A null result means the content did not parse; every read below then falls back
                // through the safe calls.
                val message = ZDUtil.safeParseJson(layout.content)
                val button = holder.button
                val title = when (layout.type) {
                    "BUTTON" -> {
                        message?.optString("text") ?: ""
                    }

                    "EMOJI" -> {
                        // An EMOJI title is the emoji label, a space, then the text; with
                        // labels.emoji "smile" and text "Yes" the title is "smile Yes". A missing
                        // text leaves a trailing space.
                        val emojiLabel =
                            message?.optJSONObject("labels")?.optString("emoji", "") ?: ""
                        val value = message?.optString("text", "")
                        "$emojiLabel $value"
                    }

                    else -> {
                        message?.optString("text") ?: ""
                    }
                }
                button.text = title
                // The listener is rebuilt on each full bind with the current chatModel, so a
                // recycled holder does not keep the previous message.
                button.setOnClickListener(
                    FlowButtonClickListener(holder, chatModel)
                )
                holder.updateSelection()
            }

            is ButtonViewHolder -> {
                holder.model = chatModel
                val button = holder.button
                holder.chatLayout = chatLayout
                holder.layout = layout
                // orEmpty turns a null content into "" before parsing.
                val message = ZDUtil.safeParseJson(layout.content.orEmpty())
                val title = message?.optString("text")
                button.text = title ?: ""
                button.setOnClickListener(ColumnLayoutClickListener(holder, chatModel))
                // The parsed content, which may be null, is passed to openSource when the icon is
                // tapped.
                holder.openUrlIcon.setOnClickListener { ButtonViewHolder.openSource(message, it) }
                holder.updateButtonState()
            }

            is SliderColumnViewHolder -> {
                val maxValueLabel = holder.maxLabelView
                val minValueLabel = holder.minLabelView
                val seekBar = holder.seekBar
                holder.chatModel = chatModel
                holder.chatLayout = chatLayout

                // Content keys read here: min, max, value, labels and step. A missing min or max
                // gives 0.
                val slider = ZDUtil.safeParseJson(layout.content)
                val minValue = slider?.optInt("min") ?: 0
                val maxValue = slider?.optInt("max") ?: 0
                // The default is read from "value" only when a "max" key exists; otherwise it is
                // 0.
                val defaultValue = if (slider?.has("max") == true) {
                    slider.optInt("value")
                } else 0
                val clickable = chatModel.isClickable
                seekBar.isClickable = clickable
                seekBar.isEnabled = clickable
                holder.minValueView.text = minValue.toString()
                holder.maxValueView.text = maxValue.toString()
                // Labels are looked up by the min and max numbers as strings: with min 1 and max
                // 10 the keys are "1" and "10". A missing key shows "".
                if (slider?.has("labels") == true) {
                    val labels = slider.optJSONObject("labels")
                    val minValueText = labels?.optString(minValue.toString()) ?: ""
                    val maxValueText = labels?.optString(maxValue.toString()) ?: ""
                    minValueLabel.text = minValueText
                    maxValueLabel.text = maxValueText
                } else {
                    minValueLabel.visibility = View.GONE
                    maxValueLabel.visibility = View.GONE
                }

                val isDecimal = slider?.optString("step") == "0.5"

                // A stored value wins over the default and must parse as a float; a non-numeric
                // stored value makes toFloat throw.
                val value =
                    if (holder.chatLayout?.value.isNullOrEmpty()) defaultValue.toFloat() else holder.chatLayout?.value!!.toFloat()
                seekBar.valueFrom = minValue.toFloat()
                seekBar.valueTo = maxValue.toFloat()
                seekBar.value = value
                // A full bind reports the slider's value as user input only while no value is
                // stored and the message accepts input, formatted the same way as the head label.
                if (holder.chatLayout?.value.isNullOrEmpty() && chatModel.isClickable) {
                    holder.actionListener.onAction(ZDChatAction.UserInput(chatModel.message.chat.sessionId, chatModel.message.chat.messageId, layout.id, SliderColumnViewHolder.formatSliderValue(value, isDecimal)))
                    mapOf(
                        Pair("layoutId" ,layout.id),
                        Pair("value" , SliderColumnViewHolder.formatSliderValue(value, isDecimal)))
                }
                // The head label and the reported value share one format, so the user sees what
                // was sent.
                holder.headView.text = SliderColumnViewHolder.formatSliderValue(value, isDecimal) // update label
                // Earlier listeners are cleared and a new one is added on every full bind.
                seekBar.clearOnChangeListeners()
                // The new listener gets the decimal flag and this row's layout, so it reports
                // values for this layout only.
                seekBar.addOnChangeListener(
                    SliderValueListener(holder, isDecimal, layout)
                )
                // Only whole-number sliders get holder.formatter for the floating value label.
                if (!isDecimal){
                    seekBar.setLabelFormatter { holder.formatter(it) }
                }



            }

            is InputBoxHolder -> {
                holder.messageModel = chatModel
                holder.layout = layout
                holder.chatLayout = chatLayout
                val editText = holder.inputBox
                // The error state is refreshed before the text and input type are set.
                holder.updateErrorState()
                // Reads holder.layout, which was set just above; an absent content becomes "" and
                // parses to null, so the type falls back to "".
                val json = holder.layout?.content?:""
                val message = ZDUtil.safeParseJson(json)
                val type = message?.optString("type") ?: ""
                editText.isClickable = chatModel.isClickable
                editText.isFocusable = chatModel.isClickable
                editText.isEnabled = chatModel.isClickable
                editText.isSelected = chatModel.isClickable
                editText.isFocusableInTouchMode = chatModel.isClickable
                // The last bind's watcher is removed, and the new one is attached below once the
                // text is set, only when the message accepts input, so disabled boxes never report
                // edits. A decimal filter left by a number input of a recycled holder goes too.
                (editText.tag as? LayoutInputWatcher)?.let { editText.removeTextChangedListener(it) }
                editText.tag = null
                // Only DecimalInputFilter instances are dropped; any other filter on the box stays
                // until a branch below replaces the whole array.
                editText.filters = editText.filters.filterNot { it is DecimalInputFilter }.toTypedArray()
                // Created now but attached only at the end, after setText, so the text written by
                // this bind does not reach it as a user edit.
                val editTextWatcher = LayoutInputWatcher(holder, chatModel, layout)
                // Each branch sets the text and input type and yields the hint shown in the box.
                val hint = when (type) {
                    "EMAIL" -> {
                        editText.setText(holder.chatLayout?.value)
                        editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.EMAIL_HINT)
                    }

                    "NUMBER" -> {
                        editText.setText(holder.chatLayout?.value)
                        val numberStep = message?.optString("step") ?: ""
                        when (numberStep) {
                            "0", "0.0" -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER
                                val filter = arrayOf<InputFilter>(DecimalInputFilter(0))
                                // Assigning filters replaces the whole array, not only the decimal
                                // filter.
                                editText.filters = filter
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.NUMBER_HINT)
                            }

                            "any" -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DECIMAL_NUMBER_HINT)
                            }

                            else -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                // The step's fraction digits give the allowed decimal digits.
                                // "2" gives 0 and "0.01" gives 2. A step that is not a number
                                // gives 1.
                                val decimals = numberStep.toDoubleOrNull()?.let { numberStep.substringAfter('.', "").length } ?: 1
                                val filter = arrayOf<InputFilter>(DecimalInputFilter(decimals))
                                editText.filters = filter
                                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DECIMAL_NUMBER_HINT)
                            }
                        }
                    }

                    "URL" -> {
                        val value = holder.chatLayout?.value
                        if (value != null && value.isEmpty()) {
                            editText.setText("https://")
                        } else {
                            editText.setText(value)
                        }
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI

                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.URL_PLACEHOLDER)
                    }

                    "CURRENCY" -> {
                        editText.setText(holder.chatLayout?.value)
                        val numberStep = message?.optString("step") ?: ""
                        when (numberStep) {
                            "0", "0.0" -> editText.inputType = InputType.TYPE_CLASS_NUMBER
                            "any" -> editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            else -> {
                                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                val decimals = numberStep.toDoubleOrNull()?.let { numberStep.substringAfter('.', "").length } ?: 1
                                editText.filters = arrayOf<InputFilter>(DecimalInputFilter(decimals))
                            }
                        }
                        val labels = message?.optJSONObject("labels")
                        // optString returns "" for a missing key, so the placeholder is used only
                        // when the labels object itself is missing; labels without a currency key
                        // give an empty hint.
                        val currency = labels?.optString("currency") ?: ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_PLACEHOLDER)
                        currency
                    }

                    "TEXT" -> {
                        editText.setText(holder.chatLayout?.value)
                        editText.inputType = InputType.TYPE_CLASS_TEXT
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_HINT)
                    }

                    else -> {
                        editText.setText(holder.chatLayout?.value)
                        editText.inputType = InputType.TYPE_CLASS_TEXT
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_HINT)
                    }
                }
                editText.hint = hint
                // The tag holds the attached watcher so that the next bind can find and remove it;
                // disabled boxes get no watcher and keep a null tag.
                if (chatModel.isClickable) {
                    editText.addTextChangedListener(editTextWatcher)
                    editText.tag = editTextWatcher
                }
                // Runs last, once text and input type are final.
                holder.adjustMaxLines()
            }

            is DateViewHolder -> {
                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                holder.layout =layout
                val dateView= holder.dateView
                // Text colour, input background and calendar icon are reset on every full bind,
                // since a recycled view may hold another row's look.
                dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                // The same tertiary background colour is passed for all three colour arguments of
                // the input background.
                BubbleBackgroundUtil.applyInputBackground(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),dateView)
                dateView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.zd_ic_date,
                    0,
                    0,
                    0
                )
                ZDUIUtil.setTextViewDrawableColor(dateView, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                // holder.layout was just set from this row's layout, so the non-null assertion
                // holds here.
                holder.bindDate(holder.layout!!)
                val layout = holder.layout!!
                val content = ZDUtil.safeParseJson(layout.content)
                // A missing displayFormat key gives "dd/MM/yyyy"; an unparsable content gives
                // null.
                val displayFormat = content?.optString("displayFormat", "dd/MM/yyyy")
                val listener = DatePickerListener2(holder, displayFormat, layout)
                // The dialog is created once per full bind over the holder's calendar, and the
                // click listener only shows this prebuilt dialog.
                val datePickerDialog = ZDDateUtil.getDatePickerDialog(dateView.context, holder.calendar, listener)
                dateView.setOnClickListener(DialogShowClickListener(datePickerDialog))
            }

            is DateTimeHolder -> {
                val timeZoneView= holder.timeZoneView
                val timeView= holder.timeView
                val dateView= holder.dateView

                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout
                // bind() runs before the dialogs are built, so it sees the current models.
                holder.bind()

                val layout = holder.layout!!
                val content = ZDUtil.safeParseJson(layout.content)
                // Defaults to "dd/MM/yyyy hh:mm a" when the key is missing; the date listener gets
                // this format.
                val displayFormat = content?.optString("displayFormat", "dd/MM/yyyy hh:mm a")

                val listener =DatePickerListener(holder, displayFormat)
                val datePickerDialog = ZDDateUtil.getDatePickerDialog(dateView.context, holder.dateCalendar, listener)
                dateView.setOnClickListener(DialogOpenClickListener(datePickerDialog))
                val chatTimePickerListener = TimePickerListener(holder)
                // The time dialog uses the holder's separate time calendar, so picking a time does
                // not touch the date calendar.
                val timePickerDialog = ZDDateUtil.getTimePickerDialog(timeView.context, holder.timeCalendar, chatTimePickerListener)
                // The isShowing check stops a second tap from opening the dialog again while it is
                // already showing.
                timeView.setOnClickListener { if (!timePickerDialog.isShowing) timePickerDialog.show() }
                timeZoneView.setOnClickListener(TimeZoneDialogClickListener(holder))
                // Enabled and clickable are set last, after every listener is attached, and follow
                // isClickable for all three views.
                val clickable = chatModel.isClickable
                dateView.isEnabled = clickable
                dateView.isClickable = clickable
                timeView.isEnabled = clickable
                timeView.isClickable = clickable
                timeZoneView.isEnabled = clickable
                timeZoneView.isClickable = clickable
            }

            is LocationViewHolder -> {
                holder.chatModel = chatModel
                val locationView = holder.locationView
                // Unlike the date views, the third colour here is the accent colour.
                BubbleBackgroundUtil.applyInputBackground(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                    locationView
                )
                if (chatLayout.value.isEmpty()) {
                    locationView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH_ADDRESS)
                    locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                } else {
                    locationView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                    locationView.text = chatLayout.value
                }
                locationView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.zd_location,
                    0,
                    0,
                    0
                )
                ZDUIUtil.setTextViewDrawableColor(locationView, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
                // The tap hands the view to holder.openMap; the enabled flags below decide whether
                // it can be tapped.
                locationView.setOnClickListener { holder.openMap(it) }
                val clickable = chatModel.isClickable
                locationView.isEnabled = clickable
                locationView.isClickable = clickable
            }

            is UploadAttachmentHolder -> {
                holder.chatModel = chatModel
                val actionButton = holder.actionButton
                holder.chatLayout = chatLayout
                // The error text is refreshed before the listeners and labels are set up.
                holder.updateErrorMessage()
                val content = layout.content
                val message = ZDUtil.safeParseJson(content)
                // The accept value is a comma-separated list of MIME types, such as
                // "image/png,image/jpeg".
                val contentType = message?.optString("accept") ?: ""
                // Removes each "type/" prefix and joins the entries with ", .":
                // "image/png,image/jpeg" becomes "png, .jpeg". The first entry gets no dot.
                val type = contentType.replace("[a-zA-Z]+/".toRegex(), "").replace(",".toRegex(), ", .")

                val infoText = holder.infoText
                infoText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.ACCEPTED_TYPE, type)
                // The formatted type list is passed to the listener for the supported-formats
                // view.
                infoText.setOnClickListener(SupportedFormatClickListener(holder, type))
                actionButton.setOnClickListener(
                    UploadFileClickListener(holder, layout, chatLayout, contentType)
                )
                // One listener is shared by the three close buttons for image, audio and other
                // files.
                val onClickListener =
                    LayoutClickListener(holder, layout, chatLayout, contentType)
                holder.closeButton.setOnClickListener(onClickListener)
                holder.audioCloseButton.setOnClickListener(onClickListener)
                holder.fileCloseButton.setOnClickListener(onClickListener)

                val previewImage = holder.previewImage
                previewImage.setOnClickListener(DetailViewClickListener(holder, contentType))
                actionButton.text = if(contentType.contains("image", ignoreCase = false)){
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_IMAGE)
                }else if(contentType.contains("video", ignoreCase = false)){
                   ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_VIDEO)
                }else if(contentType.contains("audio", ignoreCase = false)){
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_AUDIO)
                } else ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_FILE)
                // Runs last, once every listener is attached.
                holder.bindMessage(chatModel, layout, chatLayout)
            }


            is ColumnViewHolder -> {
                holder.model = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout
                // Action visibility is set before the listeners; selection state is bound last,
                // after the nested list is wired.
                holder.bindActionVisibility()
                val actionButton = holder.radioButton
                actionButton.setOnClickListener { holder.onActionClick(it) }
                val checkBox = holder.checkBox
                checkBox.setOnCheckedChangeListener(CheckedChangeListener(holder))
                val columnList = holder.columnList
                // The nested list gets the holder's own adapter and a fresh vertical
                // LinearLayoutManager on every full bind.
                columnList.adapter = holder.columnAdapter
                columnList.layoutManager = LinearLayoutManager(columnList.context)

                holder.bindSelectionState()
            }

            is SelectionViewHolder -> {

                // Snapshots of the adapter's htmlAvailable and chatModel taken at bind time; the
                // listeners below keep these values.
                val html = htmlAvailable
                val chatModel = chatModel
                val title = holder.description

                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout

                val payloadObj = ZDUtil.safeParseJson(layout.content)
                val text = payloadObj?.optString("text") ?: ""
                val action = payloadObj?.optString("action")
                // Selected only when the content's action is exactly "REPLY"; missing or
                // unparsable content gives false.
                holder.selected = action == "REPLY"

                title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                title.text = text
                holder.itemView.setOnClickListener(DetailClickListener(holder, chatModel, layout, html))
                holder.radioButton.setOnClickListener { holder.onActionClick(chatModel, it) }
                holder.checkBox.setOnCheckedChangeListener(CheckedChangeListener2(holder, chatModel))

                // bind() runs after the fields and listeners are set, so it can read the selected
                // flag.
                holder.bind()
            }

            is AttachmentViewHolder -> {

                val html = htmlAvailable
                val chatModel = chatModel
                val title = holder.description

                holder.model = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout

                val payloadObj = ZDUtil.safeParseJson(layout.content)
                val text = payloadObj?.optString("text") ?: ""
                val action = payloadObj?.optString("action")
                // Expanded only when the content's action is "REPLY". The rest follows the
                // SelectionViewHolder branch with different listener classes.
                holder.expanded = action == "REPLY"

                title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                title.text = text
                holder.itemView.setOnClickListener(ColumnButtonClickListener(layout, holder, html, chatModel))
                holder.radioButton.setOnClickListener { holder.onActionClick(chatModel, it) }
                holder.checkBox.setOnCheckedChangeListener(SelectionCheckedListener(holder, chatModel))
                holder.bindAttachment()
            }

            is SelectableReplyHolder -> {

                val html = htmlAvailable
                val chatModel = chatModel
                val title = holder.description

                holder.chatModel = chatModel
                holder.chatLayout = chatLayout
                holder.layout = layout

                val payloadObj = ZDUtil.safeParseJson(layout.content)
                val text = payloadObj?.optString("text") ?: ""
                val action = payloadObj?.optString("action")
                // Same rule: the row counts as a reply action only for action "REPLY".
                holder.isReplyAction = action == "REPLY"

                title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                title.text = text
                holder.itemView.setOnClickListener(OpenDetailClickListener(holder, chatModel, layout, html))
                holder.radioButton.setOnClickListener(ButtonClickListener(holder, chatModel))
                holder.checkBox.setOnCheckedChangeListener(ButtonCheckedListener(holder, chatModel))

                // updateState runs last, after the flag and listeners are set.
                holder.updateState()
            }

            is ChatActionHolder -> {

                // This branch does not give chatModel to the holder; the holder keeps the model
                // passed when it was created.
                val content = layout.content
                val message = ZDUtil.safeParseJson(content)
                // The content's "source" goes to the click listener, and its "text" becomes the
                // button label; both fall back to "".
                val action = message?.optString("source") ?: ""
                val title = message?.optString("text") ?: ""

                val button = holder.button
                button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
                button.text = title
                button.setOnClickListener(OpenKbUrlClickListener(holder, action))
            }

            is RatingViewHolder -> {

                val title = holder.helpText
                val downButton = holder.downButton
                val upButton = holder.upButton

                // The chat comes from this adapter's current chatModel, which the holder also
                // receives.
                holder.messageModel = chatModel
                val chat = chatModel.message.chat


                val content = layout.content
                val message = ZDUtil.safeParseJson(content)

                // "source" is handed to the knowledge-base button's listener with the chat.
                val kbUrl = message?.optString("source") ?: ""
                val text = message?.optString("text") ?: ""

                BubbleBackgroundUtil.applyInputBackground(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY),
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                    upButton
                )
                BubbleBackgroundUtil.applyInputBackground(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY),
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                    downButton
                )

                val button = holder.ratingButton
                button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
                button.text = text
                button.setOnClickListener(OpenKbClickListener(holder, chat, kbUrl))


                // The rating state is applied before the up and down listeners are attached.
                holder.applyRatingState()

                upButton.setOnClickListener(
                    RateUpClickListener(holder, chat)
                )
                downButton.setOnClickListener(
                    RateDownClickListener(holder, chat)
                )

                title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                val metaString = chat.meta

                // Empty meta asks whether the answer helped. Meta that parses to a non-empty array
                // thanks the user, as with "[{}]"; an empty array, an unparsable value (null) or
                // an exception asks again.
                title.text = if (metaString.isEmpty()) {
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                } else {
                    try {
                        val metaArray = ZDUtil.safeParseJsonArray(metaString)
                        if (metaArray?.length() == 0) {
                            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                        } else if ((metaArray?.length() ?: 0) > 0) {
                            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)
                        } else {
                            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                        }
                    } catch (e: Exception) {
                        ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.IS_HELPFUL)
                    }
                }
            }

            else -> {
                // Reached by any holder no branch matches, such as the placeholder or a custom
                // holder of another class.
                htmlAvailable = true
            }
        }
    }

    /**
     * In detail view every layout is a row. Otherwise the count trims the end of layoutDetails,
     * since positions always start at 0.
     */
    override fun getItemCount(): Int {
        return if (isDetailView) layoutDetails.size else layoutDetails.run {
            // Layouts other than actions and submits are always shown
            val actionFreeList = count { layout ->
                when (layout.type) {
                    "URL_BUTTON", "URL_LAST", "URL", "EMOJI", "BUTTON", "SUBMIT" -> false
                    else -> true
                }
            }
            // Action layouts whose content action is "SKIP" are left out; the content of every
            // action layout is parsed on each call.
            val actionList = filter { layout ->
                val content = ZDUtil.safeParseJson(layout.content)
                when (layout.type) {
                    "URL_BUTTON", "URL_LAST", "URL", "EMOJI", "BUTTON" -> {
                        content?.optString("action") != "SKIP"
                    }
                    else -> false
                }
            }
            // Without a URL layout, at most five actions are shown
            if (any { it.type == "URL" }) {
                // With a URL layout only the action count is used: one URL, two BUTTON and one
                // INPUT layout give 3. Without one, seven BUTTON and two INPUT give min(7, 5) + 2
                // = 7.
                actionList.size
            } else minOf(actionList.size, 5) + actionFreeList
        }
    }

    /**
     * Maps each layout to a view type that onCreateViewHolder turns into a holder; -1 and other
     * unmatched values end in the placeholder row unless a custom holder is supplied.
     */
    override fun getItemViewType(position: Int): Int {
        val layout = layoutDetails[position]
        return when (layout.type) {

            "URL_BUTTON" -> R.layout.chat_url_button_view
            "URL_LAST" -> R.layout.zd_url_rating_view
            "URL" -> R.layout.zd_url_view

            "EMOJI", "BUTTON" -> {
                // A button whose action is "SKIP" gets -1; an unparsable content gives a null
                // action and a normal button.
                val content = ZDUtil.safeParseJson(layout.content)
                when (content?.optString("action")) {
                    "SKIP" -> -1
                    else -> OUT_BUTTON_ITEM
                }
            }

            "INPUT" -> {
                // INPUT rows choose their view by the content's "type" key.
                val content = ZDUtil.safeParseJson(layout.content)
                when (content?.optString("type")) {
                    "EMAIL", "CURRENCY", "NUMBER", "TEXT", "URL" -> OUT_TEXT_INPUT_ITEM
                    "SLIDER" -> OUT_SLIDER_INPUT_ITEM
                    "DATE" -> R.layout.zd_date_view
                    "DATETIME" -> R.layout.zd_date_time_view
                    "LOCATION" -> R.layout.zd_location_view
                    "FILE" -> OUT_INPUT_FILE_ITEM
                    else -> R.layout.zd_input_view
                }
            }

            "CARD" -> OUT_CARD_ITEM
            "IMAGE" -> OUT_MEDIA_ITEM
            "AUDIO" -> OUT_AUDIO_ITEM
            "VIDEO" -> OUT_VIDEO_ITEM

            else -> -1
        }
    }

    /**
     * Builds the holder for a view type returned by getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // The action listener may supply a holder for any view type, built-in ones included; a
        // non-null result is used as is.
        actionListener.getCustomHolder(parent, viewType, actionListener)?.let { return it }
        return when (viewType) {
            OUT_BUTTON_ITEM -> {
                val itemView = inflater.inflate(R.layout.chat_button_view, parent, false)
                ChatLayoutButtonHolder(itemView, actionListener)
            }

            OUT_AUDIO_ITEM -> {
                val itemView = inflater.inflate(R.layout.zd_audio_item, parent, false)
                AttachmentViewHolder(itemView, actionListener)
            }

            OUT_VIDEO_ITEM -> {
                val itemView = inflater.inflate(R.layout.zd_video_item, parent, false)
                SelectableReplyHolder(itemView, actionListener)
            }

            OUT_CARD_ITEM -> {
                val itemView = inflater.inflate(R.layout.zd_new_card_item, parent, false)
                ColumnViewHolder(itemView, actionListener, true)
            }

            OUT_INPUT_FILE_ITEM -> {
                val itemView = inflater.inflate(R.layout.zd_input_file, parent, false)
                UploadAttachmentHolder(itemView, actionListener)
            }

            OUT_SLIDER_INPUT_ITEM -> {
                val itemView = inflater.inflate(R.layout.zd_seek_bar, parent, false)
                SliderColumnViewHolder(itemView, actionListener)
            }

            OUT_MEDIA_ITEM -> {
                val itemView = inflater.inflate(R.layout.zd_image_item, parent, false)
                SelectionViewHolder(itemView, actionListener)
            }

            OUT_TEXT_INPUT_ITEM -> {
                val itemView = inflater.inflate(R.layout.zd_input_view, parent, false)
                InputBoxHolder(itemView, actionListener)
            }

            R.layout.chat_url_button_view -> {
                val itemView = inflater.inflate(R.layout.chat_url_button_view, parent, false)
                ButtonViewHolder(itemView, actionListener)
            }

            R.layout.zd_date_view -> {
                val itemView = inflater.inflate(R.layout.zd_date_view, parent, false)
                DateViewHolder(itemView, actionListener)
            }

            R.layout.zd_date_time_view -> {
                val itemView = inflater.inflate(R.layout.zd_date_time_view, parent, false)
                DateTimeHolder(itemView, actionListener)
            }

            R.layout.zd_location_view -> {
                val itemView = inflater.inflate(R.layout.zd_location_view, parent, false)
                LocationViewHolder(itemView, actionListener)
            }

            R.layout.zd_url_view -> {
                val itemView = inflater.inflate(R.layout.zd_url_view, parent, false)
                // These two holders receive the adapter's chatModel as it is at creation, which
                // may be older than the one a later bind sees.
                ChatActionHolder(chatModel,itemView, actionListener)
            }

            R.layout.zd_url_rating_view -> {
                val itemView = inflater.inflate(R.layout.zd_url_rating_view, parent, false)
                     RatingViewHolder(chatModel,itemView, actionListener)
            }

            else -> {
                // Every view type without a case here gets the placeholder row; isCarousel picks
                // its layout.
                val layoutRes = if(isCarousel) R.layout.pager_chat_dummy else R.layout.chat_dummy
                val itemView = inflater.inflate(layoutRes, parent, false)
                ChatContentViewHolder(itemView)
            }
        }
    }

    /**
     * Replaces the adapter's data with the layouts of outMessageModel and animates the change.
     */
    fun submitData(outMessageModel: NewChatModel) {
        // combineLayout yields (Layout, ChatLayout) pairs; TEXT and HTML layouts are dropped, so
        // they never become rows here.
        val messages = outMessageModel.message.combineLayout()
            .filter { it.first.type != "TEXT" && it.first.type != "HTML" }
        // layoutDetails is replaced before the diff, while chatLayouts and chatModel are replaced
        // after dispatch, so the callback compares the previous chatLayouts and chatModel with the
        // new ones.
        layoutDetails = messages.map { it.first }

        val messageLayouts = messages.map { it.second }
        // The callback gets its own copy of the new chat layouts.
        val diffCallback = ChatLayoutDiffCallback(chatModel, outMessageModel, chatLayouts, ArrayList(messageLayouts))
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        chatLayouts = messageLayouts
        // Binds after this point read the new chatModel.
        chatModel = outMessageModel
    }

}
