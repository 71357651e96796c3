/*
 * Binds a system message body whose text and timed-chat icon each open an information dialog when
 * tapped. bindContent looks up both views in the passed container, fills them and sets their click
 * handlers. A tap goes to showTimedChatDialog, which attaches the nested TimedChatFragment to the
 * hosting activity's fragment manager. The fragment then builds the alert and its help link.
 */
package us.zoom.zmsg.view.mm.message.area.impl.body.system

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessageStyle
import us.zoom.proguard.MessageBodyBinder
import us.zoom.proguard.MessageUtils
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ChatMessageView
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.message.MessageView

class MBContentRemoveHistory(val messageView: MessageView) : MessageBodyBinder<MessageItem>() {

    override fun unbindContent(container: View) {
    }

    override fun bindContent(container: View, data: MessageItem, css: MessageStyle): View? {
        // The as? cast gives null when the view is not a ChatMessageView, and the click handlers
        // below then do nothing.
        val messageView = messageView as? ChatMessageView

        (obtainView(
            container,
            R.id.txtMessage
        ) as TextView?)?.apply {
            // Only a text view that is already visible is filled and wired; a hidden one is left
            // untouched. A null message text is shown as an empty string.
            if (visibility == View.VISIBLE) {
                setText(data.messageText ?: "")
                setOnClickListener {
                    if (messageView != null) {
                        showTimedChatDialog(messageView)
                    }
                }
            }
        }
        (obtainView(
            container,
            R.id.timeChatPop
        ) as ImageView?)?.apply {
            // The icon is set up only while it is visible. Once shouldHideTimedChatPop has made it
            // GONE, this check skips it on any later bind of the same container.
            if (visibility == View.VISIBLE) {
                val messengerInstance = data.messengerInst
                setVisibility(if (MessageUtils.shouldHideTimedChatPop(messengerInstance)) View.GONE else View.VISIBLE)
                setOnClickListener {
                    if (messageView != null) {
                        showTimedChatDialog(messageView)
                    }
                }
            }
        }
        // This body returns no view to the caller.
        return null
    }

    /**
     * Shows nothing unless the anchor's context is a ZMActivity; the fragment is tagged with its
     * class name.
     */
    private fun showTimedChatDialog(anchor: View) {
        val dialogFragment = TimedChatFragment()
        val anchorContext = anchor.context
        if (anchorContext is ZMActivity) {
            dialogFragment.show(anchorContext.supportFragmentManager, TimedChatFragment::class.java.name)
        }
    }

    /**
     * Builds an alert with an OK button that does nothing extra and a learn-more button that opens
     * a URL from the web URL provider through a VIEW intent.
     */
    class TimedChatFragment : ZMDialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dlg =
                ZmAlertDialog.Builder(requireActivity())
                    .setMessage(R.string.zm_mm_msg_timed_chat3_33479)
                    .setPositiveButton(
                        R.string.zm_mm_msg_timed_chat_ok_33479,
                        DialogInterface.OnClickListener { _, _ -> })
                    .setNegativeButton(
                        R.string.zm_mm_msg_timed_chat_learn_more_33479,
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                            val activity = activity
                            // The fragment may no longer be attached when the button is pressed,
                            // so without an activity nothing is launched.
                            if (activity == null) {
                                return@OnClickListener
                            }
                            val helpUrl =
                                ServiceLocator.getInstance().getConfigService().getWebUrlProvider().getUrl(56)
                            // A null URL is parsed as an empty string instead of being passed on
                            // as null.
                            val uri = Uri.parse(helpUrl ?: "")
                            ActivityLauncher2.startActivity(activity, Intent("android.intent.action.VIEW", uri))
                        })
                    .create()
            // Touching outside the dialog does not close it.
            dlg.setCanceledOnTouchOutside(false)
            return dlg
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
        }
    }
}
