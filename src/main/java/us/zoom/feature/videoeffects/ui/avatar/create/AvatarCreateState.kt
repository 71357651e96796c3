package us.zoom.feature.videoeffects.ui.avatar.create

/**
 * Defines the states for the avatar-creation flow.
 */
sealed class AvatarCreateState {
    object Idle : AvatarCreateState()

    /**
     * type and index identify the chosen item; no range is checked here.
     */
    class ItemSelected(
        val type: Int,
        val index: Int,
    ) : AvatarCreateState()
}
