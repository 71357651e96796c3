package us.zoom.proguard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.Checkable
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.prism.button.ZMPrismButton

/**
 * Stand-in for prism's navigation bar item (not in this tree): a checkable frame whose first child is a
 * [ZMPrismButton] with the icon above the text (blue while checked, grey otherwise), the notifier badge on the
 * icon's top-end corner and the text badge beside it. A style of FOLLOW_PARENT shows the bar's badge style.
 */
class NavigationItemView(context: Context) : FrameLayout(context), Checkable {
    private val button = ZMPrismButton(context)
    private val badge = BadgeDescription(context)
    private val textBadge = ZMPrismTextBadgeDrawable(context)
    private var badgeStyle = NotifierBadgeStyle.FOLLOW_PARENT
    private var parentBadgeStyle = NotifierBadgeStyle.NONE
    private var badgeColorStyle = BadgeDescription.ColorStyle.Default
    private var checked = false
    private var onCheckedChange: ((Boolean) -> Unit)? = null

    init {
        button.iconGravity = MaterialButton.ICON_GRAVITY_TOP
        button.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(Color.rgb(0x0E, 0x72, 0xED), Color.rgb(0x6E, 0x76, 0x80))
        )
        button.setTextColor(colors)
        button.iconTint = colors
        // The item takes the clicks; the button only shows them.
        button.isClickable = false
        button.isFocusable = false
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        setWillNotDraw(false)
    }

    fun setText(text: CharSequence?) {
        button.text = text
    }

    fun setIcon(icon: Drawable?) {
        button.icon = icon
        invalidate()
    }

    fun setBadgeStyle(style: NotifierBadgeStyle) {
        badgeStyle = style
        invalidate()
    }

    fun setParentBadgeStyle(style: NotifierBadgeStyle) {
        parentBadgeStyle = style
        invalidate()
    }

    fun setBadgeCount(count: Int) {
        badge.setBadgeCount(count)
        invalidate()
    }

    fun setMaxBadgeCount(max: Int) {
        badge.setMaxBadgeCount(max)
        invalidate()
    }

    fun setCustomBadgeDesc(desc: BadgeDescription.CustomBadgeDesc?) {
        badge.setCustomBadgeDesc(desc)
    }

    fun setBadgeColorStyle(style: BadgeDescription.ColorStyle) {
        badgeColorStyle = style
    }

    fun setTextBadge(text: CharSequence?) {
        textBadge.setText(text)
        invalidate()
    }

    fun setTextBadgeColorStyle(style: ZMPrismTextBadgeDrawable.ColorStyle) {
        textBadge.setColorStyle(style)
    }

    /** Lets the bar style the button (text appearance, icon size, ...), now and for later items. */
    fun setItemButtonConfig(config: ((ZMPrismButton) -> Unit)?) {
        config?.invoke(button)
    }

    fun setOnCheckedChangeSyncBackground(listener: ((Boolean) -> Unit)?) {
        onCheckedChange = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        setCheckedSilent(checked)
        onCheckedChange?.invoke(checked)
    }

    /** Checks or unchecks without telling the listener (the bar itself changed the selection). */
    fun setCheckedSilent(checked: Boolean) {
        this.checked = checked
        isSelected = checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val iconWidth = button.icon?.intrinsicWidth ?: 0
        val iconEnd = button.left + (button.width + iconWidth) / 2
        val iconTop = button.top + button.getIconTop()
        val style = if (badgeStyle == NotifierBadgeStyle.FOLLOW_PARENT) parentBadgeStyle else badgeStyle
        if (badge.badgeCount() > 0 && (style == NotifierBadgeStyle.DOT || style == NotifierBadgeStyle.NUMBER)) {
            badge.setShowNumber(style == NotifierBadgeStyle.NUMBER)
            canvas.save()
            canvas.translate((iconEnd - badge.intrinsicWidth / 2).toFloat(), (iconTop - badge.intrinsicHeight / 2).toFloat())
            badge.draw(canvas)
            canvas.restore()
        }
        if (textBadge.intrinsicWidth > 0) {
            canvas.save()
            canvas.translate((iconEnd - iconWidth / 4).toFloat(), iconTop.toFloat())
            textBadge.draw(canvas)
            canvas.restore()
        }
    }
}
