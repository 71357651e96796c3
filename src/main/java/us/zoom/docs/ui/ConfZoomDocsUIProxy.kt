/*
 * Meeting-side proxy whose onBind reacts only to ConfDocsViewModel and ignores other view model
 * types. For appType 3 it also watches the activity-scoped ZoomDocsShareViewModel and reloads the
 * web view when the current url is pushed again. Every ConfDocsViewModel bind adds observers that
 * forward internal links to the meeting messenger and contact selection to IZmMeetingService.
 */
package us.zoom.docs.ui

import androidx.lifecycle.ViewModelProvider
import us.zoom.docs.viewmodel.share.ZoomDocsShareViewModel
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfDocsViewModel
import us.zoom.proguard.DocsViewModel
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3

class ConfZoomDocsUIProxy(host: DocsFragmentDelegate) : AbsDocsUIProxy(host) {

    private fun initDataObservers() {
        Logger4.d(TAG, "initShareDataObservers")

        val activity = host.fragment.activity ?: return
        // Activity scope shares this view model with other fragments in the same activity.
        val vm = ViewModelProvider(activity)[ZoomDocsShareViewModel::class.java]
        vm.changeUrlLiveData.observe(host.fragment) { url ->
            Logger4.d(TAG, "initShareDataObservers:onChanged url =$url")
            // Only a url equal to the one currently shown triggers a reload. With "a" shown, a
            // pushed "b" does nothing.
            if (url != host.currentUrl()) {
                Logger4.d(TAG, "initShareDataObservers:loadUrlWithDocsUrl url != equal")
                return@observe
            }
            host.safeWebView?.apply {
                // Cache and history are cleared so that the reload fetches fresh content and back
                // navigation cannot return to pre-reload pages.
                clearCache(true)
                clearHistory()
                Logger4.d(TAG, "initShareDataObservers:loadUrlWithDocsUrl url =$url")
                // The current url is recorded before the load starts.
                host.setCurrentUrl(url)
                host.loadUrl(activity, this, url)
            }
        }
    }

    override fun <V : DocsViewModel> onBind(vm: V) {
        when (vm) {
            is ConfDocsViewModel -> {
                val host = host
                // Only appType 3 gets the share observers; every ConfDocsViewModel gets the common
                // ones.
                if (host.appType == 3) {
                    // share
                    initDataObservers()
                }
                initCommonObservers()
            }
        }

    }

    private fun initCommonObservers() {
        Logger4.d(TAG, "initCommonObservers")
        // This is the fragment-scoped instance, the same one bindViewModel passes for this class.
        val vm = ViewModelProvider(host.fragment)[ConfDocsViewModel::class.java]
        vm.openLinkLiveData.observe(host.fragment) {
            Logger4.d(TAG, "initCommonObservers:openLinkInMeetingDoc url=" + it.url)
            handleInternalUrl(it.url)
        }
        vm.selectContactLiveData.observe(host.fragment) {
            Logger4.d(TAG, "initCommonObservers:shareDocSelectContact s=$it")
            selectContact(it)
        }
    }

    private fun handleInternalUrl(url: String) {
        val handler = InternalLinkChecker.getInstance().handler
        val urlType = handler.getZoomInternalNavigateURLType(url)
        // Type 0 is dropped; any other type is sent with its url to the messenger.
        if (urlType != 0) {
            val messenger = ConfContext.getInstance().messenger
            messenger.sendZoomInternalNavigateURLMsg(urlType, url)
        }
    }

    private fun selectContact(zParam: String) {
        val service = ServiceLocator3.getInstance().getService(
            IZmMeetingService::class.java
        )
        // Dropped silently when no meeting service is registered.
        service?.docShareSelectContact(zParam)
    }

    companion object {
        private const val TAG = "ConfZoomDocsUIProxy"
    }
}
