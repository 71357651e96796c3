/*
 * Toolbar menu taps cast the host to the image viewer activity, take the image at the pager's
 * current position, and either share it on a new thread or save it. Mention callbacks cast the
 * host to the share input view and forward the mention. Each path works only with its matching
 * host type.
 */
package app.imageviewer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.a_2
import com.zoho.livechat.android.modules.messages.ui.activities.MobilistenImageViewerActivity
import images.ImageLoader
import imagefiles.ImageShareTask
import us.zoom.zimmsg.chats.session.MMShareInputView2
import us.zoom.zmsg.fragment.MMChatInputFragment
import us.zoom.zmsg.model.ZmBuddyMetaInfo

// The host is either the image viewer activity or a share input view, depending on which callback is used.
class ViewerMenuListener(private val host: KeyEvent.Callback):
    Toolbar.OnMenuItemClickListener, MMChatInputFragment.BuddyMentionListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = host as MobilistenImageViewerActivity
        val list = activity.viewModel.v1().value as List<a_2>
        val image = list.get(activity.binding.imagePager.currentItem)
        val f = image.f
        var name = activity.o0
        // Keeps only the extension with its dot, so "photo.jpg" becomes ".jpg"; a name without a
        // dot is passed whole. Only sharing uses it, while saving uses the full name.
        if (name.contains(".")) {
            name = name.substring(name.lastIndexOf("."))
        }
        if (item.itemId == R.id.share_image) {
            Thread(ImageShareTask(activity, null,f, name)).start()
        } else if (item.itemId == R.id.download_image) {
            // API 29 and up save without a permission check; older versions need
            // WRITE_EXTERNAL_STORAGE, which is requested through the activity's launcher if it has
            // not been granted.
            if (Build.VERSION.SDK_INT >= 29) {
                ImageLoader.saveImage(activity, null,f, activity.o0)
            } else {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                    ImageLoader.saveImage(activity, null, f, activity.o0)
                } else {
                    activity.u0.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
        // Returns false for every item, so the click is reported as not consumed.
        return false
    }

    override fun onBuddyMention(buddyName: String?, zmBuddyMetaInfo: ZmBuddyMetaInfo?) {
        (host as MMShareInputView2).let {
            MMShareInputView2.forwardBuddyMention(
                it, buddyName, zmBuddyMetaInfo
            )
        }
    }
}
