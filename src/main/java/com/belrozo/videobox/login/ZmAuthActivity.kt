/*
 * Hosts the login screen, where the fragment container shows one login fragment for the chosen
 * auth type or a login selector. Navigation is driven by events: button and back presses go to the
 * ViewModel, and navigationEvents collected while STARTED is turned into fragment transactions by
 * handleNavigationEvent. The selector is added on top of the current fragment, while login types
 * replace the container's contents, so going back from the selector can reveal or rebuild the
 * previous fragment. The initial fragment is requested in onStart, only on a fresh creation and
 * not after a restore.
 */
package com.belrozo.videobox.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.login.fragment.ZmLoginSelectorFragment
import com.belrozo.videobox.login.fragment.ZmMagicCodeLoginFragment
import com.belrozo.videobox.login.fragment.ZmPasskeyLoginFragment
import com.belrozo.videobox.login.fragment.ZmPasswordLoginFragment
import com.belrozo.videobox.login.model.AuthTypeUI
import com.belrozo.videobox.util.ZmLoginUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.proguard.ActivityAnimator
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.ColorUtil
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FragmentTransactionHelper
import us.zoom.proguard.LoginViewModelFactory
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StatusBarUtil
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAuthActivityBinding

class ZmAuthActivity : ZMActivity() {

    /**
     * The tag keeps the selector findable across handleNavigationEvent, goBack and
     * shouldProcessGoBackEvent; setAxForPreviousFragment also compares auth type names against it.
     */
    companion object {
        private const val LOGIN_SELECTOR_FRAGMENT_TAG = "LOGIN_SELECTOR"

        /**
         * 启动认证Activity的方法
         * @param activity 当前Activity
         * @param snsType SNS类型
         * @param supportedLoginTypes 支持的登录方式
         * @param defaultLoginType 默认登录方式
         * @param account 登录账号
         * @param customizedModel 自定义模型
         */
        @JvmStatic
        fun show(
            activity: ZMActivity?,
            snsType: Int,
            supportedLoginTypes: Int,
            defaultLoginType: Int,
            account: String?,
            customizedModel: Bundle?
        ) {
            // A null caller makes the call a no-op, with no Intent built and no transition played.
            if (activity == null) return

            val intent = Intent(activity, ZmAuthActivity::class.java).apply {
                // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
                // stacking a second one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra("login_account", account)
                putExtra("login_sns_type", snsType)
                putExtra("support_login_type", supportedLoginTypes)
                putExtra("support_default_type", defaultLoginType)
                putExtra("loginCustomiedModel", customizedModel)
            }

            ActivityLauncher2.startActivity(activity, intent)
            // This slide pair is the mirror of the one played in finish(), so opening and closing
            // animate in opposite directions.
            ActivityAnimator.overrideTransition(
                activity,
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left
            )
        }
    }

    private lateinit var binding: ZmAuthActivityBinding

    /**
     * Internal and lateinit, so anything touching it before initializeViewModel runs in onCreate
     * throws; ViewModelProvider keeps the same instance across configuration changes, so
     * loginState survives rotation.
     */
    internal lateinit var viewModel: LoginViewModel

    // 标记初始Fragment是否已创建，防止屏幕旋转等场景重复创建
    private var isInitialFragmentCreated = false

    /**
     * Order matters: the ViewModel must exist before any observer or handler uses it, and the main
     * service check returns before the intent is handled or flows are observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ZmAuthActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化ViewModel
        initializeViewModel()

        disableFinishActivityByGesture(true)

        // 初始化UI样式
        initializeUIStyles()

        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        // When the main board is not ready the activity finishes inside onCreate, so Android skips
        // onStart and the initial fragment is never requested.
        if (mainService == null || !mainService.isMainBoardInitialized) {
            finish()
            return
        }

        initTitleBar()

        // 处理Intent
        viewModel.handleIntent(intent)

        // 观察ViewModel状态变化
        observeViewModelState()

        // 观察导航事件
        observeNavigationEvents()

        // 检查是否需要创建初始Fragment
        if (savedInstanceState == null) {
            // 首次创建，需要创建初始Fragment
            isInitialFragmentCreated = false
        } else {
            // 从旋转等操作恢复之后，Fragment已经存在
            isInitialFragmentCreated = true
        }
    }

    /**
     * 初始化UI样式：状态栏和屏幕方向
     */
    private fun initializeUIStyles() {
        StatusBarUtil.setStatusBarColor(
            this,
            ZmDeviceUtils.isTabletNew(this),
            R.color.zm_white,
            ColorUtil.getThemeColor(this)
        )

        // 根据设备类型设置屏幕方向
        if (!ZmDeviceUtils.isTabletNew(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun initTitleBar() {
        // 点击关闭按钮等同于手机返回键
        binding.btnBack.setOnClickListener {
            // The close button and onBackPressed both call viewModel.onBack, so they share the
            // same back path.
            viewModel.onBack()
        }
    }

    /**
     * 观察ViewModel状态变化
     */
    private fun observeViewModelState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, so no fragment
            // transaction is attempted while stopped; it restarts on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 状态变化目前不做处理，导航通过navigationEvents处理
                viewModel.viewState.collectLatest { }
            }
        }
    }

    /**
     * 观察导航事件
     */
    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest would cancel a handler still running when a new event arrives, but
                // handleNavigationEvent does not suspend, so each event is handled to the end.
                viewModel.navigationEvents.collectLatest { event ->
                    handleNavigationEvent(event)
                }
            }
        }
    }

    /**
     * 处理导航事件
     */
    private fun handleNavigationEvent(event: LoginNavigationEvent) {
        when (event) {
            is LoginNavigationEvent.ShowLoginSelector -> {
                // 检查是否已经显示了登录选择页面
                val loginSelectorFragment = supportFragmentManager.findFragmentByTag(LOGIN_SELECTOR_FRAGMENT_TAG)
                // The check skips adding a second selector when one is already attached, for
                // example when the same event is collected again after a restart.
                if (loginSelectorFragment == null || !loginSelectorFragment.isAdded) {
                    showLoginSelector(event.fragmentArgs)
                }
            }
            is LoginNavigationEvent.ShowLoginType -> {
                // 检查目标登录类型的Fragment是否已经存在
                val targetFragment = supportFragmentManager.findFragmentByTag(event.authType.name)
                // Login fragments are tagged with their AuthTypeUI name, so a repeated event for
                // the type already shown does not rebuild it.
                if (targetFragment == null || !targetFragment.isAdded) {
                    showLoginType(event.authType, event.autoLogin, event.fragmentArgs)
                }
            }
            is LoginNavigationEvent.GoBack -> {
                // GoBack is acted on only when the selector is showing and a non-selector type
                // came before it; otherwise the event is ignored here and the activity stays open.
                if (shouldProcessGoBackEvent()) {
                    goBack()
                }
            }
            is LoginNavigationEvent.Finish -> {
                finish()
            }
        }
    }

    /**
     * 处理返回操作
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun goBack() {
        // Example: current LOGIN_SELECTOR, previous PASSWORD_LOGIN. The selector is removed; if
        // the password fragment added under it is still attached it is shown, otherwise a new one
        // is built from viewModel.fragmentArgs.
        val currentState = viewModel.loginState
        val currentAuthType = currentState.currentAuthType
        val previousAuthType = currentState.previousAuthType
        
        val loginSelectorFragment = supportFragmentManager.findFragmentByTag(LOGIN_SELECTOR_FRAGMENT_TAG)
        // Visibility is checked on the fragment itself as well as on the state, so a selector on
        // screen is handled even when currentAuthType names another type.
        val isLoginSelectorVisible = loginSelectorFragment != null && loginSelectorFragment.isAdded && !loginSelectorFragment.isHidden
        
        if (currentAuthType == AuthTypeUI.LOGIN_SELECTOR || isLoginSelectorVisible) {
            // LoginSelector可见，需要移除它并显示/重建之前的Fragment
            removeCurrentFragment(LOGIN_SELECTOR_FRAGMENT_TAG)

            // 尝试显示之前的Fragment，如果不存在则重新创建
            if (previousAuthType != null && previousAuthType != AuthTypeUI.LOGIN_SELECTOR) {
                val previousFragment = supportFragmentManager.findFragmentByTag(previousAuthType.name)
                if (previousFragment != null && previousFragment.isAdded) {
                    // Fragment存在，直接显示它
                    showExistingFragment(previousFragment)
                } else {
                    // Fragment不存在或已被移除，需要重新创建
                    resetCurrentFragment(previousAuthType)
                }
            } else {
                // 没有之前的登录方式，关闭Activity
                finish()
            }
        } else {
            // Neither the state nor the fragment manager shows a selector, so back leaves the
            // login screen.
            finish()
        }
    }

    /**
     * 判断是否应该处理GoBack事件
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal fun shouldProcessGoBackEvent(): Boolean {
        // These conditions match goBack's first branch, so goBack reached through this check
        // always restores a previous fragment rather than finishing.
        val currentState = viewModel.loginState
        val currentAuthType = currentState.currentAuthType
        val previousAuthType = currentState.previousAuthType
        
        val loginSelectorFragment = supportFragmentManager.findFragmentByTag(LOGIN_SELECTOR_FRAGMENT_TAG)
        val isLoginSelectorVisible = loginSelectorFragment != null && loginSelectorFragment.isAdded && !loginSelectorFragment.isHidden
        
        // 处理返回事件的条件：
        // 1. currentAuthType是LOGIN_SELECTOR，或者LoginSelector可见
        // 2. previousAuthType不为null且不等于LOGIN_SELECTOR
        return (currentAuthType == AuthTypeUI.LOGIN_SELECTOR || isLoginSelectorVisible) && 
               previousAuthType != null && previousAuthType != AuthTypeUI.LOGIN_SELECTOR
    }

    /**
     * 显示已存在的Fragment
     */
    private fun showExistingFragment(fragment: Fragment) {
        FragmentTransactionHelper(supportFragmentManager).execute { transaction ->
            transaction.setReorderingAllowed(true)
            // A detached fragment has lost its view, so it is attached again before show, which
            // also clears any earlier hide.
            if (fragment.isDetached) {
                transaction.attach(fragment)
            }
            transaction.show(fragment)
        }
    }

    /**
     * 设置当前（enable为true）或前一个（enable为false）Fragment页面的无障碍可见性
     */
    fun setAxForPreviousFragment(enable: Boolean) {
        // enable true makes the current fragment readable again; enable false hides the previous
        // one, which stays in the container under the selector, so screen readers skip the layer
        // beneath.
        val currentState = viewModel.loginState
        val targetFragmentTag = if (enable) {
            currentState.currentAuthType?.name
        } else {
            currentState.previousAuthType?.name
        }
        // No state, or a type whose name equals the selector tag, leaves accessibility untouched.
        if (targetFragmentTag == null || targetFragmentTag == LOGIN_SELECTOR_FRAGMENT_TAG) return
        val fragment = supportFragmentManager.findFragmentByTag(targetFragmentTag)
        fragment?.view?.apply {
            importantForAccessibility = if (enable) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }

    override fun finish() {
        super.finish()
        // Every exit path, including the early exit from onCreate and the ViewModel's Finish
        // event, goes through this override and plays the closing slide.
        ActivityAnimator.overrideTransition(
            this, R.anim.zm_slide_in_left,
            R.anim.zm_slide_out_right
        )
    }

    override fun onBackPressed() {
        // 委托给ViewModel处理返回按钮
        viewModel.onBack()
    }

    /**
     * 将当前Fragment添加到容器中
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        FragmentTransactionHelper(supportFragmentManager).execute { transaction ->
            transaction.setReorderingAllowed(true)
            // add keeps whatever is already in the container, which is how the selector is layered
            // over the current login fragment.
            transaction.add(R.id.fragment_container, fragment, tag)
        }
    }

    private fun replaceFragment(fragment: Fragment, tag: String?) {
        FragmentTransactionHelper(supportFragmentManager).execute { transaction ->
            transaction.setReorderingAllowed(true)
            // replace removes every fragment in the container, including a selector added on top,
            // before adding the new one.
            transaction.replace(R.id.fragment_container, fragment, tag)
        }
    }

    private fun removeCurrentFragment(tag: String?) {
        // A missing tag makes this a no-op instead of committing an empty transaction.
        val currentFragment = supportFragmentManager.findFragmentByTag(tag) ?: return
        FragmentTransactionHelper(supportFragmentManager).execute { transaction ->
            transaction.setReorderingAllowed(true)
            transaction.remove(currentFragment)
        }
    }


    private fun resetCurrentFragment(fragmentType: AuthTypeUI) {
        // 获取ViewModel中保存的fragmentArgs
        val fragmentArgs = viewModel.fragmentArgs
        
        // The when covers every AuthTypeUI value, and each branch replaces the container under
        // that type's name, the same mapping as showLoginType.
        when (fragmentType) {
            AuthTypeUI.PASSWORD_LOGIN -> {
                val fragment =
                    ZmPasswordLoginFragment().apply {
                        arguments = fragmentArgs
                    }
                replaceFragment(
                    fragment,
                    fragmentType.name
                )
            }

            AuthTypeUI.GENERAL_CODE_LOGIN -> {
                val fragment =
                    ZmMagicCodeLoginFragment().apply {
                        arguments = fragmentArgs
                    }
                replaceFragment(
                    fragment,
                    fragmentType.name
                )
            }

            AuthTypeUI.LOGIN_SELECTOR -> {
                val fragment =
                    ZmLoginSelectorFragment().apply {
                        arguments = fragmentArgs
                    }
                replaceFragment(
                    fragment,
                    fragmentType.name
                )
            }

            AuthTypeUI.PASSKEY_LOGIN -> {
                val fragment =
                    ZmPasskeyLoginFragment().apply {
                        arguments = fragmentArgs
                    }
                replaceFragment(
                    fragment,
                    fragmentType.name
                )
            }
        }
    }

    /**
     * 显示登录选择Fragment
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showLoginSelector(fragmentArgs: Bundle?) {
        val loginSelectorFragment =
            ZmLoginSelectorFragment().apply {
                arguments = fragmentArgs
            }
        // The selector always carries the fixed constant tag, which the lookups for its visibility
        // depend on.
        addFragment(loginSelectorFragment, LOGIN_SELECTOR_FRAGMENT_TAG)
    }


    /**
     * 显示对应的登录Fragment
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showLoginType(authTypeUI: AuthTypeUI, autoLogin: Boolean, fragmentArgs: Bundle?) {
        val fragment = when (authTypeUI) {
            AuthTypeUI.GENERAL_CODE_LOGIN -> {
                ZmMagicCodeLoginFragment().apply {
                    arguments = fragmentArgs
                }
            }

            AuthTypeUI.PASSWORD_LOGIN -> {
                ZmPasswordLoginFragment().apply {
                    arguments = fragmentArgs
                }
            }

            AuthTypeUI.PASSKEY_LOGIN -> {
                ZmPasskeyLoginFragment().apply {
                    arguments = fragmentArgs
                }
            }

            AuthTypeUI.LOGIN_SELECTOR -> {
                ZmLoginSelectorFragment().apply {
                    arguments = fragmentArgs
                }
            }
        }
        // The tag is the type's name, which is what handleNavigationEvent and goBack look up to
        // find this fragment again.
        replaceFragment(fragment, authTypeUI.name)
    }

    /**
     * 公共方法，允许外部调用显示登录选择界面
     */
    fun showLoginSelector() {
        // These public entry points go through the ViewModel instead of the FragmentManager;
        // fragment transactions in this class start only from handleNavigationEvent.
        viewModel.showLoginSelector()
    }

    /**
     * 公共方法，允许外部调用显示特定登录方式界面
     */
    fun showLoginType(authTypeUI: AuthTypeUI, autoLogin: Boolean = false) {
        viewModel.showLoginType(authTypeUI, autoLogin)
    }

    fun canShowAuthSelector(): Boolean {
        return viewModel.canShowAuthSelector()
    }

    /**
     * 获取登录账号
     */
    fun getLoginAccount(): String? {
        return viewModel.getLoginAccount()
    }
    
    /**
     * 获取SNS类型
     */
    fun getSnsType(): Int {
        return viewModel.getSnsType()
    }

    /**
     * 初始化ViewModel
     */
    private fun initializeViewModel() {
        val provider = ViewModelProvider(this, LoginViewModelFactory())
        // The factory supplies the LoginViewModel; the provider returns the existing instance when
        // the activity is recreated.
        viewModel = provider[LoginViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // 检查是否需要创建初始Fragment
        // 如果isInitialFragmentCreated为false，说明这是第一次创建，需要显示初始Fragment
        if (!isInitialFragmentCreated) {
            isInitialFragmentCreated = true
            // 从状态中获取 supportedLoginTypes 和 defaultLoginType
            val currentState = viewModel.loginState
            // The first screen comes from the supported and default login types that handleIntent
            // placed in the state, so this must run after onCreate has handled the intent.
            val authTypeUI = ZmLoginUtils.getAuthTypeUI(
                currentState.supportedLoginTypes,
                currentState.defaultLoginType
            )
            viewModel.showLoginType(authTypeUI, true)
        }
    }

}
