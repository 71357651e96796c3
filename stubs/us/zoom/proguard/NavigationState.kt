package us.zoom.proguard

/** Stand-in for the navigation bar's state (not in this tree): whether the device folds, and which screen (1 main, 2 cover) is in use. */
class NavigationState(private var foldable: Boolean) {
    private var screen = 0

    fun isFoldable(): Boolean = foldable

    fun setFoldable(foldable: Boolean) {
        this.foldable = foldable
    }

    fun isScreenChanged(screen: Int): Boolean = this.screen != screen

    fun setScreen(screen: Int) {
        this.screen = screen
    }
}
