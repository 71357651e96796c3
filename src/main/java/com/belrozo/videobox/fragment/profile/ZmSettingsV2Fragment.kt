/*
 * Shows a settings screen as a fragment that can run as a dialog or inside an activity. It maps
 * each menu row's view id to a SettingMenuItem and sends row clicks to that item, unless a
 * ContentListProvider intercepts them while sign-in is in restricted mode. Each row's visibility
 * comes from its item's isVisible, and any group whose rows are all hidden is hidden too. The
 * PTUI, PBX data-service and module listeners re-run that pass when app, feature-option or
 * call-service state changes. Logout events go through SinkLogoutTask, which retries a common-area
 * token login, opens the login screen, or closes activities and shows the welcome screen.
 */
package com.belrozo.videobox.fragment.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.fragment.settings.ContentListProvider
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.SettingsMenuCallback
import com.belrozo.videobox.fragment.settings.ZmSettingEnums
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.annotation.ZmRoute
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AboutMenuItem
import us.zoom.proguard.AccessibilityMenuItem
import us.zoom.proguard.AccountActionHelper
import us.zoom.proguard.ActivationCodeMenuItem
import us.zoom.proguard.ActivityResultDispatcher
import us.zoom.proguard.AudioMenuItem
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.GeneralMenuItem
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.LoginScreenLauncher
import us.zoom.proguard.MeetingsMenuItem
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.NfcSignInMenuItem
import us.zoom.proguard.NotificationsMenuItem
import us.zoom.proguard.PTAppEventListener2
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PhoneMenuItem
import us.zoom.proguard.RnPreviewMenuItem
import us.zoom.proguard.ScanMenuItem
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SignInMenuItem
import us.zoom.proguard.StateRestoreHelper
import us.zoom.proguard.SwitchAccountChecker
import us.zoom.proguard.TeamChatMenuItem
import us.zoom.proguard.VideoEffectsMenuItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.IModuleBaseListenerUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

/**
 * 设置页面主Fragment（新版本）
 * 负责设置菜单的展示和管理
 */
@ZmRoute(path = "/videobox/fragment/settingsV2")
class ZmSettingsV2Fragment : ZMDialogFragment() {

    /**
     * The direct ViewGroup children of this container are the menu groups. It is set in
     * onViewCreated and scanned by updateMenuVisibility, which hides any group that has no visible
     * row.
     */
    private var settingsLayout: ViewGroup? = null
    private var signOutButton: View? = null
    private var switchAccountButton: View? = null
    /**
     * Created by initMenuManager at the end of onViewCreated and null before that. While it is
     * null, the click handlers skip interception and go straight to the item.
     */
    private var menuManager: ContentListProvider? = null

    /**
     * Keys are layout view ids and values are the items that decide each row's visibility and
     * handle its clicks. The same key set drives click binding in onViewCreated and the visibility
     * pass, so a row missing from this map gets neither. Each fragment instance creates its own
     * items.
     */
    private val menuViewMap: Map<Int, SettingMenuItem> = mapOf(
        // 各项功能菜单
        R.id.generalLayout to GeneralMenuItem(),
        R.id.notificationsLayout to NotificationsMenuItem(),
        R.id.videoEffectsLayout to VideoEffectsMenuItem(),
        R.id.audioLayout to AudioMenuItem(),
        R.id.accessibilityLayout to AccessibilityMenuItem(),
        R.id.meetingsLayout to MeetingsMenuItem(),
        R.id.teamChatLayout to TeamChatMenuItem(),
        R.id.phoneLayout to PhoneMenuItem(),
        R.id.nfcSignIpLayout to NfcSignInMenuItem(),
        R.id.scanLayout to ScanMenuItem(),
        R.id.aboutLayout to AboutMenuItem(),
        R.id.rnPreviewLayout to RnPreviewMenuItem(),
        R.id.activationCodeLayout to ActivationCodeMenuItem(),
        R.id.signInLayout to SignInMenuItem()

    )


    /**
     * Refreshes the menu when certain PBX feature options change or when a PBX web response
     * arrives.
     */
    private val pbxListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            // Only these three option bits trigger a refresh. Changes to any other bit leave the
            // menu as it is.
            if (PbxFeatureUtils.isOptionBitChanged(changedBits, 204) ||
                PbxFeatureUtils.isOptionBitChanged(changedBits, 45) ||
                PbxFeatureUtils.isOptionBitChanged(changedBits, 275)
            ) {
                this@ZmSettingsV2Fragment.refreshMenus()
            }
        }

        override fun onWebResponse(isRequestSucceed: Boolean, response: PhoneProtos.CmmPBXWebResponseProto?) {
            super.onWebResponse(isRequestSucceed, response)
            // Refreshes whatever isRequestSucceed is, so failed requests also re-evaluate row
            // visibility.
            this@ZmSettingsV2Fragment.refreshMenus()
        }
    }

    /**
     * Re-runs the visibility pass whenever the SIP call service starts or stops, including stops
     * that will restart later.
     */
    private val moduleListener = object : IModuleBaseListenerUI.IModuleBaseListenerAdapter() {
        override fun onSIPCallServiceStopped(willRestartLater: Boolean) {
            this@ZmSettingsV2Fragment.refreshMenus()
        }

        override fun onSIPCallServiceStarted() {
            this@ZmSettingsV2Fragment.refreshMenus()
        }
    }

    private val ptUiListener = object : PTAppEventListener2 {
        // Event 1 queues a SinkLogoutTask. Event 0 is handled as a web logout in restricted mode
        // and otherwise refreshes the menu. Every other event value returns right after logging.
        override fun onPTAppEvent(event: Int, result: Long) {
            Logger.log(LOG_TAG, "onPTAppEvent event = $event, result = $result")
            if (event != 0) {
                if (event != 1) {
                    return
                }
                // The task captures the result and this fragment under the name sinkLogout. It
                // runs when the event task manager executes it, not inside this callback.
                nonNullEventTaskManagerOrThrowException.push(
                    "sinkLogout", SinkLogoutTask(
                        result, this@ZmSettingsV2Fragment
                    )
                )
                return
            }
            val service = ServiceLocator3.getInstance()
                .getService<IZmSignService>(IZmSignService::class.java)
            if (service != null) {
                val loginApp = service.loginApp
                // In restricted mode an event-0 result is passed to handleWebLogout instead of
                // refreshing.
                if (loginApp != null && loginApp.isRestrictedMode()) {
                    this@ZmSettingsV2Fragment.handleWebLogout(result)
                    return
                }
            }
            this@ZmSettingsV2Fragment.refreshMenus()
        }
    }

    companion object {

        /**
         * 显示设置页面
         */
        @JvmStatic
        fun show(activity: ZMActivity) {
            // Opens this fragment by class name inside SimpleActivity with an empty bundle, so it
            // starts with no arguments.
            val bundle = Bundle()
            SimpleActivity.show(
                activity,
                ZmSettingsV2Fragment::class.java.name,
                bundle,
                0,
                3,
                false,
                1
            )
        }

        /**
         * 关闭设置页面
         */
        private fun ZmSettingsV2Fragment.closeFragment() {
            // Like the other companion extensions below, this only forwards to one private member.
            // That lets the listener objects, the static click handlers and SinkLogoutTask reach
            // it.
            closeSelf()
        }

        private fun ZmSettingsV2Fragment.refreshMenus() {
            updateMenuVisibility()
        }

        private fun ZmSettingsV2Fragment.getMenuViewMap(): Map<Int, SettingMenuItem> {
            return menuViewMap
        }

        private fun ZmSettingsV2Fragment.navigateBackFromFragment() {
            navigateBack()
        }

        private fun ZmSettingsV2Fragment.tryLoginWithCapToken(): Boolean {
            return loginWithCapToken()
        }

        /**
         * 处理退出登录按钮点击
         */
        fun onSignOutClick(
            fragment: ZmSettingsV2Fragment,
            button: View
        ) {
            // Public entry point for the sign-out button. The handling itself lives in the private
            // handleSignOut.
            handleSignOut(fragment, button)
        }

        /**
         * 处理退出登录
         */
        private fun handleSignOut(
            fragment: ZmSettingsV2Fragment,
            view: View
        ) {
            // The click is tracked before any interception, so it is counted even if the menu
            // manager consumes it.
            NavigationTracker.trackSignOutClick()
            val service = ServiceLocator3.getInstance()
                .getService<IZmSignService>(IZmSignService::class.java)
            if (service != null) {
                val loginApp = service.loginApp
                // Only in restricted mode can the menu manager claim LOGIN_OUT. If it returns
                // true, the click stops here. Otherwise it reaches navigateBack, which either
                // shows account actions or signs out.
                if (loginApp != null && loginApp.isRestrictedMode()) {
                    val manager = fragment.menuManager
                    if (manager != null && manager.interceptMenuClick(ZmSettingEnums.MenuName.LOGIN_OUT)) {
                        return
                    }
                }
            }
            fragment.navigateBackFromFragment()
        }

        /**
         * 菜单项点击处理
         */
        private fun onMenuItemClick(
            fragment: ZmSettingsV2Fragment,
            view: View
        ) {
            // In restricted mode with a menu manager present, a row with no map entry or no
            // menuName is dropped, and a row the manager intercepts is consumed. Outside
            // restricted mode, or without a manager, only the final lookup and onClick run.
            val service = ServiceLocator3.getInstance()
                .getService<IZmSignService>(IZmSignService::class.java)
            if (service != null) {
                val loginApp = service.loginApp
                if (loginApp != null && loginApp.isRestrictedMode()) {
                    val manager = fragment.menuManager
                    if (manager != null) {
                        val menuItem = fragment.getMenuViewMap()[view.id]
                        if (menuItem == null) {
                            return
                        }
                        val name = menuItem.menuName
                        if (name == null || manager.interceptMenuClick(name)) {
                            return
                        }
                    }
                }
            }
            // A view id missing from the map gives null here, so that click has no effect.
            fragment.getMenuViewMap()[view.id]?.onClick(fragment)
        }

        /**
         * 处理Web登出结果
         */
        private fun ZmSettingsV2Fragment.handleWebLogout(result: Long) {
            Logger.log(
                LOG_TAG,
                "handleOnWebLogout, result=%d",
                result
            )
            // Before logging out, dismisses a dialog tagged WaitingDialog in the parent fragment
            // manager. A fragment under that tag that is not a ZMDialogFragment is left alone.
            val dialog = getParentFragmentManager().findFragmentByTag("WaitingDialog")
            if (dialog is ZMDialogFragment) {
                dialog.dismissAllowingStateLoss()
            }
            logoutAndShowWelcome()
        }

        /**
         * 处理切换账户按钮点击
         */
        private fun onSwitchAccountClick(
            fragment: ZmSettingsV2Fragment,
            button: View
        ) {
            NavigationTracker.trackSwitchAccountClick()

            // Shows account actions only when the host activity is a ZMActivity. This path passes
            // false, whereas navigateBack passes true.
            if (fragment.activity is ZMActivity) {
                val zmActivity = fragment.activity as? ZMActivity
                if (zmActivity != null) {
                    AccountActionHelper.showAccountActions(zmActivity, false)
                }
            }
        }

        private const val LOG_TAG = "ZmSettingsV2Fragment"

        /**
         * The same integer as View.GONE. It is used to hide groups and buttons.
         */
        private const val GONE_VISIBILITY = 8

    }

    /**
     * 导航返回
     */
    private fun navigateBack() {
        // With a ZMActivity host, shows account actions if switching accounts is allowed and
        // otherwise signs out directly. With any other host, nothing happens.
        if (getActivity() is ZMActivity) {
            val zmActivity = activity as? ZMActivity
            if (zmActivity != null) {
                if (canSwitchAccount()) {
                    AccountActionHelper.showAccountActions(zmActivity, true)
                } else {
                    AccountActionHelper.signOut(zmActivity)
                }
            }
        }
    }

    /**
     * 尝试使用CAP Token登录
     */
    private fun loginWithCapToken(): Boolean {
        // Returns false when either service is missing, when the token is null or empty, or when
        // login fails and no context is attached. Otherwise it returns true, even after a failed
        // login that showed a toast and the welcome screen. A true result therefore means the
        // token path was taken, not that sign-in succeeded.
        val loginApp = ServiceLocator3.getInstance()
            .getService<IZmSignService>(IZmSignService::class.java)?.loginApp
        val mainService = ServiceLocator3.getInstance()
            .getService<IMainService>(IMainService::class.java)
        if (loginApp == null || mainService == null) {
            return false
        }
        val loginType = loginApp.getPTLoginType()
        // When the login type is already 28, no token is read and the method returns false.
        // Otherwise the token comes from preferences with an empty default, and a missing token
        // also leads to false.
        val token = if (loginType == 28) null else PreferenceUtil.readStringValue("zm_common_area_token", "")
        Logger.log(
            LOG_TAG,
            "loginWithCAPToken commonAreaUserToken = $token, loginType = $loginType"
        )
        if (token.isNullOrEmpty()) {
            return false
        }
        // Any non-zero return from loginWithToken counts as a failed login.
        if (loginApp.loginWithToken(token, 28) != 0) {
            val context = context
            if (context == null) {
                return false
            }
            ZMPrismToast.make(context, R.string.zm_alert_login_failed, 0).show()
            mainService.showWelcomeActivity(context, false, false)
        }
        return true
    }

    /**
     * 关闭当前页面
     */
    private fun closeSelf() {
        // When shown as a dialog, the fragment dismisses itself. When embedded in an activity, it
        // finishes that activity instead.
        if (showsDialog) {
            dismiss()
            return
        }
        val activity = getActivity()
        activity?.finish()
    }

    /**
     * 更新菜单可见性
     */
    private fun updateMenuVisibility() {
        // Each mapped row is looked up in the current view, and rows whose view is not found are
        // skipped. The notifications row is forced visible when PbxFeatureUtils says it cannot be
        // hidden. Every other row follows its item's isVisible, and a null item counts as hidden.
        menuViewMap.keys.forEach {
            view?.findViewById<View>(
                it
            )?.apply {
                if (PbxFeatureUtils.canHideNotificationSettings().not() && id == R.id.notificationsLayout)
                    visibility = View.VISIBLE
                else
                    visibility =
                        if (getMenuViewMap()[id]?.isVisible(this@ZmSettingsV2Fragment) == true) View.VISIBLE else View.GONE
            }
        }

        // 设置布局可见性
        val layout = settingsLayout
        // This second pass must follow the row pass because it reads the visibility just set. Each
        // direct ViewGroup child of settingsLayout stays visible only if at least one of its
        // children is VISIBLE. A group whose rows are all GONE or INVISIBLE becomes GONE. A null
        // layout gives zero iterations.
        val childCount = layout?.childCount ?: 0
        for (i in 0 until childCount) {
            val child = settingsLayout?.getChildAt(i)
            val parentLayout = child as? ViewGroup
            if (parentLayout != null) {
                var hasVisibleChild = false
                val childCount = parentLayout.childCount
                for (i2 in 0 until childCount) {
                    if (parentLayout.getChildAt(i2).visibility == View.VISIBLE) {
                        hasVisibleChild = true
                        break
                    }
                }
                parentLayout.visibility =
                    if (hasVisibleChild) View.VISIBLE else GONE_VISIBILITY
            }
        }
    }

    /**
     * 检查是否可以切换账号
     */
    private fun canSwitchAccount(): Boolean {
        return SwitchAccountChecker.canSwitchAccount()
    }

    /**
     * 登出并显示欢迎页面
     */
    private fun logoutAndShowWelcome() {
        // Does nothing without IMainService or while isStreamConflictPreLogout is true. Otherwise
        // it finishes every other in-process activity, shows the welcome screen from this
        // fragment's activity, and then finishes that activity.
        val service = ServiceLocator3.getInstance()
            .getService<IMainService>(IMainService::class.java) ?: return

        if (!service.isStreamConflictPreLogout) {
            finishAllActivities()
            if (getActivity() != null) {
                service.showWelcomeActivity(getActivity(), false, false)
                getActivity()?.finish()
            }
        }
    }

    /**
     * 完成所有Activity
     */
    private fun finishAllActivities() {
        // Walks the in-process activity stack from the top index down to 0. It finishes every
        // activity except the front one, which is left open here.
        val frontActivity = ZMActivity.getFrontActivity()
        var count = ZMActivity.getInProcessActivityCountInStack()
        if (count > 0) {
            var i = count - 1
            while (-1 < i) {
                val activity = ZMActivity.getInProcessActivityInStackAt(i)
                if (activity != null && frontActivity != activity) {
                    activity.finish()
                }
                --i
            }
        }
    }


    /**
     * 设置菜单管理器
     */
    private fun initMenuManager() {
        // The callback sends LOGIN_OUT to navigateBack and any other selected name to the first
        // map item with a matching menuName. shouldHideMenuItem always returns false, findMenuItem
        // returns null, and onMenuItemsUpdated does nothing.
        menuManager = ContentListProvider(
            this,
            object : SettingsMenuCallback {
                override fun onMenuItemsUpdated(vararg itemNames: ZmSettingEnums.MenuName) {}

                override fun onMenuItemSelected(itemName: ZmSettingEnums.MenuName) {
                    if (itemName == ZmSettingEnums.MenuName.LOGIN_OUT) {
                        this@ZmSettingsV2Fragment.navigateBackFromFragment()
                        return
                    }
                    for (menuItem in this@ZmSettingsV2Fragment.getMenuViewMap().values) {
                        if (menuItem.menuName == itemName) {
                            menuItem.onClick(this@ZmSettingsV2Fragment)
                            break
                        }
                    }
                }

                override fun shouldHideMenuItem(itemName: ZmSettingEnums.MenuName): Boolean {
                    return false
                }

                override fun getResultTargetId(): String {
                    return this@ZmSettingsV2Fragment.fragmentResultTargetId
                }

                override fun findMenuItem(itemName: ZmSettingEnums.MenuName): SettingMenuItem? {
                    return null
                }
            }
        )
    }

    override fun getFragmentResultTargetId(): String {
        // Only delegates to the superclass. The menu callback's getResultTargetId reads this
        // value.
        return super.getFragmentResultTargetId()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1000 with data is handed to the menu manager when one exists, and handling ends
        // there. Any other code, or 1000 without data or a manager, goes on to the 1010 check.
        if (requestCode == 1000 && data != null) {
            val manager = menuManager
            if (manager != null) {
                manager.handleActivityResult(data)
                return
            }
        }
        // Cancelled or data-less results for 1010 are dropped.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK && data != null) {
            // Hands a successful 1010 result and this fragment to the shared
            // ActivityResultDispatcher.
            val resultDispatcher = ActivityResultDispatcher.getInstance()
            resultDispatcher.dispatch(
                this,
                data
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null saved state means the fragment is being recreated, and StateRestoreHelper is
        // told before the layout is inflated.
        if (savedInstanceState != null) {
            StateRestoreHelper.onStateRestored()
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.zm_settings_v2, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing all three listeners here pairs with their registration in onViewCreated, so
        // refresh callbacks stop once the view is destroyed.
        PTUI.getInstance().removePTUIListener(ptUiListener)
        IDataServiceListenerUI.getInstance()
            .removeListener(pbxListener)
        IModuleBaseListenerUI.instance
            .removeListener(moduleListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置标题栏
        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.panelTitleBar)
        // Back and cancel both close the screen the same way, through closeSelf.
        topBar?.actionListener = (object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                super.onBack()
                this@ZmSettingsV2Fragment.closeFragment()
            }

            override fun onCancel() {
                super.onCancel()
                this@ZmSettingsV2Fragment.closeFragment()
            }
        })


        // 初始化布局
        settingsLayout = view.findViewById(R.id.settingsLatout)

        // 绑定菜单项点击
        getMenuViewMap().keys.forEach {
            view.findViewById<View>(
                it
            )?.setOnClickListener { v -> onMenuItemClick(this@ZmSettingsV2Fragment, v) }
        }
        // The first visibility pass runs right after click binding and before any listener is
        // registered, so the initial state does not wait for an event.
        updateMenuVisibility()

        // 是否可以登出
        val canSignOut = ServiceLocator3.getInstance()
            .getService<IZmSignService>(IZmSignService::class.java)?.let {
                // Sign-out is allowed only when the sign service exists and does not ask to hide
                // the logout button. A missing service gives false.
                !it.hideLogoutButton()
            } == true

        // 切换账户按钮
        switchAccountButton = view.findViewById(R.id.btnSwitchAccount)
        // The switch-account button needs both canSwitchAccount and canSignOut, while the sign-out
        // button below needs only canSignOut.
        switchAccountButton?.visibility =
            if (canSwitchAccount() && canSignOut) View.VISIBLE else GONE_VISIBILITY
        switchAccountButton?.setOnClickListener { v ->
            onSwitchAccountClick(
                this@ZmSettingsV2Fragment,
                v
            )
        }

        // 退出登录按钮
        signOutButton = view.findViewById(R.id.btnSignout)
        signOutButton?.visibility = if (canSignOut) View.VISIBLE else GONE_VISIBILITY
        signOutButton?.setOnClickListener { v -> onSignOutClick(this@ZmSettingsV2Fragment, v) }

        // 版权信息
        val copyrightText = view.findViewById<TextView>(R.id.txtCopyright)
        if (copyrightText != null) {
            copyrightText.text = copyrightText.context.getString(
                R.string.zm_lbl_copyright,
                String.format("2012-%d", 2026)
            )
        }

        // 注册监听
        PTUI.getInstance().addPTUIListener(ptUiListener)
        IDataServiceListenerUI.getInstance()
            .addListener(pbxListener)
        IModuleBaseListenerUI.instance
            .addListener(moduleListener)

        // 初始化菜单管理器
        initMenuManager()

    }

    /**
     * SinkLogout 任务类
     */
    private class SinkLogoutTask(
        private val result: Long,
        private val fragment: ZmSettingsV2Fragment
    ) : EventTask("sinkLogout") {

        /**
         * For a common-area login with result 0, a non-restricted session first tries the stored
         * token and stops if that returns true. Otherwise the activity finishes and the login
         * screen opens. A non-zero result clears the stored token and refreshes the menu. Any
         * other login, including one with no sign service, finishes the activity and runs the
         * web-logout handling.
         */
        override fun run(ui: EventTarget) {
            val service = ServiceLocator3.getInstance()
                .getService<IZmSignService>(IZmSignService::class.java)
            val loginApp = service?.loginApp

            if (loginApp?.isCommonAreaLogin() == true) {
                if (result == 0L) {
                    if (!loginApp.isRestrictedMode() &&
                        fragment.tryLoginWithCapToken()
                    ) {
                        return
                    }
                    fragment.activity?.finish()
                    LoginScreenLauncher.show(fragment.context, false)
                } else {
                    // With the token removed, later loginWithCapToken calls read the empty default
                    // and return false until a new token is stored.
                    PreferenceUtil.removeValue("zm_common_area_token")
                    fragment.refreshMenus()
                }
            } else {
                fragment.activity?.finish()
                // The activity is only asked to finish here. handleWebLogout then dismisses the
                // waiting dialog and runs logoutAndShowWelcome.
                fragment.handleWebLogout(result)
            }
        }
    }


}
