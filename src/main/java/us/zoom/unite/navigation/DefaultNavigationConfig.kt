/*
 * Applies navigation-bar commands to the top bar and keeps the related state in
 * NavigationDataStore. Setters for the AIC flag, the more menu and the primary navigation item
 * write the data store first and then call topBar.recreate(). Avatar, title, presence, visibility
 * and red-dot changes go straight to topBar. Base64 images are decoded with
 * JsMessageHelper.loadBitmap and wrapped in a BitmapDrawable that uses the navigation fragment's
 * resources.
 */
package us.zoom.unite.navigation

import android.graphics.drawable.BitmapDrawable

import us.zoom.proguard.JsMessageHelper
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.Logger4
import us.zoom.proguard.LogicHook
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MenuContentItem
import us.zoom.proguard.PresenceStatus
import us.zoom.proguard.TopBar

open class DefaultNavigationConfig(
    private val topBar: TopBar,
    private val logicHook: LogicHook,
    private val dataStore: NavigationDataStore,
) : NavigationBarView {

    companion object {
        private const val TAG = "DefaultNavigationConfig"
    }

    override fun setShowAIC(show: Boolean) {
        Logger4.e(TAG, "onShowAIC $show")
        // The bar is recreated only when the flag actually changes, so repeating the same value
        // has no effect.
        if (dataStore.showAIC != show) {
            dataStore.showAIC = show
            topBar.recreate()
        }
    }

    /**
     * Each argument is applied only when it is non-null, so passing null keeps the current avatar,
     * title, presence or label.
     */
    override fun setAvatarAndFeatureTitle(base64AvatarData: String?, featureTitle: String?, userStatus: PresenceStatus?, axLabel: String?) {
        Logger4.e(TAG, "onSetUserContent avatar=${base64AvatarData?.length ?: 0}, featureTitle=$featureTitle, userStatus=$userStatus, axLabel=$axLabel")
        if (base64AvatarData != null) {
            val avatarBitmap = JsMessageHelper.loadBitmap(base64AvatarData)
            val resources = logicHook.navigationFragment?.resources
            // If the Base64 does not decode to a bitmap, or no navigation fragment supplies
            // resources, the avatar is left unchanged.
            if (avatarBitmap != null && resources != null) {
                topBar.setAvatarDrawable(BitmapDrawable(resources, avatarBitmap))
            }
        }
        if (featureTitle != null) {
            topBar.title = featureTitle
        }
        if (userStatus != null) {
            topBar.presence = userStatus
        }
        if (axLabel != null) {
            // An empty label clears the custom content description, while a null label leaves it
            // as it is.
            if (axLabel.isEmpty()) {
                topBar.avatarView?.customContentDescription = null
            } else {
                topBar.avatarView?.customContentDescription = axLabel
            }
        }
    }

    override fun setGlobalSearchEnabled(show: Boolean) {
        Logger4.e(TAG, "onShowNavigationBar show=$show")
        if (show) {
            topBar.show()
        } else {
            topBar.hide()
        }
    }

    override fun setMoreMenuContent(newMoreMenuContent: List<List<MenuContentItem>>) {
        // This must be computed before the store is overwritten, because it compares against the
        // old list. Only a switch between empty and non-empty triggers a recreate: going from 0 to
        // 2 groups recreates the bar, but going from 2 to 3 only stores the list. An outer list
        // that holds only empty groups still counts as non-empty.
        val needRefreshMoreMenu = dataStore.moreMenuContent.isEmpty() != newMoreMenuContent.isEmpty()
        Logger4.e(TAG, "onSetMoreMenuContent, currentSize=${dataStore.moreMenuContent.size}, newSize=${newMoreMenuContent.size}, needRefreshMoreMenu=$needRefreshMoreMenu")

        dataStore.moreMenuContent = newMoreMenuContent

        if (needRefreshMoreMenu) {
            topBar.recreate()
        }
    }

    override fun setShowFAB(show: Boolean) {
        Logger4.e(TAG, "onSetIconMenuRedDotVisible $show")
        // One flag drives both red dots.
        topBar.setIconMenuRedDotVisible(show)
        topBar.setMoreMenuRedDotVisible(show)
    }

    override fun setPrimaryNavigationItem(primaryNavigationItem: NavigationItems.PrimaryNavigationItem?) {
        Logger4.e(TAG, "onSetPrimaryNavigationItem, isNull=${primaryNavigationItem == null}")
        dataStore.primaryNavigationItem = primaryNavigationItem
        // The icon is rebuilt before recreate() is called, and recreate() runs on every call, even
        // when the item has not changed.
        refreshPrimaryNavigationItem()
        topBar.recreate()
    }

    /**
     * Derives primaryNavigationIcon from primaryNavigationItem. A null item clears the icon.
     * Otherwise it builds a tagged menu item, and if the icon fails to decode, the item is kept
     * but has no icon.
     */
    private fun refreshPrimaryNavigationItem() {
        val primaryNavigationItem = dataStore.primaryNavigationItem
        if (primaryNavigationItem == null) {
            dataStore.primaryNavigationIcon = null
            return
        }

        val icon = MenuItem2(primaryNavigationItem.axLabel).apply {
            actionTag = "_primary_navigation_item_"
            val iconBitmap = JsMessageHelper.loadBitmap(primaryNavigationItem.iconBase64)
            val resources = logicHook.navigationFragment?.resources
            if (iconBitmap != null) {
                setIcon(CheckIcon(BitmapDrawable(resources, iconBitmap)))
            }
        }

        dataStore.primaryNavigationIcon = icon
    }
}
