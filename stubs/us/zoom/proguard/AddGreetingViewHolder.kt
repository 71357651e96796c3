package us.zoom.proguard

import android.view.View
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.videomeetings.databinding.ZmFragmentPbxSettingChooseGreetingAddItemBinding

/** Stand-in for the SDK's "add a greeting" row (not in this tree): shows the row's label beside its add icon. */
class AddGreetingViewHolder(itemView: View) : GreetingBindableViewHolder(itemView) {
    override fun bind(item: PhoneProtos.Voice.Builder) {
        ZmFragmentPbxSettingChooseGreetingAddItemBinding.bind(itemView).greetingContent.text = item.label
    }
}
