/*
 * Models one checkable voicemail filter entry, holding its type, title, optional sub-label and a
 * checked flag. The init block copies the initial sub-label and checked flag into the base
 * options. It also sets the options to show title, subtitle and both icons, and picks a checkmark
 * drawable depending on whether the device is a tablet. Later setters change only the local
 * fields, so the options keep their built state unless a caller updates them too.
 */
package us.zoom.zphone.zpsi.ui.mitel

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.menu.MenuElement
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.MenuElementConfig
import us.zoom.proguard.MenuItem2
import us.zoom.videomeetings.R

class MitelVoicemailFilterMenuItem(
    private val menuType: MenuType,
    private val label: String,
    private var subLabel: String? = null,
    private var checked: Boolean = false,
) : MenuItem2(label) {

    enum class MenuType {
        UNREAD,
        CONTAINS_NANE
    }

    init {
        setSubtitle(subLabel)
        setIcon(
            if (ZmDeviceUtils.isTabletNew()){
                CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black)
            }
            else{
                CheckIcon(R.drawable.zm_prism_icon_checkmark_fill)
            }
        )
        getOptions().isEnabled = true
        getOptions().isClickable = true
        getOptions().setChecked(checked)
        getOptions().setActive(true)
        getOptions().setElementConfig(MenuElementConfig(
            MenuElement.TITLE,
            MenuElement.SUBTITLE,
            MenuElement.LEADING_ICON,
            MenuElement.TRAILING_ICON
        ))
        getOptions().isSubtitleEllipsis = true
    }

    /**
     * Updates only the stored field; the subtitle set during init is left unchanged.
     */
    fun setSubLabel(k: String?) {
        subLabel = k
    }

    /**
     * Clearing also drops the sub-label, while selecting keeps it. getOptions().isChecked is left
     * untouched.
     */
    fun updateSelection(value: Boolean) {
        checked = value
        if (!checked) {
            subLabel = null
        }
    }

    /**
     * Unlike updateSelection, this keeps the sub-label when the flag is cleared.
     */
    fun setSelected(l: Boolean) {
        checked = l
    }

    fun getLabel(): String = label
    fun getMenuType(): MenuType = menuType
    /**
     * isSelected and isChecked both read the same checked flag.
     */
    fun isSelected(): Boolean = checked
    fun getSubLabel(): String? = subLabel
    fun isChecked(): Boolean = checked
}
