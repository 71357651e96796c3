/*
 * Shows a viewer screen whose drawing is handed to a presenter. The fragment inflates a view
 * binding, reports lifecycle moments to the view model as events, and passes three view-model
 * state flows to matching presenter callbacks. The presenter reaches the fragment's state only
 * through accessor lambdas, so it reads current values on each call. The binding exists from
 * onCreateView to onDestroyView, and the presenter is released in onDestroy.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.ktx.lifecycleOwnerOrNull
import us.zoom.proguard.PresentModeController
import us.zoom.proguard.PresentModeEvent
import us.zoom.proguard.PresentModePresenter
import us.zoom.proguard.PresentModeStateHolder
import us.zoom.proguard.ViewerFragmentFactory
import us.zoom.videomeetings.databinding.PresentModeViewerFragmentBinding

class PresentModeViewerFragment : BasePresentModeViewerFragment() {
    companion object {
        const val TAG = "PresentModeViewerFragment"

        fun createFragment(): ViewerFragmentFactory {
            return PresentModeViewerFragment()
        }
    }

    /**
     * Each property is a lambda that is evaluated again on every call, so after onDestroyView the
     * binding accessor returns null and the presenter must handle that.
     */
    class HostAccessors(
        fragment: PresentModeViewerFragment,
    ) : PresentModePresenter.Host {
        override var binding: () -> PresentModeViewerFragmentBinding? = {
            fragment.binding
        }
        override var context: () -> Context? = {
            fragment.context
        }
        override var stateHolder: () -> PresentModeStateHolder? = {
            fragment.viewModel
        }
        override var controller: () -> PresentModeController? = {
            fragment.presentModeController
        }
    }

    /**
     * Both objects are built on first use without locking, which assumes they are only reached
     * from one thread.
     */
    private val hostAccessors by lazy(LazyThreadSafetyMode.NONE) { HostAccessors(this) }
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { PresentModePresenter(hostAccessors) }
    private var binding: PresentModeViewerFragmentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PresentModeViewerFragmentBinding.inflate(inflater, container, false).also { binding ->
            this@PresentModeViewerFragment.binding = binding
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // itself stays alive.
        binding = null
    }

    override fun onDestroy() {
        // The presenter is released before the base class runs its own teardown in
        // super.onDestroy.
        presenter.release()
        super.onDestroy()
    }

    override fun onResume() {
        viewModel?.sendEvent(PresentModeEvent.Resumed)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.sendEvent(PresentModeEvent.ViewCreated)
    }

    /**
     * Each collector starts when the lifecycle reaches STARTED, is cancelled when it falls below
     * that state, and collects again on the next start. If no lifecycle owner is available, none
     * of the collectors start.
     */
    override fun initObservers() {
        val mainActiveState = Lifecycle.State.STARTED
        lifecycleOwnerOrNull()?.lifecycleScope?.launch {
            lifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(mainActiveState) {
                viewModel?.mainUiStateFlow()?.collect {
                    presenter.onMainGLRenderViewUiStateChanged(it)
                }
            }
        }
        lifecycleOwnerOrNull()?.lifecycleScope?.launch {
            lifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(mainActiveState) {
                viewModel?.abovePanelUiStateFlow()?.collect {
                    presenter.onAbovePanelUiStateChanged(it)
                }
            }
        }
        lifecycleOwnerOrNull()?.lifecycleScope?.launch {
            lifecycleOwnerOrNull()?.lifecycle?.repeatOnLifecycle(mainActiveState) {
                viewModel?.shareUnitPositionFlow()?.collect {
                    presenter.onShareUnitPositionChanged(it)
                }
            }
        }
    }
}
