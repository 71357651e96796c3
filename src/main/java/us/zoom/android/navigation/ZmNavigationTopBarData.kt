/*
 * Wraps a BarState so that each write to avatar, drawable or presence updates both a local state
 * and the context's live top bar, keeping the two in step. Other BarState members are delegated to
 * the local state, except clearTopBar, status and setAvatar, which go straight to the context's
 * top bar. The Builder only gathers the two optional listeners. build starts the local state with
 * avatar -1, no drawable and no presence.
 */
package us.zoom.android.navigation

import android.graphics.drawable.Drawable
import us.zoom.proguard.BarState
import us.zoom.proguard.DefaultBarState
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.PresenceStatus

class ZmNavigationTopBarData private constructor(
    private val navigationContext: NavigationContext,
    private val topBarData: BarState,
    val actionsListener: ActionsListener?,
    val avatarListener: AvatarImageLoader?,
) : BarState by topBarData {

    override var avatar: Int
        get() = topBarData.avatar
        set(value) {
            topBarData.avatar = value
            navigationContext.topBar.avatar = value
        }

    override var drawable: Drawable?
        get() = topBarData.drawable
        set(value) {
            topBarData.drawable = value
            // Passes on what the local state reports after the write rather than value itself.
            navigationContext.topBar.drawable = topBarData.drawable
        }

    override var presence: PresenceStatus
        get() = topBarData.presence
        set(value) {
            topBarData.presence = value
            navigationContext.topBar.presence = value
        }

    /**
     * Clears only the live top bar, so the local avatar, drawable and presence keep their values
     * and the getters still return them.
     */
    override fun clearTopBar() {
        navigationContext.topBar.clearTopBar()
    }

    /**
     * Read from the live top bar rather than the local state.
     */
    override val status: Int
        get() = navigationContext.topBar.status

    /**
     * Goes only to the live top bar, so the local avatar value is left untouched.
     */
    override fun setAvatar(name: String?, colorSeed: String?) {
        navigationContext.topBar.setAvatar(name, colorSeed)
    }

    class Builder {
        private var actionsListener: ActionsListener? = null
        private var avatarListener: AvatarImageLoader? = null

        fun setActionsListener(listener: ActionsListener) = apply {
            this.actionsListener = listener
        }

        fun setAvatarListener(listener: AvatarImageLoader) = apply {
            this.avatarListener = listener
        }

        fun build(
            navigationContext: NavigationContext
        ): BarState {
            return ZmNavigationTopBarData(
                navigationContext = navigationContext,
                topBarData = DefaultBarState(-1, null, PresenceStatus.None),
                actionsListener = this.actionsListener,
                avatarListener = this.avatarListener,
            )
        }
    }

    interface ActionsListener {
        fun onPrimaryAction(uniqueId: String)
        fun onSecondaryAction(uniqueId: String)
    }

    interface AvatarImageLoader {
        fun loadImage(imageLocalPath: String, callback: (image: Drawable?) -> Unit)
    }
}
