package us.zoom.proguard

import us.zoom.feature.annotate.sharescreendrawbar.drawbar.DrawbarName

/**
 * Stand-in for the share draw bar's item (not in this tree): a button of the bar by [name], the annotation tool
 * it picks (none for undo, redo, clear and colour), what it shows ([value]: an icon, or for the colour button
 * its colour) and its label (for the colour button the colour's name), and whether it is selected.
 */
class DrawbarItem(
    private val name: DrawbarName,
    private val toolType: Int?,
    private var value: Int,
    private var labelRes: Int,
) {
    private var selected = false

    val isSelected: Boolean
        get() = selected

    fun name(): DrawbarName = name

    fun toolType(): Int? = toolType

    fun value(): Int = value

    fun labelRes(): Int = labelRes

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setColor(color: Int) {
        value = color
    }

    fun setAxRes(axRes: Int) {
        labelRes = axRes
    }
}
