package us.zoom.proguard

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout

/**
 * Stand-in for the team chat's chip helper (not in this tree): adds a tab chip at a place and tells the observer,
 * when given, the chip's badge.
 */
fun ZMPrismChipTabLayout.addChipWithObserver(
    chip: ZMPrismChipTabLayout.ChipTab,
    index: Int,
    observer: BadgeChangeObserver?,
) {
    addChip(chip, index)
    observer?.onBadgeStyleChanged(chip.getBadgeStyle(), chip.getBadgeCount(), false)
}
