/*
 * Hosts the clinical notes patient list as a routed, lazily loaded fragment. It forwards lifecycle
 * callbacks, activity results and page pause/resume events to a CNotePtListLogic built around a
 * CNotePtUi. That logic is created on the first access to ptLogic, which can be onCreate or the
 * navigation handler getter, whichever runs first. onCreate configures the logic's navigation
 * handler, onViewCreated binds the logic's flows once a view exists, and lazyLoadData starts the
 * navigation business. A nested service maps the exported clinical notes page path onto this
 * fragment's route.
 */
package us.zoom.clinical.notes.patient

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.DocsLifecycleListener
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.uicommon.fragment.ZMILazyLoadFragment
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R

@ZmRoute(path = "/clinicalnotes/fragment/clinicalNotesMain")
class CNotePtListFragment : ZMILazyLoadFragment(), DocsLifecycleListener, ExportablePage, DocsBackPressListener {

    /**
     * Reading the handler forces creation of ptLogic if it does not exist yet.
     */
    override fun getHybridNavigationHandler(): HybridNavigationHandler {
            return ptLogic.getNavigationUniteHandler()
        }

    /**
     * The title's navigation is enabled only when arguments exist and shouldHideBackButton returns
     * false for them; a fragment with null arguments gets navigation disabled. The arguments are
     * read once, at first access.
     */
    private val ptLogic: CNotePtListLogic<Fragment> by lazy {
        val ui = CNotePtUi(
            this, UniteDialogHelper.UniteFragmentLogicFactory<Fragment>(this)
                .setTitle(UniteDialogHelper.UniteFragmentLogicFactory.Builder().setTitleRes(R.string.zm_clinical_notes_tab_title_771655))
                .setViewVisible(UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig()
                    .withEnableNavigation(arguments?.let { !CNotePtListLogic.shouldHideBackButton(it) } ?: false)
                    .setCloseButtonVisible(false))
        )

        val logic =
            CNotePtListLogic<Fragment>(
                this,
                ui
            )
        logic
    }
    private val TAG = "ZmClinicalNotesFragment"

    override fun lazyLoadData() {
        ptLogic.executeBusinessForNavigate()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ptLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ptLogic.onCreate(savedInstanceState)
        // These run after ptLogic.onCreate, so the default CLINICAL_NOTES callback and the
        // disabled back state are applied on top of whatever the logic set up itself.
        ptLogic.navigationUniteHandler.useDefaultCallback("CLINICAL_NOTES")
        ptLogic.navigationUniteHandler.setBackEnabled(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ptLogic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Logic teardown runs before the superclass's onDestroy, the reverse of the start-up
        // callbacks, where super runs first.
        ptLogic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        ptLogic.onDestroyView()
        super.onDestroyView()
    }

    override fun onPagePause() {
        super.onPagePause()
        ptLogic.onPagePause()
    }

    override fun onPageResume() {
        super.onPageResume()
        ptLogic.onPageResume()
    }

    override fun onResume() {
        super.onResume()
        ptLogic.onResume()
        // Tracking uses the same CLINICAL_NOTES key as the navigation callback registered in
        // onCreate.
        NavigationTracker.track("CLINICAL_NOTES")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flows are bound here rather than in onCreate because they need the view that
        // onCreateView has just returned.
        ptLogic.bindFlows()
    }

    override fun onbackpressed(): Boolean {
        // Every back press returns false, so this fragment never consumes it.
        return false
    }

    /**
     * Redirects the exported clinical notes page path to this fragment's route.
     */
    @ZmRoute(path = "/clinicalnotes/service/pathReplaceForClinicalNotesMain")
    class ZmClinicalNotesService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            // The map is keyed by the exported page value, and the interceptor's watch compares
            // the path to that same value.
            pathReplaceInterceptorMap[ExportablePageEnum.CLINICAL_NOTES.uiVal] = object : PathReplaceInterceptor() {
                override fun watch(path: String): Boolean {
                    // Matches only an exact string equal to the exported value; no prefix or
                    // pattern matching is done.
                    return ExportablePageEnum.CLINICAL_NOTES.uiVal == path
                }

                override fun replace(path: String): String {
                    // Ignores the incoming path and always returns the route declared on
                    // CNotePtListFragment.
                    return "/clinicalnotes/fragment/clinicalNotesMain"
                }
            }
        }
    }
}
