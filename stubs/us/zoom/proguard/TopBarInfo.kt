package us.zoom.proguard

import androidx.annotation.StringRes

/**
 * Stand-in for a list page's top bar settings (not in this tree): the title it shows (none when 0) and its start
 * and end actions (a page with a start action gets a close button).
 */
class TopBarInfo {
    @StringRes
    private var titleRes: Int = 0
    private var startAction: TopBarAction? = null
    private var endAction: TopBarAction? = null

    /** One of the bar's buttons. */
    class TopBarAction

    fun setTitleRes(@StringRes titleRes: Int) {
        this.titleRes = titleRes
    }

    @StringRes
    fun getTitleRes(): Int = titleRes

    fun setStartAction(action: TopBarAction?) {
        startAction = action
    }

    fun getStartAction(): TopBarAction? = startAction

    fun setEndAction(action: TopBarAction?) {
        endAction = action
    }
}
