/*
 * Renders one selectable option card of a chat message, with an image area and a selector. The
 * constructor runs once per holder: it styles the card, tints the selector and loader, and gives
 * the image a rounded, stroked background. bind reads the layout's JSON content to pick a radio
 * button for "REPLY" actions or a checkbox otherwise. It also reflects chatLayout.isSelected in
 * the stroke, check state and label, and loads a stored image. onActionClick reports a touch on
 * the selector to actionListener.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import widget.ChatRadioButton
import java.io.File

class SelectionViewHolder(view: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {

    val imageView : ImageView = itemView.findViewById(R.id.image)
    val description : TextView = itemView.findViewById(R.id.description)
    val loader : ProgressBar = itemView.findViewById(R.id.loader)
    /**
     * chatLayout, layout and chatModel are assigned from outside before bind or a click. bind and
     * onActionClick read them with !!, so a missing one throws.
     */
    var chatLayout : ChatLayout? = null
    var layout : Layout? = null
    var chatModel : NewChatModel? = null
    val radioButton : ChatRadioButton = itemView.findViewById(R.id.radio_button)
    val checkBox : MaterialCheckBox = itemView.findViewById(R.id.checkbox)

    val selectionComponent : ConstraintLayout = itemView.findViewById(R.id.selection_component)
    /**
     * True when the layout's action is "REPLY", which shows the radio button; false shows the
     * checkbox. It is not the option's selection state, which lives in chatLayout.isSelected.
     */
    var selected : Boolean = true


    init {
        loader.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        (itemView as MaterialCardView).apply {
            // Card corner radius in pixels, as MaterialCardView.radius takes it.
            val cornerSize = 16f
            radius = cornerSize
            setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }
        radioButton.buttonTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        checkBox.buttonTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        // for stroke
        val bgColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND)
        val strokeColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
        // Corner radius for the image background, read from a dimension resource in pixels. It is
        // applied to all four corners, each as an x and y pair.
        val radius = imageView.context.resources.getDimension(R.dimen.input_view_corner_radius)

        val backgroundDrawable = StateListDrawable()

        val cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )

        // stroked background, used for both the normal and the selected state
        val drawableUnchecked = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val strokeWidth = 3
            setColor(bgColor)
            this.cornerRadii = cornerRadii
            setStroke(strokeWidth, strokeColor)
        }

        backgroundDrawable.addState(intArrayOf(-android.R.attr.state_selected), drawableUnchecked)

        backgroundDrawable.addState(intArrayOf(android.R.attr.state_selected), drawableUnchecked)

        imageView.background = backgroundDrawable
    }

    fun bind() {
        val jobject = ZDUtil.safeParseJson(layout!!.content)
        (itemView as MaterialCardView).apply {
            // The card stroke takes the accent color when the option is selected and the border
            // color otherwise. The width of 3 is in pixels.
            strokeColor = ZDThemeUtil.getColor(if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            strokeWidth = 3
            isClickable = chatModel!!.isClickable
        }

        // Only the exact action "REPLY" gives a radio button. Missing content or any other action
        // gives a checkbox.
        selected = jobject?.optString("action") == "REPLY"
        if (selected) {
            // The selector shows as checked only when the option is selected and ZDSkipUtil does
            // not report the chat as skipped.
            radioButton.isChecked = if (chatLayout!!.isSelected) !ZDSkipUtil.isSkipped(chatModel!!) else false
            radioButton.isEnabled = chatModel!!.isClickable
            radioButton.isClickable = chatModel!!.isClickable
            // The label and text color follow chatLayout.isSelected alone, independent of the skip
            // check.
            radioButton.text = ZDResourceUtil.renderLabel(if(chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            radioButton.setTextColor(ZDThemeUtil.getColor(if(!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        } else {
            checkBox.isChecked = if (chatLayout!!.isSelected) !ZDSkipUtil.isSkipped(chatModel!!) else false
            checkBox.isEnabled = chatModel!!.isClickable
            checkBox.isClickable = chatModel!!.isClickable
            checkBox.text = ZDResourceUtil.renderLabel(if(chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            checkBox.setTextColor(ZDThemeUtil.getColor(if(!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        // A non-clickable message hides the whole selector area. Otherwise exactly one of the
        // radio button and checkbox shows, matching selected.
        if(chatModel!!.isClickable) {
            selectionComponent.visibility = View.VISIBLE
            if(selected) {
                radioButton.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            } else {
                checkBox.visibility = View.VISIBLE
                radioButton.visibility = View.GONE
            }
        } else {
            selectionComponent.visibility = View.GONE
        }


        // The option image is read from a file named by the layout id, in a folder named by the
        // chat's appId under the app's files directory.
        val parentPath = File(
            itemView.context.filesDir.absolutePath,
            chatModel!!.message.chat.appId
        )
        val label = layout!!.id
        val imageFile = File(parentPath.absolutePath, label)
        // When the file is missing, nothing here touches the image view or loader, so they keep
        // their current state.
        if (imageFile.exists()) {
            val imagePath = imageFile.absolutePath
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(imageView)
                .load(imagePath)
                .apply(requestOptions)
                .transform(CenterCrop(), RoundedCorners(18))
                .listener(ImageLoadListener2(this))
                .into(imageView)
            // Glide loads asynchronously, so the loader is hidden as soon as the request is
            // queued, before the image appears.
            loader.visibility = View.GONE
        }
    }

    /**
     * The selector's click (the merged ActionClickListener2's kind 0). Clicks fired while the view
     * is not pressed are ignored, so only touch-driven clicks report a selection. A "CUSTOM_FLOW"
     * session sends the layout's flowId, which is empty when missing; other sessions send the
     * layout id as a ButtonSelection.
     */
    fun onActionClick(newChatModel: NewChatModel, v: View?) {
        if (v?.isPressed == true) {
            val layout = layout!!
            val chatLayout = chatLayout!!
            if (newChatModel.message.chat.sessionId == "CUSTOM_FLOW") {
                val flowId = ZDUtil.safeParseJson(layout.content)?.optString("flowId") ?: ""
                // isSelected is sent as it stands at click time; this method does not change it.
                actionListener.onAction(ZDChatAction.CustomFlowSelection("sessionId", "1", flowId, chatLayout.isSelected))
            } else {
                actionListener.onAction(ZDChatAction.ButtonSelection(newChatModel.message.chat.sessionId, newChatModel.message.chat.messageId, layout.id, chatLayout.isSelected))
            }
        }
    }
}
