/*
 * Gives call-out setting screens a common lifecycle and a common close path, while each subclass
 * supplies its own layout through onCreateView. The order of work follows the lifecycle: result
 * registration happens in onCreate, top-bar wiring and the EventBus subscription in onViewCreated,
 * and unsubscribing in onDestroy. Back, cancel and DismissEvent all end in the same dismiss
 * override.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.DismissEvent
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.TabletResultReceiver
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R

import org.greenrobot.eventbus.Subscribe

/**
 * Base class for call-out setting screens. It wires the top bar, listens on EventBus for
 * DismissEvent and registers itself as a fragment-result target.
 */
abstract class PhoneSettingCallOutBaseFragment : ZMDialogFragment(), View.OnClickListener, TabletResultReceiver {
    var backButton: ImageButton? = null
    var actionButton: Button? = null
    var titleView: TextView? = null

    companion object {
        private const val TAG = "PhoneSettingCallOutBaseFragment"
    }

    /**
     * Subclasses that override this must call super, or the top bar and the EventBus subscription
     * are never set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        topBar?.let {
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                it.setNavigationAction(2)
            }
            it.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    this@PhoneSettingCallOutBaseFragment.closeFragment()
                }

                override fun onCancel() {
                    this@PhoneSettingCallOutBaseFragment.closeFragment()
                }
            })
        }

        // onViewCreated can run again when the view is recreated while the fragment lives on, and
        // greenrobot EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Any DismissEvent posted on EventBus closes this screen through the same tablet/phone
     * dismiss path.
     */
    @Subscribe
    open fun onDismissEvent(event: DismissEvent) {
        dismiss()
    }

    private fun closeFragment() {
        activity?.let { KeyboardUtils.hideSoftKeyboard(it, view) }

        // RESULT_CANCELED is set only when the screen is hosted as a page in an activity;
        // requireActivity throws if the fragment is detached.
        if (!showsDialog) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
        }

        dismiss()
    }

    open fun dismissWaitingDialog() {
        // Looks the dialog up by the same tag that showWaitingDialog uses. Nothing happens when
        // there is no manager or no matching dialog.
        fragmentManager?.let { fm ->
            val fragment = fm.findFragmentByTag("WaitingDialog")
            if (fragment is ZMDialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    open fun showWaitingDialog(isCancelable: Boolean) {
        val fm = fragmentManager ?: return
        // Each call shows a new dialog, which can later be found only through the "WaitingDialog"
        // tag in this manager.
        val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        dialog.setCancelable(isCancelable)
        dialog.show(fm, "WaitingDialog")
    }

    /**
     * On tablets inside a container, one child back-stack entry is popped from childFm while
     * entries remain. When none remain, the whole container is dismissed.
     */
    override fun dismiss() {
        val isTablet = ZmDeviceUtils.isTabletNew(context)
        if (isTablet) {
            val parentFragment = parentFragment
            if (parentFragment is ZmContainerDialogFragment) {
                val childFm = getFragmentManagerByType(1)
                if (childFm != null && childFm.backStackEntryCount > 0) {
                    childFm.popBackStack()
                } else {
                    parentFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, using the id that getFragmentResultTargetId returns.
        FragmentResultHelper.register(this, getFragmentResultTargetId())
    }

    abstract override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing happens here rather than when the view is destroyed, so DismissEvents
        // still arrive while the view is rebuilt.
        EventBus.getDefault().unregister(this)
    }
}
