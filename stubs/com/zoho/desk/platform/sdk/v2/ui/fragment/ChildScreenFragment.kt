package com.zoho.desk.platform.sdk.v2.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType
import com.zoho.desk.platform.sdk.data.ActionData
import com.zoho.desk.platform.sdk.ui.fragments.PlatformFragment
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenViewModel
import kotlinx.coroutines.launch

/**
 * Stand-in for the screen engine's second-version child screen fragment (the engine, a renderer, is not
 * in the tree; its renderer stand-in is ZPlatformBaseActivity): a plain screen fragment, with the base's
 * loading flag, that `BackCallbackDisabler` clears when its drawer parent's back callback is switched off,
 * its screen's view model (`ScreenViewModel`, made on first use), its drawer configuration (the screen's
 * definition and that loading flag), the focus host its focus moves run on, and the dispatch of an action
 * to its view model (performed as `ActionPerformer` performs it); the segments it rendered (the renderer
 * stand-in draws none: a segment rendered is recorded). Once its view is made, it collects its view
 * model's requests (`ViewModelFlowCollector`) for as long as the view lives.
 */
open class ChildScreenFragment : PlatformFragment(), FragmentFocusHost {
    val screenViewModel: ScreenViewModel by lazy { ViewModelProvider(this)[ScreenViewModel::class.java] }

    val renderedSegments = HashSet<ZPScreenSegmentType>()

    fun renderSegment(segment: ZPScreenSegmentType) {
        renderedSegments.add(segment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { ViewModelFlowCollector(this@ChildScreenFragment).invoke(this) }
    }

    companion object {
        fun dispatchAction(fragment: ChildScreenFragment, actionData: ActionData) =
            ActionPerformer(fragment.screenViewModel).invoke(actionData)
    }
}
