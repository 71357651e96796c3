package us.zoom.zoomtasks.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.module.api.zoomtasks.IZoomTasksService
import us.zoom.proguard.UniteFragmentDelegate
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.unite.logic.UniteDefaultUi

/**
 * Stand-in for the tasks page (in no file), written from its service: a unite web page, shown in place rather
 * than as a dialog, that loads the root URL its arguments give ([IZoomTasksService.ARG_ROOT_URL]: a tasks
 * link, or the module's root URL, none without the engine) once shown; dismissing it finishes the page.
 */
class ZmTasksFragment : ZMLazyLoadDialogFragment() {
    private val uniteLogic = object : UniteFragmentDelegate<ZmTasksFragment>(
        this@ZmTasksFragment, UniteDefaultUi(this@ZmTasksFragment)
    ) {
        override fun getUniteName(): String = "ZoomTasks"

        override fun getHomeUrl(): String? =
            this@ZmTasksFragment.arguments?.getString(IZoomTasksService.ARG_ROOT_URL)
    }

    override fun dismiss() {
        finishFragment(true)
    }

    override fun lazyLoadData() {
        uniteLogic.executeBusinessForNavigate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
        uniteLogic.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        uniteLogic.onCreateView(inflater, container, savedInstanceState)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uniteLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        uniteLogic.onResume()
    }

    override fun onPause() {
        super.onPause()
        uniteLogic.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uniteLogic.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        uniteLogic.onDestroy()
    }
}
