package us.zoom.proguard

import android.view.View
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.videomeetings.databinding.ZmFragmentPbxSettingChooseGreetingItemBinding

/** Stand-in for the SDK's greeting row (not in this tree): the greeting's label, checked when it is the current one. */
class GreetingItemViewHolder(itemView: View) : GreetingBindableViewHolder(itemView) {
    override fun bind(item: PhoneProtos.Voice.Builder) {
        val binding = ZmFragmentPbxSettingChooseGreetingItemBinding.bind(itemView)
        binding.greetingTitle.text = item.label
        binding.greetingCheckIcon.visibility = if (item.current) View.VISIBLE else View.INVISIBLE
    }
}
