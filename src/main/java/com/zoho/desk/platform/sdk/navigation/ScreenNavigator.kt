/*
 * Turns platform screen definitions into fragments and shows them through fragment transactions.
 * It also resolves user actions to navigations or native actions and pops back stacks to a tagged
 * screen. Screen lookups go through the SDK's app data provider, so one instance serves a single
 * appId. The show path runs from showScreenById or openScreen, through showScreen, to
 * createFragment. createFragment registers a fresh binder under a random UID and passes that UID
 * to the fragment in its arguments. popBackStackTo is static and works only on fragment-manager
 * state and DrawerStackFragment counters.
 */
package com.zoho.desk.platform.sdk.navigation

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zoho.desk.platform.binder.core.ZPScreen
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.util.ZPBaseBinder
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPAction
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPNavigation
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPNavigation.ZPTransitionType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPScreenType
import com.zoho.desk.platform.sdk.ActionCallback
import com.zoho.desk.platform.sdk.ZPlatformSDK
import com.zoho.desk.platform.sdk.provider.ScreenUidMatcher
import com.zoho.desk.platform.sdk.ui.fragments.ActionSheetScreenFragment
import com.zoho.desk.platform.sdk.ui.fragments.AlertScreenFragment
import com.zoho.desk.platform.sdk.ui.fragments.AltNavigationFragment
import com.zoho.desk.platform.sdk.ui.fragments.ClassicListFragment
import com.zoho.desk.platform.sdk.ui.fragments.DrawerStackFragment
import com.zoho.desk.platform.sdk.ui.fragments.FormScreenFragment
import com.zoho.desk.platform.sdk.ui.fragments.PlatformFragment
import com.zoho.desk.platform.sdk.ui.util.booleanOrFalse
import com.zoho.desk.platform.sdk.ui.util.platformFragments
import com.zoho.desk.platform.sdk.util.firstValueMatching
import com.zoho.desk.platform.sdk.util.log
import com.zoho.desk.platform.sdk.v2.ui.fragment.ChildScreenFragment
import com.zoho.desk.platform.sdk.view.R
import java.util.UUID

internal class ScreenNavigator(
    private val appId: String
) {

    /**
     * Resolved once at construction, so the SDK instance for appId must already exist when the
     * navigator is created.
     */
    private val appDataProvider = ZPlatformSDK.getInstance(appId).appDataProvider

    /**
     * Lazy so the handler, which receives this navigator, is only built when a native action is
     * actually handled.
     */
    private val nativeActionHandler by lazy {
        NativeActionHandler(this)
    }

    /**
     * Returns null when the screen type has no fragment mapping. The binder stays registered under
     * its UID either way.
     */
    private fun createFragment(
        zpScreen: ZPlatformUIProto.ZPScreen,
        passData: Bundle?,
        isChildFragment: Boolean,
        isDrawerNavigationScreen: Boolean,
        isAnimated: Boolean
    ): DrawerStackFragment? {

        // A fresh UID per call means showing the same screen twice yields two independent binders.
        val newClientBinderUid = UUID.randomUUID().toString()
        // getOrPut on a new random key always runs prepareBinder. A result that is not a
        // ZPBaseBinder becomes null and falls through to the screen-type mapping.
        val binder: ZPBaseBinder? = appDataProvider.binderRegistry.binders.getOrPut(newClientBinderUid) {
            appDataProvider.binderRegistry.prepareBinder.invoke(zpScreen, passData)
        } as? ZPBaseBinder

        // Binders implementing ZPScreen take precedence over screenType. Their fragment gets no
        // IS_ANIMATED argument.
        if (binder is ZPScreen) {
            return ChildScreenFragment().apply {
                arguments = bundleOf(
                    Pair("Z_PLATFORM_FRAGMENT_UID", newClientBinderUid),
                    Pair("Z_PLATFORM_SCREEN_UID", zpScreen.uid),
                    Pair("Z_PLATFORM_APP_ID", appId),
                    Pair("Z_PLATFORM_ARGUMENTS", passData),
                    Pair("Z_PLATFORM_IS_CHILD_FRAGMENT", isChildFragment),
                    Pair(
                        "Z_PLATFORM_IS_DRAWER_NAVIGATION_SCREEN",
                        isDrawerNavigationScreen
                    ),
                )
            }
        }

        // list and detail share one fragment, as do dashboard and tab. Any other type yields no
        // fragment.
        val fragment: PlatformFragment? = when (zpScreen.screenType) {
            ZPScreenType.list, ZPScreenType.detail -> {
                ClassicListFragment()
            }

            ZPScreenType.form -> {
                FormScreenFragment()
            }

            ZPScreenType.dashboard, ZPScreenType.tab -> {
                AltNavigationFragment()
            }

            ZPScreenType.actionSheet -> {
                ActionSheetScreenFragment()
            }

            ZPScreenType.alert -> {
                AlertScreenFragment()
            }

            else -> {
                null
            }
        }

        if (fragment != null) {
            return fragment.apply {
                arguments = bundleOf(
                    Pair("Z_PLATFORM_FRAGMENT_UID", newClientBinderUid),
                    Pair("Z_PLATFORM_SCREEN_UID", zpScreen.uid),
                    Pair("Z_PLATFORM_APP_ID", appId),
                    Pair("Z_PLATFORM_ARGUMENTS", passData),
                    Pair("Z_PLATFORM_IS_ANIMATED", isAnimated),
                    Pair("Z_PLATFORM_IS_CHILD_FRAGMENT", isChildFragment),
                    Pair(
                        "Z_PLATFORM_IS_DRAWER_NAVIGATION_SCREEN",
                        isDrawerNavigationScreen
                    )
                )
            }
        }
        return null
    }

    /**
     * Checks the registry map before findScreen, so an unknown id returns null without building a
     * binder. The fragment is always flagged as a child, not in a drawer and not animated.
     */
    fun createFragmentById(
        screenId: String,
        passData: Bundle?,
    ) = if (appDataProvider.registry.screensById?.get(screenId) == null) {
        null
    } else appDataProvider.findScreen(screenId)?.let {
        createFragment(it, passData, true, false, false)
    }

    /**
     * Does nothing when the id is not found. isAdd and isPassOn are read from navigationData, and
     * isPassOn reaches showScreen as isFragmentPassOn.
     */
    fun showScreenById(
        screenUId: String,
        passData: Bundle?,
        fragmentManager: FragmentManager?,
        containerViewId: Int?,
        navigationData: ZPlatformNavigationData = ZPlatformNavigationData.invoke().build(),
        tag: String? = null,
        isChildFragment: Boolean = false,
        isPassOn: Boolean = false,
        isDrawerNavigationScreen: Boolean = false,
        transitionType: ZPTransitionType = ZPTransitionType.push
    ) {
        appDataProvider.findScreen(screenUId)?.let {
            showScreen(
                it,
                fragmentManager,
                containerViewId,
                passData,
                navigationData.isAdd,
                tag,
                isChildFragment,
                isPassOn,
                isDrawerNavigationScreen,
                navigationData.isPassOn,
                transitionType
            )
        }
    }

    /**
     * Resolution order is: a navigation whose key matches navigationData.navigationKey, then a
     * native action with that key, then the first navigation of the action, and finally a log
     * message.
     */
    fun handleAction(
        action: ZPAction,
        passData: () -> Bundle?,
        actionCallback: ActionCallback?,
        onFragmentResult: OnFragmentResultListener,
        navigationData: ZPlatformNavigationData,
        context: Context,
        containerViewId: Int?,
        fragmentManager: FragmentManager?
    ) {
        // Ids missing from navigationsById are dropped. If the map itself is null, the list is
        // empty.
        val navigations = action.navigationIDsList.mapNotNull { id ->
            appDataProvider.registry.navigationsById?.let {
                it[id]
            }
        }

        val zpNavigation =
            navigations.find { zpNavigation -> zpNavigation.navigationKey == navigationData.navigationKey }

        if (zpNavigation != null) {
            navigateToDestination(
                zpNavigation,
                passData,
                navigationData,
                containerViewId,
                fragmentManager
            )
        } else {
            val zpNativeAction =
                action.nativeActionsList.find { it.nativeActionKey == navigationData.navigationKey }
            if (zpNativeAction != null) {
                nativeActionHandler.handle(
                    context,
                    zpNativeAction.nativeActionType,
                    actionCallback,
                    onFragmentResult,
                    navigationData
                )
            } else {
                // The fallback ignores the key, so an unmatched key on an action with navigations
                // still navigates to the first one.
                val defaultNavigation = navigations.firstOrNull()
                defaultNavigation?.let {
                    navigateToDestination(
                        it,
                        passData,
                        navigationData,
                        containerViewId,
                        fragmentManager
                    )
                } ?: run {
                    // The key phrase is only included when a key is present.
                    log(
                        appId,
                        "There is no navigation or native action ${navigationData.navigationKey?.let { "with key $it " }.orEmpty()}found in navigationList for the action ${action.actionKey}"
                    )
                }
            }
        }
    }

    /**
     * Skips navigations with a null destinationId. Values in navigationData.passData overwrite
     * same-named keys in the caller's bundle.
     */
    private fun navigateToDestination(
        zpNavigation: ZPNavigation,
        passData: () -> Bundle?,
        navigationData: ZPlatformNavigationData,
        containerViewId: Int?,
        fragmentManager: FragmentManager?
    ) {
        zpNavigation.destinationId?.let { destination ->
            val argData = passData() ?: bundleOf()
            navigationData.passData?.let { fragmentData ->
                argData.putAll(
                    fragmentData
                )
            }
            // Inside a drawer, the caller's fragment manager and container are used. Otherwise the
            // manager becomes null, so showScreen falls back to the active manager, and the
            // app-level container is used.
            val navigationIsInsideDrawer = zpNavigation.configuration.isInsideDrawer
            navigationIsInsideDrawer.let { sameDrawer ->
                showScreenById(
                    destination,
                    argData,
                    fragmentManager?.takeIf { sameDrawer },
                    containerViewId?.takeIf { sameDrawer } ?: appDataProvider.containerViewId
                    ?: run {
                        // This branch is reached only when the app-level container is also null.
                        // It logs and passes that same value on, so showScreen then does nothing.
                        log(
                            appDataProvider.appId,
                            "ContainerViewId should be provided"
                        )
                        appDataProvider.containerViewId
                    },
                    navigationData,
                    destination.takeIf { zpNavigation.configuration.addToBackStack.booleanOrFalse() },
                    sameDrawer,
                    sameDrawer && fragmentManager?.fragments?.size == 1,
                    transitionType = zpNavigation.transitionType
                )
            }
        }
    }

    /**
     * Without a container id nothing is created or committed.
     */
    private fun showScreen(
        screen: ZPlatformUIProto.ZPScreen,
        fragmentManager: FragmentManager?,
        containerViewId: Int?,
        passData: Bundle?,
        isAdd: Boolean,
        tag: String?,
        isChildFragment: Boolean,
        isPassOn: Boolean,
        isDrawerNavigationScreen: Boolean,
        isFragmentPassOn: Boolean,
        transitionType: ZPTransitionType
    ) {
        containerViewId?.let {
            // Animation is off for action sheets, alerts, either pass-on flag, or when passData
            // carries the drawer-screen flag set to true. For example, a push of a list screen
            // with both flags false and no such flag is animated.
            val isAnimated = !isFragmentPassOn && screen.screenType !in (listOf(
                ZPScreenType.actionSheet,
                ZPScreenType.alert
            )) && !isPassOn && passData?.getBoolean("Z_PLATFORM_IS_DRAWER_NAVIGATION_SCREEN") != true

            val fragment = createFragment(
                screen, passData, isChildFragment, isDrawerNavigationScreen,
                isAnimated
            )
            fragment?.let {
                // When neither the given nor the active fragment manager exists, every transaction
                // call below is a no-op through safe calls.
                val transaction =
                    fragmentManager?.beginTransaction()
                        ?: appDataProvider.activeFragmentManager()?.beginTransaction()

                // Alerts are added without a container id, so they never replace or stack inside
                // the container.
                if (screen.screenType == ZPScreenType.alert) {
                    transaction?.add(fragment, tag)
                } else {
                    if (isAnimated) {
                        // Fade-in on enter and fade-out on pop exit. The exit and pop-enter slots
                        // have no animation.
                        transaction?.setCustomAnimations(
                            R.animator.z_platform_fade_in,
                            0,
                            0,
                            R.animator.z_platform_fade_out
                        )
                    }
                    // ChildScreenFragment decides by transition type, while other fragments decide
                    // by navigationData.isAdd. Action sheets always overlay. For example, a
                    // present transition or isAdd true leads to add; a push with isAdd false leads
                    // to replace.
                    val stackFragment = if (fragment is ChildScreenFragment) {
                        transitionType != ZPTransitionType.present && screen.screenType != ZPScreenType.actionSheet
                    } else {
                        !isAdd && screen.screenType != ZPScreenType.actionSheet
                    }

                    if (stackFragment) {
                        transaction?.replace(
                            containerViewId,
                            fragment,
                            tag
                        )
                    } else {
                        transaction?.add(
                            containerViewId,
                            fragment,
                            tag
                        )
                    }
                }

                // Only tagged transactions are reversible with back navigation, and popBackStackTo
                // later finds them by this same tag.
                if (tag != null) {
                    transaction?.addToBackStack(tag)
                }
                transaction?.commit()
            }
        }

    }

    /**
     * Falls back to the first registered screen when no uid matches, including when screenId is
     * null.
     */
    fun openScreen(screenId: String?, passData: Bundle?) {
        val screen = appDataProvider.registry.screensById?.firstValueMatching(ScreenUidMatcher(screenId))
        ?: appDataProvider.registry.screensById?.values?.first()
        screen?.let {
            // The screen's rUid is used as the tag, so the opening screen is always on the back
            // stack. isPassOn is true, which keeps the first screen unanimated.
            showScreen(
                it,
                appDataProvider.activeFragmentManager(),
                appDataProvider.containerViewId ?: run {
                    log(
                        appDataProvider.appId,
                        "ContainerViewId should be provided"
                    )
                    appDataProvider.containerViewId
                },
                passData, false, it.rUid, false, true, false, false,
                ZPTransitionType.push
            )
        }
    }

    companion object {
        /**
         * Pops to and including the screen tagged screenId. It re-enables the drawer on every
         * screen it uncovers and invokes onBackPressed when nothing beyond the popped root screens
         * is left.
         */
        internal fun popBackStackTo(
            parentFragmentManager: FragmentManager,
            screenId: String,
            onBackPressed: () -> Unit
        ) {
            val rootScreens: List<DrawerStackFragment> =
                parentFragmentManager.fragments.filterIsInstance<DrawerStackFragment>()

            // The screen lives directly in the parent stack
            if (rootScreens.mapNotNull { it.tag }.contains(screenId)) {
                // Counts the root screens from the top down to and including the target. For
                // example, with roots [A, B, C] and target B, it counts C and B, giving 2.
                var attachingScreensCount = 0
                for (i in rootScreens.lastIndex downTo 0) {
                    val dayDelightRootFragment =
                        rootScreens[i].apply {
                            drawerEnabled = true
                        }
                    attachingScreensCount++
                    if (dayDelightRootFragment.tag == screenId) {
                        break
                    }
                }
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the target's own entry is
                // popped as well.
                parentFragmentManager.popBackStack(screenId, 1)
                // If the remaining entry count equals the number of screens walked, the stack is
                // treated as exhausted and back handling is delegated to the caller.
                if (parentFragmentManager.backStackEntryCount == attachingScreensCount) {
                    onBackPressed()
                }
            } else {
                // Otherwise look for it inside the child stacks of the active root screens
                val childRootFragments = mutableListOf<DrawerStackFragment>()
                rootScreens.forEach {
                    // Only root screens whose drawer configuration is active are searched for the
                    // target.
                    if (it.drawerConfig.value.isActive) {
                        childRootFragments.add(it)
                    }
                }
                childRootFragments.forEach { childFragment ->
                    if (childFragment.childFragmentManager.platformFragments.any { it.tag == screenId }) {
                        // Walks active roots from the newest. Roots that do not hold the target
                        // have one child entry popped before the next older root is checked.
                        for (j in childRootFragments.lastIndex downTo 0) {
                            val item = childRootFragments[j]
                            val fragments =
                                item.childFragmentManager.fragments.filterIsInstance<DrawerStackFragment>()
                            if (screenId in fragments.map { it.tag }) {
                                item.drawerEnabled = true
                                var shouldShowBaseScreen = false
                                // Each child from the top down to the target decrements
                                // childBackStackCount. A target at index 1, directly above the
                                // base child, means the base screen is what becomes visible.
                                for (k in fragments.lastIndex downTo 0) {
                                    val dayDelightRootFragment = fragments[k]
                                    dayDelightRootFragment.drawerEnabled = true
                                    item.childBackStackCount--
                                    if (dayDelightRootFragment.tag == screenId) {
                                        shouldShowBaseScreen = k == 1
                                        break
                                    }
                                }
                                // Re-enables the drawer on this root and every newer root.
                                // lastBackStackCount drops by one per root visited, unless the
                                // base screen is shown, and never goes below zero.
                                for (m in rootScreens.indexOf(item)..rootScreens.lastIndex) {
                                    rootScreens[m].drawerEnabled = true
                                    if (!shouldShowBaseScreen && item.lastBackStackCount > 0) {
                                        item.lastBackStackCount--
                                    }
                                }
                                if (shouldShowBaseScreen) {
                                    val startFragmentTag = item.tag
                                    // Looks for the last non-reattaching platform fragment showing
                                    // this root's screen. Index 0 means it is the bottom screen,
                                    // so the activity is closed instead of popping.
                                    val startFragmentIndex = parentFragmentManager.platformFragments
                                        .filterNot { it.shouldReattach.value }
                                        .indexOfLast { it.drawerConfig.value.screen.rUid == startFragmentTag }
                                    // The base screen is the first one, so there is nothing left to show
                                    if (startFragmentIndex == 0) {
                                        item.activity?.finish()
                                        return
                                    }
                                }
                                item.childFragmentManager.popBackStack(screenId, 1)
                                // When the base screen is shown, the root's own entry is popped
                                // inclusively. Otherwise flag 0 keeps the root and pops only what
                                // lies above it.
                                parentFragmentManager.popBackStack(item.tag, if (shouldShowBaseScreen) 1 else 0)
                                return
                            } else {
                                item.childFragmentManager.popBackStack()
                            }
                        }
                        // Stops after the first active root whose child stack contains the target,
                        // whether or not a matching root was found in the inner walk.
                        return
                    }
                }
            }
        }
    }
}
