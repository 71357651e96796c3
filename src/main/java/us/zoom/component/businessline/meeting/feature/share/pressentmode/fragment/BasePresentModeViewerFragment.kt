/*
 * Base fragment for a present-mode viewer screen. When the view is created, it gets a
 * PresentModeStateHolder from the fragment's own ViewModelStore, initializes the Presenter, and
 * then calls the subclass hook onViewReady. After that, hidden-state changes and view destruction
 * reach the state holder as ViewerEvent dispatches. The Presenter and ViewerDelegate are each
 * built once around this fragment and handed out through the ViewerFragmentFactory overrides.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.AvatarCreateProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.PresentModeStateHolder
import us.zoom.proguard.Presenter
import us.zoom.proguard.ViewerDelegate
import us.zoom.proguard.ViewerEvent
import us.zoom.proguard.ViewerFragmentFactory

abstract class BasePresentModeViewerFragment : Fragment(), ViewerFragmentFactory {
    companion object {
        private const val LOG_TAG = "BaseShareViewerFragment"

        private fun createPresenter(fragment: BasePresentModeViewerFragment): Presenter {
            return Presenter(fragment)
        }

        private fun createViewerDelegate(fragment: BasePresentModeViewerFragment): ViewerDelegate {
            return ViewerDelegate(fragment)
        }
    }

    /**
     * The lazy value is not synchronized, so it must be first touched from a single thread. In
     * practice that is the main thread, through initViewModel or the provide methods.
     */
    private val presenter: Presenter by lazy(LazyThreadSafetyMode.NONE) {
        createPresenter(
            this
        )
    }
    private val viewerDelegate: ViewerDelegate by lazy(LazyThreadSafetyMode.NONE) {
        createViewerDelegate(
            this
        )
    }
    /**
     * Stays null until onViewCreated runs, so any hidden-state change before then is not
     * dispatched.
     */
    var viewModel: PresentModeStateHolder? = null

    private fun initViewModel() {
        // Scoped to this fragment's viewModelStore, with AvatarCreateProvider acting as the
        // factory. The same store returns the same holder instance on later lookups.
        viewModel = ViewModelProvider(
            viewModelStore,
            AvatarCreateProvider(),
            defaultViewModelCreationExtras
        )[PresentModeStateHolder::class.java]
        // Runs after viewModel is assigned, so the presenter's setup happens with the state holder
        // already in place.
        presenter.initialize()
    }

    override fun provideViewerDelegate(): ViewerDelegate {
        return viewerDelegate
    }

    override fun providePresenter(): Presenter {
        return presenter
    }

    /**
     * Called after the view is created and the view model has been set up.
     */
    abstract fun onViewReady()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: onViewReady's contract promises the view model is already set up.
        initViewModel()
        onViewReady()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger4.d(LOG_TAG, "[onHiddenChanged] hidden:$hidden")
        viewModel?.dispatch(
            ViewerEvent.ViewHiddenChanged(
                hidden
            )
        )
    }

    override fun onDestroyView() {
        // Dispatched before super.onDestroyView, so the state holder receives the event before the
        // fragment finishes tearing down its view.
        viewModel?.dispatch(ViewerEvent.ViewDestroyed)
        super.onDestroyView()
    }
}
