/*
 * Hosts a present-mode share viewer by handing its screen to a presenter. The fragment inflates a
 * layout and initializes the presenter. It then adds the presenter's content fragment into the
 * layout's container. While the view is at least STARTED, it forwards share subscription info and
 * share start and sending notifications from ShareSessionHub flows to the presenter. The presenter
 * reaches back to the fragment through PresentModeCallbacks and is released when the view is
 * destroyed.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode.PurePresentModeInstance
import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.Logger4
import us.zoom.proguard.PresentModeHost
import us.zoom.proguard.PurePresentModePresenter
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.ShareSubscriptionInfo
import us.zoom.proguard.startSafeTransaction
import us.zoom.videomeetings.databinding.PurePresentModeViewerLayoutBinding

class PurePresentModeViewerFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var binding: PurePresentModeViewerLayoutBinding? = null

    /**
     * Built on first access, normally initialize() in onViewCreated; NONE skips locking, which
     * relies on access happening only from lifecycle callbacks on the main thread.
     */
    private val presenter: PurePresentModePresenter by lazy(LazyThreadSafetyMode.NONE) {
        PurePresentModeInstance(PresentModeCallbacks(this))
    }

    /**
     * Adapter the presenter uses to get the fragment's context and to report touches.
     */
    class PresentModeCallbacks(private val hostFragment: PurePresentModeViewerFragment) : PresentModeHost {

        override fun preparePanelContainer(
            containerCallback: () -> ViewGroup,
            panelViewList: List<View>
        ): Context? {
            // Ignores both arguments and just supplies the host context, which is null while the
            // fragment is detached.
            return hostFragment.context
        }

        override fun onTouch(x: Float, y: Float) {
            Logger4.e(TAG, "[onClickGlobalArea] at:($x, $y)")
            // Uses the fragment's lifecycleScope rather than the view's, so emission is tied to
            // the fragment's whole life.
            AiInterpreterServiceLocator.eventBus()
                .emitCustomEventInScope(hostFragment.lifecycleScope, ConfEvent.GlobalClickPosition(x, y))
        }

        /**
         * Panels are reported as disabled in every case.
         */
        override fun isPanelDisabled(): Boolean = true
    }

    private fun initObservers() {
        Logger4.e(TAG, "[initObservers]")
        val state = Lifecycle.State.STARTED
        // Each flow is collected while the view lifecycle is at least STARTED
        viewLifecycleOwnerOrNull?.lifecycleScope?.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns.
            viewLifecycleOwnerOrNull?.lifecycle?.repeatOnLifecycle(state) {
                ShareSessionHub.ShareStateHolder.states.subscriptionInfoFlow.collect { info ->
                    displayShareSubscriptionInfo(info)
                }
            }
        }

        viewLifecycleOwnerOrNull?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull?.lifecycle?.repeatOnLifecycle(state) {
                ShareSessionHub.ShareStateHolder.notifications.startFlow.collect {
                    normalShareStartReceivingNotification()
                }
            }
        }

        viewLifecycleOwnerOrNull?.lifecycleScope?.launch {
            viewLifecycleOwnerOrNull?.lifecycle?.repeatOnLifecycle(state) {
                ShareSessionHub.ShareStateHolder.notifications.sendingFlow.collect {
                    normalShareSendingStatusChangedNotification()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PurePresentModeViewerLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        Logger4.e(TAG, "[onDestroyView]")
        // Released before super and before binding is cleared.
        presenter.release()
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Logger4.e(TAG, "[onResume]")
        presenter.onAttachedFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger4.e(TAG, "[onViewCreated] savedInstanceState is null:${savedInstanceState == null}")
        // Must run before getContentFragment and before initObservers, since the flow handlers
        // call into the presenter.
        presenter.initialize()
        // Skipped when the binding is null, in which case no content fragment is added.
        binding?.container?.let { container ->
            val contentLayoutId = container.id
            startSafeTransaction {
                add(contentLayoutId, presenter.getContentFragment())
            }
        }
        initObservers()
    }

    private fun displayShareSubscriptionInfo(info: ShareSubscriptionInfo) {
        Logger4.e(TAG, "[displayShareSubscriptionInfo] info:$info")
        // The subscription is refreshed before the new info is passed on.
        presenter.refreshSubscriptionNormalShare()
        presenter.onDisplayShareSubscriptionInfoChanged(info)
    }

    private fun normalShareStartReceivingNotification() {
        Logger4.e(TAG, "[normalShareStartReceivingNotification]")
        presenter.notifyStartReceivingShareContent()
    }

    private fun normalShareSendingStatusChangedNotification() {
        Logger4.e(TAG, "[normalShareSendingStatusChangedNotification]")
        presenter.notifyShareSendingStatusChanged()
    }

    companion object {
        private const val TAG = "PurePresentModeViewerFragment"
    }
}
