/*
 * Hosts the Zoom Events certification content as an embedded multitasking pane. A
 * UniteFragmentDelegate builds the view with its own toolbar off and receives every lifecycle,
 * result and permission callback. The container hands in a callback through setCallback. When the
 * fragment starts, it tells that callback it is ready and passes on the container state. For its
 * header, the container asks onGetTopbarView for a top bar that shows only the certification
 * title.
 */
package us.zoom.component.features.zoomevents.certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.view.AbsMultitaskingTopbar
import us.zoom.proguard.MultitaskingContent
import us.zoom.proguard.MultitaskingContentContainerCallback
import us.zoom.proguard.TopBarView
import us.zoom.proguard.UniteFragmentDelegate
import us.zoom.proguard.ZmMultitaskingTopbarMenuListEntity
import us.zoom.proguard.ZmMultitaskingTopbarTitleEntity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R

class ZECertificationMultiTaskFragment: ZMFragment(),
    MultitaskingContent {

    /**
     * The container callback is stored in the delegate, so onStart and notifyContainerStateChanged
     * read back what setCallback passed in.
     */
    private val logic = UniteFragmentDelegate(
        this,
        UniteDefaultUi(
            this, UniteDialogHelper.UniteFragmentLogicFactory(this).setViewVisible(
                UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableToolbar(false)
            )
        )
    )

    override fun notifyContainerStateChanged(screenState: ZmMultitaskingContainerStateEnum?) {
        if (screenState != null) {
            logic.getCallback()
        }
    }

    override fun onDestroy() {
        logic.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        logic.onDestroyView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }

    @Suppress("Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("Deprecation")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onGetTopbarView(context: Context): TopBarView {
        // Builds a new top bar on each call, bound to the given context.
        return MultitaskTopbar(context)
    }

    override fun onSofKeyboardOpen() {

    }

    override fun onSoftKeyboardClosed() {

    }

    override fun onStart() {
        super.onStart()
        // The callback exists only if the container called setCallback before start; without it
        // this step does nothing.
        val callback = logic.getCallback()
        callback?.apply {
            // Readiness is signalled first; the current container state is then read from the
            // callback and reported.
            callback.onFragmentInteractionReady()
            notifyContainerStateChanged(getContainerState())
        }
    }

    override fun setCallback(callback: MultitaskingContentContainerCallback?) {
        logic.setCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logic.onCreate(savedInstanceState)
    }

    internal class MultitaskTopbar(private val context: Context) : AbsMultitaskingTopbar(context) {
        /**
         * No menu list is supplied for this top bar.
         */
        override fun getMenuList(): MutableList<ZmMultitaskingTopbarMenuListEntity>? {
            return null
        }
        override fun onMenuItemClicked(zmMultitaskingTopbarMenuListEntity: ZmMultitaskingTopbarMenuListEntity) {

        }
        override fun getTitleEntity(): ZmMultitaskingTopbarTitleEntity {
            // Uses the same title string resource as the bottom sheet, read from the context
            // captured at construction.
            val nameText: String = context.getString(R.string.zm_zoom_events_certification_title_1117249)
            return ZmMultitaskingTopbarTitleEntity(nameText, null)
        }
        override fun onRefresh() {

        }
    }
}
