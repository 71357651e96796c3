/*
 * Turns a slider or range-slider selection on an input card into an outgoing chat message. On
 * click it reads the card's option list and maps the slider position or positions to entries in
 * it. It then builds the text and extras and sends them through the callback, typed as the
 * matching slider kind.
 */
package app.chat.ui

import android.text.TextUtils
import android.view.View
import app.chat.listeners.ChatActionListener3
import chat.ui.ChatFragment2
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import constants.AppConstants
import java.text.NumberFormat
import java.util.Locale

class RangeSliderClickListener(
    val owner: InputCardHolder,
    callback: ChatFragment2?,
    val type: Message.Type


) :
    View.OnClickListener {

    /**
     * The fragment is kept as a ChatActionListener3. When it is null, clicks do nothing.
     */
    val callback: ChatActionListener3? = callback

    override fun onClick(v: View) {
        val rangeSlider: com.google.android.material.slider.RangeSlider =
            owner.rangeSlider
        val values: List<Any> = InputCardHolder.getInputCardValues(owner.message)
        if (values.isNotEmpty() && callback != null) {
            var message: String?
            var extras: String? = null
            var type = Message.Type.WidgetSlider;
            if (this.type == Message.Type.WidgetSlider) {
                // The slider's float value is truncated to an index into values. For example, 2.0
                // picks the third option, which is sent as both text and extras.
                val index: Int = owner.slider.value.toInt()
                message = values[index] as String?
                extras = message
            } else {
                val selectedIndices: List<Int> =
                    rangeSlider.values
                        .map { it.toInt() }  // Convert Float to Int

                // A range needs two thumbs. With fewer, message stays null and nothing is sent.
                if (selectedIndices.size > 1) {

                    val rangevalues: List<Any> =
                        InputCardHolder.getInputCardValues(owner.message)

                    val formatter: NumberFormat = NumberFormat.getInstance(Locale.getDefault())

                    // Thumb positions index the option list, whose entries must be integer
                    // strings. For example, thumbs at 1 and 3 over "0", "500", "1000", "5000" give
                    // "500 - 5,000" in an English locale.
                    val startRangeValue: Int = (rangevalues[selectedIndices[0]] as String).toInt()
                    val endRangeValue: Int = (rangevalues[selectedIndices[1]] as String).toInt()

                    // Format the values in a readable format
                    val startFormatted: String = formatter.format(startRangeValue.toLong())
                    val endFormatted: String = formatter.format(endRangeValue.toLong())


                    message = "$startFormatted - $endFormatted"

                    // Extras carry the thumb indices as strings through toJson, not the option
                    // values.
                    extras =
                        AppConstants.ChatMessageKind.toJson(rangeSlider.values.map { it.toInt().toString() })


                } else {
                    message = null

                }
                type = Message.Type.WidgetRangeSlider;
            }
            // Null or empty text is never sent.
            if (message != null && !TextUtils.isEmpty(message)) {
                callback.sendMessage(message, type, extras, null)
            }
        }
    }
}
