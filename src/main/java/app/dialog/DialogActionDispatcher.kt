/*
 * Sends one argument to one of five actions, chosen by the tag given at construction, after
 * casting target and argument to the types each branch needs. The largest branch handles an error
 * flag for a chat fragment. While the shared connection state is true and no dialog action has
 * been taken, it stops observing chat-view loading and posts false to the connection state. On the
 * first run it also builds and shows a dialog that cannot be dismissed by back press, with a
 * title, a subtitle, and proceed and cancel labels. Another branch draws a thin line on a canvas
 * scope in a colour read from resources.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.ChatFragment2
import com.zoho.gc.ShowChatDialogAction
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.chat.util.DialogActionListener
import com.zoho.gc.chat.util.DialogClickListener
import com.zoho.gc.gc_base.ZDThemeUtil
import compat.DrawableHelper
import drawing.CanvasScope
import graphics.ColorUtils
import us.zoom.prism.colorpicker.ZMPrismColorPickerView
import us.zoom.proguard.AttachmentResult
import us.zoom.proguard.ChatPresenter
import us.zoom.proguard.HistoryAction
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

class DialogActionDispatcher(
    private val target: Any,
    private val tag: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> ZMPrismColorPickerView.handleColorDisplay(target as ZMPrismColorPickerView, p1 as Int)
            1 -> {
                val fragment = target as ChatFragment2
                val isError = p1 as Boolean
                // A false flag skips everything, and the branch still returns Unit.
                if (isError) {
                    val connectionState: MutableLiveData<Boolean> = ChatGlobals.connectionState
                    // The non-null assertion requires connectionState to hold a value before the
                    // first error arrives. A null value throws NullPointerException here.
                    val currentState = connectionState.value!!
                    // The dialog path runs only while the connection is marked true and
                    // dialogActionTaken is false. The postValue below clears the first condition,
                    // so errors handled after that value is delivered skip this block.
                    if (currentState && !ChatGlobals.dialogActionTaken) {
                        // Removes only the observers of the chat-view-loaded data that are tied to
                        // this fragment's view lifecycle, before the connection is marked down.
                        ZDUtil.isChatViewLoaded().removeObservers(fragment.viewLifecycleOwner)
                        connectionState.postValue(false)
                        // Without firstRun the error only updates the connection state and
                        // observers, and no dialog is built.
                        if (ChatGlobals.firstRun) {
                            val context = fragment.requireContext()
                            // The proceed action wraps the fragment and is handed to the proceed
                            // label's click listener further down.
                            val externalConfig = ShowChatDialogAction(fragment)
                            val builder = AlertDialog.Builder(context)
                            val dialogContainer = LinearLayout(context)
                            dialogContainer.orientation = LinearLayout.VERTICAL
                            // These padding values (left, top, right, bottom) are raw pixels and
                            // are not scaled by screen density.
                            dialogContainer.setPadding(60, 60, 60, 40)
                            dialogContainer.gravity = android.view.Gravity.CENTER_HORIZONTAL
                            dialogContainer.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                            val titleLabel = TextView(context)
                            titleLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.LANGUAGE_MISMATCH_TITLE)
                            titleLabel.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                            // getDimension returns a size already converted to pixels, so
                            // COMPLEX_UNIT_PX applies it unchanged instead of scaling it a second
                            // time. The other labels follow the same pattern.
                            titleLabel.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                context.resources.getDimension(com.zoho.gc.chat.R.dimen.end_chat_title_font_size)
                            )
                            titleLabel.typeface = Typeface.DEFAULT_BOLD
                            titleLabel.gravity = android.view.Gravity.CENTER
                            titleLabel.setPadding(0, 0, 0, 20)

                            val subtitleLabel = TextView(context)
                            subtitleLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.LANGUAGE_MISMATCH_SUBTITLE)
                            subtitleLabel.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
                            subtitleLabel.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                context.resources.getDimension(com.zoho.gc.chat.R.dimen.end_chat_description_font_size)
                            )
                            subtitleLabel.gravity = android.view.Gravity.CENTER
                            subtitleLabel.setPadding(0, 0, 0, 50)

                            // Resolves the theme's selectableItemBackground so both action labels
                            // get the standard touch feedback. With resolveRefs set to true,
                            // resourceId holds a drawable reference that setBackgroundResource can
                            // use.
                            val outValue = TypedValue()
                            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

                            val continueLabel = TextView(context)
                            continueLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED)
                            continueLabel.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
                            continueLabel.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                context.resources.getDimension(com.zoho.gc.chat.R.dimen.end_chat_description_font_size)
                            )
                            continueLabel.gravity = android.view.Gravity.CENTER
                            continueLabel.setPadding(0, 10, 0, 15)
                            continueLabel.isClickable = true
                            continueLabel.isFocusable = true
                            continueLabel.setBackgroundResource(outValue.resourceId)

                            val cancelLabel = TextView(context)
                            cancelLabel.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)
                            cancelLabel.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
                            cancelLabel.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                context.resources.getDimension(com.zoho.gc.chat.R.dimen.end_chat_description_font_size)
                            )
                            cancelLabel.gravity = android.view.Gravity.CENTER
                            cancelLabel.isClickable = true
                            cancelLabel.isFocusable = true
                            cancelLabel.setPadding(0, 15, 0, 20)
                            cancelLabel.setBackgroundResource(outValue.resourceId)

                            dialogContainer.addView(titleLabel)
                            dialogContainer.addView(subtitleLabel)
                            dialogContainer.addView(continueLabel)
                            dialogContainer.addView(cancelLabel)
                            builder.setView(dialogContainer)

                            // The dialog must exist before its window background, its cancel flag
                            // and the click listeners are set, because all three act on or take
                            // this instance.
                            val dialog = builder.create()
                            val backgroundDrawable = GradientDrawable()
                            backgroundDrawable.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
                            backgroundDrawable.cornerRadius = context.resources.getDimension(com.zoho.gc.chat.R.dimen.end_chat_corner_radius)
                            // The border is 2 pixels wide, drawn in the form-field border colour
                            // around the rounded container background.
                            backgroundDrawable.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
                            dialog.window?.setBackgroundDrawable(backgroundDrawable)
                            // Back presses and touches outside do not dismiss the dialog.
                            dialog.setCancelable(false)

                            continueLabel.setOnClickListener(DialogActionListener(dialog, externalConfig))
                            cancelLabel.setOnClickListener(DialogClickListener(dialog, 0))
                            dialog.show()

                            // The width is 90% of the display width, truncated to an int: 1080 px
                            // gives 972 px. The height wraps the content.
                            val displayWidth = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
                            dialog.window?.setLayout(displayWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val context = target as Context
                // The line runs from the origin to a point at y = 0 whose x is the high 32 bits of
                // packedSize read as a float, so it is horizontal. The stroke is 2 dp converted to
                // pixels, and the colour is a resource colour converted through fromArgb.
                val scope = p1 as CanvasScope
                // Start and end points are packed as (x bits << 32) | y bits.
                CanvasScope.drawLineWithDefaults(
                    scope,
                    ColorUtils.fromArgb(DrawableHelper.getColor(context, com.bratemex.aol.R.color.background_color)),
                    (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((scope.packedSize() shr 32).toInt()).toRawBits().toLong() shl 32)
                        or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    scope.dpToPx(2),
                    0,
                    null,
                    496
                )
                Unit
            }
            // Tag 3 takes a String target with an attachment result. Every tag above 3 passes a
            // history action to the fragment handler.
            3 -> ChatPresenter.onAttachmentResult(target as String, p1 as AttachmentResult)
            else -> PhonePBXHistoryNewFragment.onHistoryAction(target as PhonePBXHistoryNewFragment, p1 as HistoryAction)
        }
    }
}
