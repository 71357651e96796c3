package us.zoom.proguard

import android.graphics.drawable.Drawable
import android.view.View
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.topbar.ZMPrismMainScreenTopBar

/**
 * Stand-in for a navigation page's top bar (not in this tree): its avatar, title, presence and enabled state, and
 * what it shows. A top bar with no page behind it (its bare data) shows nothing, so the calls on views do nothing.
 */
interface TopBar {
    var avatar: Int
    var title: String
    var presence: PresenceStatus
    val isTopBarEnabled: Boolean
    val avatarView: ZMPrismAvatarView? get() = null
    val avatarDrawable: Drawable? get() = null
    val chipTabLayout: ZMPrismChipTabLayout? get() = null

    fun getTopBarView(): ZMPrismMainScreenTopBar? = null
    fun setTopBarCustomTitle(customTitleResId: Int) {}
    fun showProgress2(progress: Int) {}
    fun hideProgress() {}
    fun setAvatarDrawable(drawable: Drawable?) {}
    fun setAvatar(name: String?, color: String?) {}
    fun setMoreMenuRedDotVisible(visible: Boolean) {}
    fun setIconMenuRedDotVisible(visible: Boolean) {}
    fun setSearchText(text: CharSequence) {}
    fun isSearchActive(): Boolean = false
    fun activateSearch() {}
    fun cancelSearch() {}
    fun addBannerView(view: View) {}
    fun showChipLayout() {}
    fun refreshMenu() {}
    fun setAlertView(view: View) {}
    fun hideChipLayout() {}
    fun show() {}
    fun hide() {}
    fun showFragment() {}
    fun hideFragment() {}
    fun resume() {}
    fun recreate() {}
}
