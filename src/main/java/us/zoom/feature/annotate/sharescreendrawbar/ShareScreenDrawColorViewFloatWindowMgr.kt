package us.zoom.feature.annotate.sharescreendrawbar

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.BasePopupView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ColorPopupView
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.ToolbarPopupItem
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLayoutShareScreenDrawColorFloatViewBinding

/**
 * The share draw bar's colour view, a float window over the shared screen: shown at the bar's colour button
 * (above it, with its arrow down, or below it, arrow up), it offers the palette, and a picked colour goes to the
 * annotation instance's draw callback; its expanded state is read out as the view's state description.
 */
class ShareScreenDrawColorViewFloatWindowMgr(private val context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var colorView: View? = null

    fun isColorViewVisible(): Boolean = colorView != null

    fun showColorView(viewInstInfo: AnnoViewInstInfo?, x: Int, y: Int, isTop: Boolean) {
        hideColorView()
        val root = FrameLayout(context)
        val binding = ZmLayoutShareScreenDrawColorFloatViewBinding.inflate(LayoutInflater.from(context), root)
        binding.mWidthView.visibility = View.GONE
        binding.showArrowDown.visibility = if (isTop) View.VISIBLE else View.GONE
        binding.showArrowUp.visibility = if (isTop) View.GONE else View.VISIBLE
        binding.mColorView.setList(ColorPopupView.getExtendedPalette().map { ToolbarPopupItem(it[0], 0, it[1], isColor = true) })
        binding.mColorView.setListener(object : BasePopupView.Listener {
            override fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int) {
                AnnoManager.getCallback(viewInstInfo?.getInstId())?.setColorFromUI(value, descriptionRes)
            }
        })
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT,
        ).apply {
            // Above the bar, y is counted from the screen's bottom; below it, from the top.
            gravity = Gravity.START or (if (isTop) Gravity.BOTTOM else Gravity.TOP)
            this.x = x
            this.y = y
        }
        windowManager.addView(root, params)
        colorView = root
    }

    fun hideColorView() {
        colorView?.let { windowManager.removeView(it) }
        colorView = null
    }

    fun setColorViewExpanded(expanded: Boolean) {
        colorView?.stateDescription = context.getString(
            if (expanded) R.string.zm_anno_menu_item_expanded_641902 else R.string.zm_anno_menu_item_collapsed_641902,
        )
    }
}
