/*
 * Bookmark list shown as a tablet dialog on top of MMBookmarkFragment. show requires a non-empty
 * session id, stores it with the from-channel-setting flag in arguments and shows the fragment at
 * once. Lifecycle callbacks forward to a FragmentLifecycleHelper delegate. Jumping to a message
 * closes this dialog and then one chat info dialog, and a container-visibility event on tablets
 * dismisses it.
 */
package us.zoom.zimmsg.chats.tablet

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import org.greenrobot.eventbus.Subscribe
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.TabletDialogFactory as AlertDialogHelper
import us.zoom.proguard.ContainerVisibilityEvent
import us.zoom.proguard.FragmentLifecycleHelper
import us.zoom.proguard.MessageItem
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.zimmsg.chats.MMBookmarkFragment

/**
 * Bookmark message list Dialog Fragment
 */
class MMBookmarkDialogFragment: MMBookmarkFragment() {
    companion object {

        private const val TAG = "MMBookmarkDialogFragment"

        // Displays the dialog fragment
        @JvmStatic
        fun show(fragmentManager: FragmentManager?, sessionID: String?) {
            show(fragmentManager, sessionID, false)
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager?, sessionID: String?, fromChannelSetting: Boolean) {
            // A null or empty session id shows nothing.
            if (!StringUtils.isEmpty(sessionID)) {
                if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null as String?)) {
                    val args = Bundle()
                    args.putString("sessionID", sessionID)
                    FragmentLifecycleHelper.putFromChannelSetting(args, fromChannelSetting)
                    val fragment = MMBookmarkDialogFragment()
                    fragment.arguments = args
                    fragment.showNow(fragmentManager, TAG)
                }
            }
        }
    }

    /**
     * Created with this fragment and shared by the configuration, start, view-created and destroy
     * callbacks below.
     */
    private val delegate = FragmentLifecycleHelper(this)
    /**
     * Close fragment handler
     */
    override fun closeFragment() {
        finishFragment(true)
    }

    private fun dismissChatInfoDialogs() {
        // Nothing is dismissed when getFragmentManagerByType yields null.
        val dialogsFragmentManager = getFragmentManagerByType(1) ?: return
        dialogsFragmentManager.c.fragments?.forEach {
            if (it is MMChatInfoDialogFragment) {
                it.dismiss()
                // Returns after the first MMChatInfoDialogFragment, so at most one is dismissed
                // per call.
                return
            }
        }
    }

    override fun jumpToMessage(message: MessageItem) {
        super.jumpToMessage(message)
        closeFragment()
        dismissChatInfoDialogs()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialogHelper.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onDestroyView() {
        // The delegate runs before the base onDestroyView, the reverse of onStart and
        // onViewCreated, where the base goes first.
        delegate.onDestroyView()
        super.onDestroyView()
    }

    @Subscribe
    fun onMessageEvent(event: ContainerVisibilityEvent) {
        val context = ZmBaseApplication.getAppContext()
        // Both conditions must hold; on non-tablet devices the event is ignored.
        if (ZmDeviceUtils.isTabletNew(context) && event.shouldDismiss()) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.onViewCreated(view)
    }
}
