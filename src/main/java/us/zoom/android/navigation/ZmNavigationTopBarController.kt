/*
 * Implements TopBar by keeping a TopBarData record and forwarding each top bar operation to the
 * page's parentFragment. When that fragment is null, commands do nothing and queries return null
 * or false. The avatar, title and presence setters write into topBarData first, so their getters
 * return the last value set even if no fragment received it. Fragment show, hide, resume and
 * recreate calls go to the page itself instead. TopBarBuilder gathers options into a new
 * TopBarData and controller, and the companion exposes one shared default record.
 */
package us.zoom.android.navigation

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.topbar.ZMPrismMainScreenTopBar
import us.zoom.proguard.NavigationItem
import us.zoom.proguard.PresenceStatus
import us.zoom.proguard.TopBar
import us.zoom.proguard.TopBarData

class ZmNavigationTopBarController(val owner: NavigationItem, val topBarData: TopBarData) : TopBar {
    /**
     * owner.getPage() must return a ZmNavigationPage, or construction throws ClassCastException.
     */
    private val page = owner.getPage() as ZmNavigationPage
    /**
     * This is the only record of the avatar drawable. avatarDrawable reads it back whether or not
     * a fragment took it.
     */
    private var drawable: Drawable? = null
    /**
     * Write-through: topBarData keeps the value and the fragment gets it only if present. title
     * and presence follow the same pattern.
     */
    override var avatar: Int
        get() = topBarData.avatar
        set(value) {
            topBarData.avatar = value
            page.parentFragment?.avatarResource = value
        }

    override val avatarView: ZMPrismAvatarView?
        get() = page.parentFragment?.avatarView

    override val avatarDrawable: Drawable?
        get() = drawable

    override fun setTopBarCustomTitle(customTitleResId: Int) {
        page.parentFragment?.setTopBarCustomTitle(customTitleResId)
    }

    override fun showProgress2(progress: Int) {
        page.parentFragment?.showProgress2(progress)
    }

    override fun setAvatarDrawable(drawable: Drawable?) {
        this.drawable = drawable
        page.parentFragment?.setAvatarDrawable(drawable)
    }

    override fun setMoreMenuRedDotVisible(visible: Boolean) {
        page.parentFragment?.setMoreMenuRedDotVisible(visible)
    }

    override fun setIconMenuRedDotVisible(visible: Boolean) {
        page.parentFragment?.setIconMenuRedDotVisible(visible)
    }

    override var title: String
        get() = topBarData.title
        set(value) {
            topBarData.title = value
            page.parentFragment?.title = value
        }
    override var presence: PresenceStatus
        get() = topBarData.presence
        set(value) {
            topBarData.presence = value
            page.parentFragment?.presenceStatus = value
        }

    override fun setSearchText(text: CharSequence) {
        page.parentFragment?.setSearchText(text)
    }

    /**
     * Reports false when no fragment is attached.
     */
    override fun isSearchActive(): Boolean {
        return page.parentFragment?.isSearchActive() ?: false
    }

    override fun setAvatar(name: String?, color: String?) {
        page.parentFragment?.setAvatar(name, color)
    }

    override fun addBannerView(view: View) {
        page.parentFragment?.addBannerView(view)
    }

    /**
     * resume, recreate, showFragment and hideFragment call the page rather than parentFragment, so
     * a null fragment does not skip them.
     */
    override fun resume() {
        page.resumeFragment()
    }

    override val isTopBarEnabled: Boolean
        get() = topBarData.isEnabled

    override val chipTabLayout: ZMPrismChipTabLayout?
        get() = page.parentFragment?.chipTabLayout

    override fun recreate() {
        page.recreateFragment()
    }

    /**
     * Not part of TopBar. Visibility comes only from the TopBarData given at construction, and
     * hide() and show() do not change it.
     */
    val shouldShowTopBar: Boolean
        get() = topBarData.isVisible

    override fun getTopBarView(): ZMPrismMainScreenTopBar? {
        return page.parentFragment?.topBar
    }

    override fun showChipLayout() {
        page.parentFragment?.showChipLayout()
    }

    override fun hide() {
        page.parentFragment?.hideTopBar()
    }

    override fun hideChipLayout() {
        page.parentFragment?.hideChipLayout()
    }

    override fun activateSearch() {
        page.parentFragment?.activeSearch()
    }

    override fun cancelSearch() {
        page.parentFragment?.cancelSearch()
    }

    override fun showFragment() {
        page.showFragment()
    }

    override fun hideProgress() {
        page.parentFragment?.hideProgress()
    }

    override fun hideFragment() {
        page.hideFragment()
    }

    override fun show() {
        page.parentFragment?.showTopBar()
    }

    /**
     * Defaults are avatar -1, empty title, default presence, enabled, tinted and no indicator.
     * Each with-method returns the builder so calls chain. For example,
     * TopBarBuilder(item).withTitle("Chat").disable().build() yields a disabled controller titled
     * Chat.
     */
    class TopBarBuilder(private val owner: NavigationItem) {
        private var hasIndicator = false
        var withTint = true
        var presence: PresenceStatus = PresenceStatus.Default
        var avatar = -1
        var enabled = true
        var title = ""
        fun withAvatar(@DrawableRes avatar: Int): TopBarBuilder {
            this.avatar = avatar
            return this
        }

        fun withTitle(title: String): TopBarBuilder {
            this.title = title
            return this
        }

        fun disable(): TopBarBuilder {
            enabled = false
            return this
        }

        fun withTint(withTint: Boolean): TopBarBuilder {
            this.withTint = withTint
            return this
        }

        fun withPresence(presence: PresenceStatus): TopBarBuilder {
            this.presence = presence
            return this
        }

        fun withIndicator(): TopBarBuilder {
            hasIndicator = true
            return this
        }

        /**
         * Each call creates a fresh TopBarData and controller. Arguments are positional with the
         * second and third null, so their order must match TopBarData's constructor.
         */
        fun build(): TopBar {
            return ZmNavigationTopBarController(
                owner = owner,
                TopBarData(avatar, null, null, title, presence, hasIndicator, enabled, withTint)
            )
        }
    }

    companion object {
        /**
         * Passes seven arguments where build() passes eight, so the last parameter takes
         * TopBarData's own default.
         */
        private val DEFAULT_TOP_BAR_DATA = TopBarData(-1, null, null, "", PresenceStatus.Default, false, true)
        /**
         * Returns the same instance every time, and TopBarData's avatar, title and presence are
         * mutable, so a change made by one caller is seen by all.
         */
        val defaultTopBarData: TopBarData
            get() = DEFAULT_TOP_BAR_DATA
    }
}
