package us.zoom.proguard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.PhoneProtos

/** Stand-in for the SDK's greeting list row (not in this tree): a row that shows one greeting. */
abstract class GreetingBindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: PhoneProtos.Voice.Builder)
}
