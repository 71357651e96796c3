/*
 * Lays out voicemail topic names as wrapping labels that can be clicked. addTopic turns each named
 * topic into a TextView whose text carries a span holding the topic's name and id. isEmpty reports
 * whether any label has been added.
 */
package us.zoom.zphone.zpbx.ui.voicemail.prioritization

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.HighlightedText
import us.zoom.proguard.TopicNameSpan
import us.zoom.uicommon.widget.view.ZMFlowLayout
import us.zoom.videomeetings.R

class PBXVoicemailTopicFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMFlowLayout(context, attrs, defStyleAttr) {

    fun isEmpty(): Boolean {
        return childCount == 0
    }

    fun addTopic(
        topic: PhoneProtos.CmmSIPCallVoicemailIntentProto?,
        listener: View.OnClickListener?
    ) {
        // A null topic or a topic without a name adds nothing.
        if (topic != null) {
            val name = topic.name
            if (name != null) {
                val textView = TextView(context)
                // Only bottom padding is set, 8 pixels, which spaces each label from the row
                // below.
                textView.setPadding(0, 0, 0, 8)

                textView.text = HighlightedText(name, TopicNameSpan(textView.context, name, topic.id, true))
                textView.contentDescription =
                    textView.context.resources.getString(R.string.zm_accessibility_button_99142, name)
                // Without a listener the label is still added, but it does not respond to clicks.
                listener?.let { textView.setOnClickListener(it) }

                addView(textView)
            }
        }
    }
}
