package us.zoom.proguard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallVoicemailIntentProto
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R

/**
 * Stand-in for the phone's voicemail topic list adapter (not in this tree): one row a topic, showing its name; a tap
 * or long tap on a row goes to the adapter's listener with the row's position.
 */
class VoicemailTopicAdapter(context: Context?) : SimpleRecyclerAdapter<CmmSIPCallVoicemailIntentProto>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.zm_item_voicemail_topic, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topic = getItem(position) ?: return
        holder.itemView.findViewById<TextView>(R.id.topicName)?.text = topic.name
        holder.itemView.setOnClickListener { mListener?.onItemClick(holder.itemView, holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            mListener?.onItemLongClick(holder.itemView, holder.bindingAdapterPosition) ?: false
        }
    }
}
