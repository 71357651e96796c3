/*
 * Builds and shows a confirmation dialog when the user asks to disconnect the channel that the
 * owner fragment shows. The dialog title carries the channel's D() value. The confirm button goes
 * to DisconnectConfirmCallback, which asks the fragment's view model to disconnect. The cancel
 * button gets a listener that does nothing. Clicks are ignored while the fragment has no channel
 * info.
 */
package app.ptt.ui

import android.content.res.ColorStateList
import android.view.View
import us.zoom.prism.dialog.a_2
import us.zoom.videomeetings.R

class DisconnectClickListener(val owner: PttChannelDetailFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Without channel info there is nothing to put in the title, so the click does nothing.
        if (owner.channelInfo == null) {
            return
        } else {
            val title = owner.getString(
                R.string.zm_ptt_disconnect_channel_title_1035039,
                owner.channelInfo!!.D()
            )
            // Each builder call returns the builder, and the code reassigns it, so the options add
            // up in order.
            var prismDialog = a_2(owner.requireActivity()).b(title)
            prismDialog = prismDialog.a(owner
                .getString(R.string.zm_ptt_disconnect_channel_content_1035039)
            )
            // The confirm button text uses the secondary danger color, and tapping it runs
            // DisconnectConfirmCallback with the same owner fragment.
            prismDialog = prismDialog.c(
                owner
                    .getString(R.string.zm_zr_meeting_end_disconnect_614541),
                ColorStateList.valueOf(
                    owner.getResources()
                        .getColor(R.color.zm_prism_basic_button_secondary_danger_text_color)),
                DisconnectConfirmCallback(owner))
            prismDialog = prismDialog.a(owner.getString(R.string.zm_cmc_deeplink_btn_cancel_552125),
                EmptyDialogCallback()
            )
            prismDialog = prismDialog.a(true)
            // b() is called only after every text, button and flag has been set on the builder.
            prismDialog.b()
            return
        }
    }
}
