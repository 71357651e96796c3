package us.zoom.zapp.customview.titlebar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.proguard.TitleBarStyle
import us.zoom.videomeetings.R
import us.zoom.zapp.data.ZappAppInst

/**
 * Stand-in for the meeting SDK's zapp title-bar component (not in this tree): the title bar view put in an apps
 * screen's title-bar slot, in the style asked for, and where it ends.
 */
class ZappTitleBarComponent(private val fragment: Fragment, private val appInst: ZappAppInst) {
    private var container: ViewGroup? = null
    var style: TitleBarStyle? = null
        private set

    fun inflateTitleBar(container: ViewGroup, style: TitleBarStyle) {
        container.removeAllViews()
        LayoutInflater.from(container.context).inflate(R.layout.zm_zapp_title_bar_view, container, true)
        this.container = container
        this.style = style
    }

    /** The title bar's bottom edge in its parent, 0 before it is laid out. */
    fun getTitleBarBottom(): Int = container?.bottom ?: 0
}
