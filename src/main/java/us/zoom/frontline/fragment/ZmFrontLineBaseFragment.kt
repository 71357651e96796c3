/*
 * Abstract base for frontline tab fragments that passes each lifecycle event to a `UniteLogic`
 * built by the subclass's `initUniteLogic`. That object is created in `onAttach`, or again in
 * `onCreate` or `onCreateView` if still null. `onCreate` also registers the default navigation
 * callback for the subclass's module and binds the fragment to the app bridge service, which
 * `onDestroy` unbinds. JSON parameters reach `handleJsonParam` from the `flwJsonParam` argument on
 * every resume, and from tab actions only while the fragment is resumed. Tab actions that arrive
 * at other times go to `handleDetachedTab`.
 */
package us.zoom.frontline.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.JvmField
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.business.tab.ZMTabAction
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.bridge.common.IGenericAppBridgeActionService
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.DocsLifecycleListener
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.LoginStatusHandler
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavigationListener2
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabActionData
import us.zoom.proguard.TabActionPayload
import us.zoom.proguard.UniteLogic
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMILazyLoadFragment

abstract class ZmFrontLineBaseFragment : ZMILazyLoadFragment(), DocsLifecycleListener,
    DocsBackPressListener, LoginStatusHandler, NavigationListener2 {

    /**
     * Set only in `onCreateView` when a front activity exists on a non-tablet device; otherwise it
     * stays null.
     */
    var mNavigationViewModel: NavigationViewModel? = null

    @JvmField
    protected var uniteLogic: UniteLogic? = null

    companion object {
        private const val TAG = "ZmFrontLineBaseFragment"
    }

    abstract fun initUniteLogic(): UniteLogic

    abstract fun getModule(): String

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        // Throws if called before `onAttach` or `onCreate` has assigned `uniteLogic`.
        return uniteLogic!!.navigationUniteHandler
    }

    override fun lazyLoadData() {
        Logger4.d(TAG, "lazyLoadData() called}")
        uniteLogic?.executeBusinessForNavigate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here so it already exists when `onCreate` runs.
        uniteLogic = initUniteLogic()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (uniteLogic == null) {
            uniteLogic = initUniteLogic()
        }
        // The null check above guarantees this non-null assertion holds.
        uniteLogic!!.onCreate(savedInstanceState)
        uniteLogic!!.getNavigationUniteHandler().useDefaultCallback(getModule())

        // 将当前fragment绑定到app bridge服务
        val api = ServiceLocator3.getInstance()
            .getService(IGenericAppBridgeActionService::class.java)
        // If the service is missing, the fragment is never bound, and `onDestroy` skips the unbind
        // the same way.
        if (api != null) {
            api.bindAppFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (uniteLogic == null) {
            uniteLogic = initUniteLogic()
        }

        val act = ZMActivity.getFrontActivity()
        if (act != null && !ZmDeviceUtils.isTabletNew()) {
            val store: ViewModelStore = act.viewModelStore
            val factory = act.defaultViewModelProviderFactory
            // The provider uses the front activity's store, so every fragment doing this in that
            // activity gets the same `NavigationViewModel` instance.
            val provider = ViewModelProvider(store, factory, act.defaultViewModelCreationExtras)
            val viewModel =
                provider[NavigationViewModel::class.java]
            mNavigationViewModel = viewModel
            mNavigationViewModel!!.addTabListener(this)
        }
        // The view hierarchy comes entirely from `uniteLogic`.
        return uniteLogic!!.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // `uniteLogic` is torn down before the bridge unbind and before `super.onDestroy`.
        if (uniteLogic != null) {
            uniteLogic!!.onDestroy()
        }
        val api = ServiceLocator3.getInstance()
            .getService(IGenericAppBridgeActionService::class.java)
        if (api != null) {
            api.unBindAppFragment(this)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (uniteLogic != null) {
            uniteLogic!!.onDestroyView()
        }
        super.onDestroyView()
    }

    override fun onLoggedIn() {
        Logger4.d(TAG, "onLoggedIn() called}")
        // Only sets the logged-in flag on `lazyLoadHelper`; nothing is loaded here.
        lazyLoadHelper.isLoggedIn = true
    }

    override fun onLoggedOut() {

    }

    override fun onPause() {
        super.onPause()
        if (uniteLogic != null) {
            uniteLogic!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (uniteLogic != null) {
            uniteLogic!!.onResume()
        }
        // 处理通过arguments传入的json参数
        val args = arguments
        if (args != null) {
            val strParam = args.getString("flwJsonParam")
            // This runs on every resume while the argument is present, so the same JSON is handled
            // again each time the fragment comes back.
            if (!StringUtils.isEmpty(strParam)) {
                if (uniteLogic != null) {
                    uniteLogic!!.handleJsonParam(strParam!!)
                }
            }
        }
    }

    override fun onZMTabHandleTabAction(action: ZMTabAction?, actionData: TabActionData?): Boolean {
        // Activation happens for every tab action, even one whose payload is then ignored.
        onActivated()

        if (actionData is TabActionPayload) {
            val strParam = actionData.jsonParam
            // An empty or null parameter is reported as not handled.
            if (StringUtils.isEmpty(strParam)) {
                return false
            }

            // fragment未处于resumed状态时，不立即处理
            if (!isResumed) {
                // For example, a tab action sent while the fragment is paused hands its JSON to
                // `handleDetachedTab` and returns `false`.
                uniteLogic?.handleDetachedTab(strParam!!)
                Logger4.d(TAG, "onZMTabHandleTabAction() fragment detached, action = [$action], actionData = [$actionData]")
                return false
            }

            uniteLogic?.handleJsonParam(strParam!!)
            // Returns `true` only for a non-empty payload delivered while the fragment is resumed.
            return true
        }
        return false
    }

    override fun onSelected(uniqueId: String) {}

    private fun onActivated() {
        if (uniteLogic != null) {
            uniteLogic!!.activate()
        }
    }
}
