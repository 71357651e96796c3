package us.zoom.proguard

import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout

/** Stand-in for the chip that stands for a tab (not in this tree): the tab, the chip's id as its tab id, its text as its title. */
class TabChipItem(val info: TabInfo) : ZMPrismChipFilterLayout.ChipItem() {
    var tabId: Int
        get() = chipId
        set(value) {
            chipId = value
        }

    var title: CharSequence?
        get() = text
        set(value) {
            text = value
        }
}
