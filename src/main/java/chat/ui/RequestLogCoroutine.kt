/*
 * Builds and shows a dialog that lists the log names from RequestLogUtil and lets the user send or
 * decline them, and it does so only while the fragment's chat has status 2. The log names are read
 * on the calling dispatcher, and then the dialog is assembled on the main thread. A
 * ButtonStyleDialogListener holds the dialog, the items, a container and a recycler view backed by
 * its ItemAdapter, and it is registered as the show listener. Both buttons share one
 * LogSendClickListener holding the same log list. Any throwable raised along the way is logged
 * rather than propagated.
 */
package chat.ui

import android.text.SpannableString
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livechat.tasks.CustomTypefaceSpan
import app.livechat.tasks.RequestLogUtil
import chat.feedback.ButtonStyleDialogListener
import com.zoho.livechat.android.R
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import config.ChatConfig
import dialogs.AlertDialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resources.ResourceUtil
import session.ChatSessionState

internal suspend fun ChatFragment2.RequestLogCoroutine() {
    try {
        val chat = chat
        if (chat != null && chat.status == 2) {
            val logs = RequestLogUtil.getLogNames()
            // Dialog and view creation must run on the main thread, and immediate skips a
            // re-dispatch when the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                val clickListener = LogSendClickListener(this@RequestLogCoroutine, logs)
                val dialogStyle = ButtonStyleDialogListener()
                // items starts empty and is replaced by the log names only after the show listener
                // has been set.
                dialogStyle.items = ArrayList<String>()
                dialogStyle.activity = activity
                val builder = AlertDialogHelper.createDialogBuilder(activity)
                val positiveText = MobilistenInitProvider.Companion.getApplication().getString(R.string.livechat_requestlog_positive_button)
                builder.setPositiveButton(positiveText, clickListener)
                val negativeText = MobilistenInitProvider.Companion.getApplication().getString(R.string.livechat_requestlog_negative_button)
                builder.setNegativeButton(negativeText, clickListener)
                val dialog = builder.create()
                dialogStyle.dialog = dialog
                val window = dialog.window
                if (window != null) {
                    val background = ResourceUtil.getDrawable(activity, R.drawable.siq_mobilisten_alert_dialog_background_with_rounded_corners)
                    window.setBackgroundDrawable(background)
                }
                dialog.setOnShowListener(dialogStyle)
                dialogStyle.items = logs
                val newTypeface = ChatConfig.getFontConfig().typeface
                val titleSpan = CustomTypefaceSpan(newTypeface)
                val title = activity!!.getString(R.string.livechat_requestlog_title)
                val ssb = SpannableString(title)
                // The span covers the whole title, from 0 to its length, so every character gets
                // the configured typeface.
                ssb.setSpan(titleSpan, 0, ssb.length, 33)
                dialog.setTitle(ssb)
                dialogStyle.container = RelativeLayout(activity)
                dialogStyle.recyclerView = RecyclerView(activity!!).apply {
                    setHasFixedSize(true)
                }
                dialogStyle.recyclerView.setLayoutManager(LinearLayoutManager(activity))
                dialogStyle.recyclerView.setAdapter(dialogStyle.ItemAdapter())
                dialogStyle.container.addView(dialogStyle.recyclerView)
                val rvParams = RelativeLayout.LayoutParams(-1, -1)
                dialogStyle.recyclerView.setLayoutParams(rvParams)
                // The same padding value is reused for the left, right and bottom edges, while the
                // top edge uses 16 dp.
                val rvPadding = ChatSessionState.dpToPx(24.0f)
                dialogStyle.recyclerView.setPadding(rvPadding, ChatSessionState.dpToPx(16.0f), rvPadding, rvPadding)
                val containerParams = FrameLayout.LayoutParams(-1, -1)
                dialogStyle.container.setLayoutParams(containerParams)
                dialog.j(dialogStyle.container)
                dialog.show()
                // The size is set after show(): the width is the screen width less 60 dp and the
                // height is two thirds of the screen height, so a 1920 px screen gives 1280.
                val width = ChatSessionState.getScreenWidth() - ChatSessionState.dpToPx(60.0f)
                val height = (ChatSessionState.getScreenHeight() / 1.5).toInt()
                dialog.window!!.setLayout(width, height)
            }
        }
    } catch (th: Throwable) {
        LiveChatUtil.log(th)
    }
}
