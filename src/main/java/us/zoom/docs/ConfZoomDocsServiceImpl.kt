/*
 * Implements the in-meeting docs service that is registered under a route path. Sharing-state
 * queries and stop requests go to the ConfDocsHolder singleton, and each returns false or does
 * nothing when no instance exists. Module creation, module name, fragment class, availability,
 * home URL and message handling are forwarded to a single ZoomDocsServiceCommon helper.
 * getLiveData picks one of the activity-scoped share viewmodel's streams from a type and a
 * requested element class. Every bundle built or extended here carries module_type 9 and process
 * 1.
 */
package us.zoom.docs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import us.zoom.annotation.ZmRoute
import us.zoom.core.model.ZmMainboardType
import us.zoom.docs.ui.conf.ZoomDocsConfFragment
import us.zoom.docs.ui.share.ZoomDocsShareFragment
import us.zoom.docs.viewmodel.share.ZoomDocsShareTipDialog
import us.zoom.docs.viewmodel.share.ZoomDocsShareViewModel
import us.zoom.module.api.zoomdocs.DocsShareDialogType
import us.zoom.module.api.zoomdocs.DocsShareViewModelType
import us.zoom.module.api.zoomdocs.IConfZoomDocsService
import us.zoom.proguard.ConfDocsHolder
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageEvent
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity

/**
 * Route metadata giving the name, path and group under which this service is registered.
 */
@ZmRoute(
    name = "IConfZoomDocsService",
    path = "/zoomdocs/ConfZoomDocsService",
    group = "zoomdocs"
)
open class ConfZoomDocsServiceImpl : IConfZoomDocsService {

    companion object {
        private const val TAG = "ConfZoomDocsServiceImpl"
    }

    /**
     * Shared helper owned by this instance; several overrides below forward to it unchanged.
     */
    private val mCommon = ZoomDocsServiceCommon()

    /**
     * Returns false when ConfDocsHolder has no instance; otherwise it returns the holder's answer.
     */
    override fun canNewDocs(): Boolean {
        return ConfDocsHolder.getInstance()?.canNewDoc() ?: false
    }

    override fun createModule(type: ZmMainboardType): ConfDocsModule? {
        return mCommon.createModule(type)
    }

    /**
     * Each unchecked cast is guarded by comparing clazz with the stream's element type, so a
     * mismatch such as asking for Boolean with START_URL falls through to null rather than
     * returning a wrongly typed LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getLiveData(
        activity: FragmentActivity,
        type: DocsShareViewModelType,
        clazz: Class<T>
    ): LiveData<T>? {
        // The ViewModel is scoped to the activity, so every call with the same activity reaches
        // the same ZoomDocsShareViewModel and the same streams.
        val vm =
            ViewModelProvider(
                activity,
                activity.defaultViewModelProviderFactory
            ).get(ZoomDocsShareViewModel::class.java)
        when (type) {
            DocsShareViewModelType.START_URL -> {
                if (clazz == String::class.java) {
                    return vm.startUrlLiveData as LiveData<T>
                }
            }
            DocsShareViewModelType.STOP_URL -> {
                if (clazz == String::class.java) {
                    return vm.stopUrlLiveData as LiveData<T>
                }
            }
            DocsShareViewModelType.VISIBLE -> {
                // Callers must pass the boxed class (Boolean::class.javaObjectType);
                // Boolean::class.java is the primitive class, fails this check and yields null.
                if (clazz == Boolean::class.javaObjectType) {
                    return vm.visibleLiveData as LiveData<T>
                }
            }
            DocsShareViewModelType.SHARING -> {
                if (clazz == Boolean::class.javaObjectType) {
                    return vm.sharingLiveData as LiveData<T>
                }
            }
            DocsShareViewModelType.ACTIVE -> {
                if (clazz == Boolean::class.javaObjectType) {
                    return vm.activeLiveData as LiveData<T>
                }
            }
        }
        // Reached only when clazz does not match the element type for the given type.
        return null
    }

    override fun getMainFragmentClass(): String? {
        return mCommon.mainFragmentClass
    }

    override fun getModule(): ConfDocsModule? {
        return mCommon.getModule()
    }

    override fun getModuleName(): String? {
        return mCommon.moduleName
    }

    /**
     * The common bundle is changed in place, and module_type 9 and process 1 overwrite any
     * same-named keys it already held.
     */
    override fun getUiRouteBundle(url: String, inTab: Boolean): Bundle {
        Logger4.debug(TAG, "getUiRouteBundle:url=$url;inTab=$inTab")
        return mCommon.getUiRouteBundle(url, inTab).apply {
            putInt("module_type", 9)
            putInt("process", 1)
        }
    }

    override fun getZoomDocsShareFragment(): Fragment? {
        Logger4.debug(TAG, "getZoomDocsShareFragment")
        // ZoomDocsConfFragment.dismiss is called with the front activity before the share fragment
        // and its arguments are built.
        ZoomDocsConfFragment.dismiss(ZMActivity.getFrontActivity())
        val args = Bundle()
        val docs = ConfDocsHolder.getInstance()
        // Without a holder the fragment gets about:blank; otherwise it gets the share URL for the
        // holder's current shareSourceId.
        val url = if (docs == null) "about:blank" else docs.getShareDocUrl(docs.shareSourceId)
        Logger4.debug(TAG, "getZoomDocsShareFragment:url = $url")
        args.putString("url", url)
        args.putInt("module_type", 9)
        // Unlike the other bundles in this class, this one also carries webview_instance_tag 3.
        args.putInt("webview_instance_tag", 3)
        args.putInt("process", 1)
        return ZoomDocsShareFragment.newInstance(args)
    }

    /**
     * Does nothing while mCommon.module is null.
     */
    override fun initConfDocsModule() {
        mCommon.module?.initialize()
    }

    /**
     * Like the other holder queries here, this returns false when ConfDocsHolder has no instance.
     */
    override fun isOtherSharingDocs(): Boolean {
        return ConfDocsHolder.getInstance()?.isOtherSharingDocs() ?: false
    }

    override fun isSharingDocs(): Boolean {
        return ConfDocsHolder.getInstance()?.isSharingDocs() ?: false
    }

    override fun isSharingPresenter(): Boolean {
        return ConfDocsHolder.getInstance()?.isSharingPresenter() ?: false
    }

    override fun isZoomDocsAvailable(): Boolean {
        return mCommon.isZoomDocsAvailable
    }

    override fun isZoomDocsShareFragment(fragment: Fragment?): Boolean {
        return fragment is ZoomDocsShareFragment
    }

    override fun <T> onMessageReceived(event: MessageEvent<T>) {
        mCommon.onMessageReceived(event)
    }

    override fun showDocsShareTipDialog(
        activity: FragmentActivity,
        type: DocsShareDialogType
    ) {
        ZoomDocsShareTipDialog.show(activity, type)
    }

    /**
     * Returns early in watch-only user mode, when the home URL is empty, or when there is no front
     * activity; only if all three checks pass is the conf fragment shown with url, module_type 9
     * and process 1.
     */
    override fun showZoomDocsHomePage() {
        if (HostHelper.instance.isWatchOnlyUserMode) {
            Logger4.warn(TAG,"[showZoomDocsHomePage] block by watch only user mode")
            return
        }

        Logger4.info(TAG, "[showZoomDocsHomePage]")
        val url = mCommon.docsHomeUrl
        Logger4.info(TAG, "getDocsHomeUrl = $url")
        if (StringUtils.isEmpty(url)) {
            return
        }
        val activity = ZMActivity.getFrontActivity() ?: return
        val args =
            Bundle().apply {
                putString("url", url)
                putInt("module_type", 9)
                putInt("process", 1)
            }
        ZoomDocsConfFragment.show(activity, args)
    }

    /**
     * The stop calls below do nothing when ConfDocsHolder has no instance.
     */
    override fun stopAllDocsShare() {
        ConfDocsHolder.getInstance()?.stopAllDocsShare()
    }

    override fun stopAllMyDocsShare() {
        ConfDocsHolder.getInstance()?.stopAllMyDocsShare()
    }

    override fun stopDocsShare(userId: Long) {
        ConfDocsHolder.getInstance()?.stopDocsShare(userId)
    }

}
