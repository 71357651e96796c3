/*
 * Shows a smart-summary bottom sheet whose content view and sheet behavior are handled by a
 * presenter. The presenter is built when the fragment is constructed, for the conference instance
 * or the other app instance. It creates the content view and receives the sheet behavior after
 * setup. It is released and dropped when the view is destroyed.
 */
package us.zoom.zapp.chatapp.smartsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.JvmStatic
import us.zoom.module.data.types.ZmZappMsgType
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.SummaryPresenter
import us.zoom.proguard.ZappFragmentFactory
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment
import us.zoom.zapp.data.ZappAppInst

class IMSmartSummaryBottomSheetFragment : ZMBaseBottomSheetFragment() {
    private var presenter: SummaryPresenter? =
        SummaryPresenter(this, if (InternalLinkChecker.getInstance().isConfInst()) ZappAppInst.CONF_INST else ZappAppInst.PT_INST)

    /**
     * Non-null accessor that throws a NullPointerException once onDestroyView has set presenter to
     * null.
     */
    private val summaryPresenter: SummaryPresenter
        get() = presenter!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Release runs before the reference is cleared, because the accessor fails afterward.
        summaryPresenter.release()
        presenter = null
    }

    override fun onGetContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return summaryPresenter.createView(inflater, container, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val behavior = behavior
        if (behavior != null) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Peek height is half the screen height, so a 2400 px tall display gives 1200.
            behavior.peekHeight = (resources.displayMetrics.heightPixels / 2.0).toInt()
            behavior.skipCollapsed = false
        }
        setTopbar(false)
        summaryPresenter.setupBehavior(this.behavior)
        summaryPresenter.setSheetState(4)
    }

    companion object {
        @JvmStatic
        fun showSummary(fragmentManager: FragmentManager?, bundle: Bundle) {
            if (fragmentManager != null) {
                // The class name for the smart-summary message type is used as the tag passed to
                // both shouldShow and showNow.
                val className: String = ZappFragmentFactory.getMainZappFragmentClass(ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY)
                // Nothing is created or shown when shouldShow rejects this manager and tag.
                if (shouldShow(fragmentManager, className, null)) {
                    val fragment = IMSmartSummaryBottomSheetFragment()
                    fragment.arguments = bundle
                    // showNow commits synchronously, so the fragment is added before this call
                    // returns.
                    fragment.showNow(fragmentManager, className)
                }
            }
        }
    }
}
