/*
 * Hosts the transcripts web view as a routable fragment reached at /f2f/transcripts. It owns one
 * ZmTranscriptLogic and forwards each lifecycle, result and permission callback to it. Each
 * forward comes after the fragment's own super call, so the logic acts only once the base class
 * has finished. The URL shown comes from the rawUrl argument. A nested service registers a path
 * interceptor that sends the exportable TRANSCRIPTS path to this page's route.
 */
package com.belrozo.videobox.confapp.personalmeeting.transcripts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PathReplaceInterceptor
import us.zoom.proguard.StatusBarUtil
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

@ZmRoute(group = "f2f", path = "/f2f/transcripts", name = "ZmTranscriptPage")
class ZmTranscriptPage : ZMFragment() {

    /**
     * Created along with the fragment, before any lifecycle call, so the logic already exists when
     * onCreate forwards to it.
     */
    private val transcriptLogic: ZmTranscriptLogic = ZmTranscriptLogic(this)

    /**
     * Returns null when the fragment has no arguments or no rawUrl entry; the logic then skips
     * navigation.
     */
    fun getUrl():String? = getArguments()?.getString("rawUrl")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The second argument is true only outside dark mode, the status bar color is zm_white,
        // and the activity's current navigation bar color is passed back unchanged.
        StatusBarUtil.setStatusBarColor(
            getActivity(),
            !DisplayUtils.isDarkMode(),
            R.color.zm_white,
            StatusBarUtil.getNavigationBarColor(getActivity())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transcriptLogic.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger4.info(TAG,"onCreateView")
        // The view comes from the logic, which also starts URL navigation at this point.
        return transcriptLogic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        Logger4.debug(TAG,"onResume ")
        super.onResume()
        transcriptLogic.onResume()
    }

    override fun onPause() {
        Logger4.debug(TAG,"onPause ")
        super.onPause()
        transcriptLogic.onPause()
    }

    override fun onDestroyView() {
        Logger4.info(TAG,"onDestroyView")
        super.onDestroyView()
        transcriptLogic.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        transcriptLogic.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        transcriptLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Logger4.debug(TAG,"onHiddenChanged ")
        super.onHiddenChanged(hidden)
        transcriptLogic.onHiddenChanged(hidden)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        transcriptLogic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @ZmRoute(path = "/f2f/transcriptsPathReplace")
    class ZMTranscriptPathReplaceService : PathReplaceInterceptorRegisterService {

        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            // The interceptor is keyed by the TRANSCRIPTS ui value. Its watch matches only that
            // exact path, and replace returns this page's route for any input it is given.
            pathReplaceInterceptorMap.put(
                ExportablePageEnum.TRANSCRIPTS.uiVal, object : PathReplaceInterceptor() {
                    override fun replace(path: String): String = "/f2f/transcripts"
                    override fun watch(path: String): Boolean =
                        ExportablePageEnum.TRANSCRIPTS.uiVal == path
                }
            )
        }
    }

    companion object {
        private const val TAG = "ZmTranscriptPage"
    }
}
