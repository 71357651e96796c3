/*
 * Wraps a DataItem as a menu row and sets its icons and option flags once, in the constructor,
 * from three inputs: whether the row is a menu title, whether the device counts as a tablet, and
 * whether the item is expandable. Title rows get an expanded-state icon. Ordinary rows become
 * checkable and show a check icon. Expandable rows add a collapsed-state arrow. After construction
 * the row only forwards queries such as selection and filter type to the wrapped item, so later
 * flag changes do not redo the icons.
 */
package us.zoom.zphone.zpbx.ui

import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.menu.MenuElement
import us.zoom.proguard.ActionDataItem
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.DataItem
import us.zoom.proguard.HeaderDataItem
import us.zoom.proguard.MenuElementConfig
import us.zoom.proguard.MenuItem2
import us.zoom.videomeetings.R

class PbxMenuItem @JvmOverloads constructor(dataItem: DataItem, private var menuTitle: Boolean = false) :
    MenuItem2(dataItem.label.orEmpty()) {

    companion object {

        /**
         * Builds a title row around a minimal DataItem whose label is the given text, with no
         * description, filter type 0, never expandable or selected, and ignoring selection
         * changes.
         */
        fun createTitle(title: CharSequence) = PbxMenuItem(object : DataItem {
            override fun getLabel(): String {
                return title.toString()
            }

            override fun getDescription(): String? {
                return null
            }

            override fun setSelectedState(selected: Boolean) {
            }

            override fun isExpandable(): Boolean {
                return false
            }

            override fun getFilterType(): Int {
                return 0
            }

            override fun isSelected(): Boolean {
                return false
            }
        }, true)
    }

    private var dataItem: DataItem? = dataItem

    init {
        setSubtitle(dataItem.description)

        val context = ZmBaseApplication.getInstance()
        // On phones, title rows are also marked expanded; on tablets only the icon differs.
        if (menuTitle) {
            if (ZmDeviceUtils.isTabletNew()) {
                setIcon(
                    CheckIcon(
                        R.drawable.zm_pbx_ic_triangle_left,
                        context?.getString(R.string.zm_accessibility_menu_item_expanded_641902)
                    )
                )
            } else {
                getOptions().setExpanded(true)
                setIcon(
                    CheckIcon(
                        R.drawable.zm_prism_icon_chevron_down_fill,
                        context?.getString(R.string.zm_accessibility_menu_item_expanded_641902)
                    )
                )
            }
        } else {
            setIcon(
                if (ZmDeviceUtils.isTabletNew()) {
                    CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black)
                } else {
                    CheckIcon(R.drawable.zm_prism_icon_checkmark_fill)
                }
            )
            getOptions().setCheckable(true)
            getOptions().setShowIcon(true)
        }

        // This check runs after the title branch, so on phones its chevron replaces whatever
        // leading icon was set above and turns icon display off; on tablets the arrow goes into
        // the secondary slot and the first icon stays.
        if (dataItem.isExpandable) {
            if (ZmDeviceUtils.isTabletNew()) {
                setSecondaryIcon(
                    CheckIcon(
                        R.drawable.zm_pbx_ic_triangle_right,
                        context?.getString(R.string.zm_accessibility_menu_item_collapsed_641902)
                    )
                )
            } else {
                setIcon(
                    CheckIcon(
                        R.drawable.zm_prism_icon_chevron_right_fill,
                        context?.getString(R.string.zm_accessibility_menu_item_collapsed_641902)
                    )
                )

                setSubtitle(dataItem.description)
                getOptions().setShowIcon(false)
            }
        }
        // Copies the item's selection as it is at construction; setDataItemSelected later changes
        // only the wrapped item, not these options.
        getOptions().isSelected = dataItem.isSelected
        getOptions().isEnabled = true
        getOptions().setElementConfig(
            MenuElementConfig(
                MenuElement.TITLE,
                MenuElement.SUBTITLE,
                MenuElement.LEADING_ICON,
                MenuElement.TRAILING_ICON
            )
        )
        getOptions().setShowDivider(false)
    }


    /**
     * Only stores the flag; the icons and options set in init are not recomputed.
     */
    fun setMenuTitle(menuTitle: Boolean) {
        this.menuTitle = menuTitle
    }

    fun getDataItem() = dataItem

    fun setDataItemSelected(selected: Boolean) = dataItem?.setSelectedState(selected)

    /**
     * Falls back to 0 when no data item is held.
     */
    fun getFilterType() = dataItem?.filterType ?: 0

    fun isMenuTitle() = menuTitle

    fun isHeaderItem() = dataItem is HeaderDataItem

    /**
     * False both when no item is held and when it is unselected.
     */
    fun isItemSelected() = dataItem?.isSelected == true

    fun isActionItem() = dataItem is ActionDataItem
}
