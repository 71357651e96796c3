/*
 * Keeps a chip-tab sub-navigation bar in step with item lists and commands, and sends chip clicks
 * to a web view as script messages. Every layout change goes through doOnSubNavigationBar, which
 * fetches the layout from the subclass each time and does nothing (only logs) when it is null. A
 * full item list goes through ChipDiff. It computes remove, insert and update operations, replays
 * them on a copy of the current chips to check the order of ids, and then either applies them one
 * by one or clears and rebuilds every chip. Chips are matched everywhere by their tag, which holds
 * the item's actionId.
 */
package us.zoom.unite.navigation

import us.zoom.android.navigation.ParentFragmentSelector
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout.ChipTab
import us.zoom.proguard.LogicHook
import us.zoom.proguard.Logger4
import us.zoom.proguard.JsMessageHelper

/**
 * Subclasses supply the layout, its visibility switch and a log prefix; logicHook is read only
 * when a chip is clicked, to reach the web view.
 */
abstract class SubNavigationHandler(
    private val logicHook: LogicHook
) : NavigationItemActions {

    companion object {
        private const val TAG = "SubNavigationHandler"

        /** The chips' update on the bar ([us.zoom.android.navigation.ParentFragmentSelector] step 1). */
        @JvmStatic
        fun applyConfig(
            items: MutableList<NavigationItems.SubNavigationItem>,
            handler: SubNavigationHandler,
            layout: ZMPrismChipTabLayout
        ): Unit? = with(handler) { layout.applyConfigOnLayout(items) }
    }

    /**
     * Visibility and listener binding run on every call, even when show is false or items is null
     * or empty; chip contents are touched only when the bar is shown and the list is non-empty.
     */
    override fun setItems(
        show: Boolean,
        items: MutableList<NavigationItems.SubNavigationItem>?
    ) {
        Logger4.info(TAG, "$logTag onSetSubNavigationConfig, show=$show, items.size=${items?.size}")
        // Each doOnSubNavigationBar block fetches the layout again, so each step is skipped on its
        // own if the layout is missing.
        doOnSubNavigationBar("onSetSubNavigationConfig") {
            setVisible(show)
        }
        doOnSubNavigationBar("onSetSubNavigationConfig") {
            bindChipSelectListener()
        }
        // An empty list while shown leaves the existing chips as they are instead of clearing
        // them.
        if (show && !items.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            doOnSubNavigationBar("onSetSubNavigationConfig_update_chips", ParentFragmentSelector(1, items, this) as ZMPrismChipTabLayout.() -> Unit)
        }
    }

    /**
     * Looks the chip up by actionId and selects it, unless it is missing or already selected.
     */
    override fun selectAction(actionId: String) {
        Logger4.info(TAG, "$logTag onSelectSubNavigationItem, actionId=$actionId")
        doOnSubNavigationBar("onSelectSubNavigationItem") {
            selectChipOnLayout(actionId)
        }
    }

    // region ZMPrismChipTabLayout

    private fun rebuildChips(items: MutableList<NavigationItems.SubNavigationItem>) {
        // Debug output only; the rebuild itself is done by addChipsToLayout.
        items.forEachIndexed { index, item ->
            Logger4.debug(TAG, "$logTag rebuild, $index, $item")
        }
        doOnSubNavigationBar("rebuildChips") {
            addChipsToLayout(items)
        }
    }

    private fun ZMPrismChipTabLayout.addChipsToLayout(
        items: MutableList<NavigationItems.SubNavigationItem>
    ) {
        // Clears first, so after a rebuild the chips are exactly the items, in list order.
        this.clearChips()
        items.forEach { item ->
            this.addChip(item.toChip())
        }
    }

    // endregion

    // region ZMPrismChipTabLayout chip operations

    override fun setItemAt(index: Int, item: NavigationItems.SubNavigationItem) {
        // The item is turned into a chip first; range checks happen later in insertChipOnLayout.
        Logger4.info(TAG, "$logTag onInsertSubNavigationItem, index=$index, item=$item")
        insertChip(index, item.toChip())
    }

    override fun removeAction(actionId: String) {
        Logger4.info(TAG, "$logTag onRemoveSubNavigationItem, actionId=$actionId")
        removeChip(actionId)
    }

    private fun removeChip(actionId: String) {
        doOnSubNavigationBar("removeChip") {
            removeChipFromLayout(actionId)
        }
    }

    private fun ZMPrismChipTabLayout.removeChipFromLayout(actionId: String) {
        // Matches by tag; if several chips share an actionId, only the first is removed.
        val chipToRemove = this.chips.find { it.tag == actionId }
        if (chipToRemove == null) {
            Logger4.error(TAG, "$logTag removeChip, can't find, id=$actionId")
            return
        }
        this.removeChip(chipToRemove)
    }

    /**
     * Null arguments mean "leave that property as it is", as applied in updateChipOnLayout.
     */
    override fun updateAction(
        actionId: String,
        updateTitle: CharSequence?,
        updateBadgeStyle: NotifierBadgeStyle?,
        updateBadgeNumber: Int?
    ) {
        Logger4.info(TAG, "$logTag onSubNavigationUpdate, actionId=$actionId, updateTitle=$updateTitle, style=$updateBadgeStyle, num=$updateBadgeNumber")
        updateChip(actionId, updateTitle, updateBadgeStyle, updateBadgeNumber)
    }

    private fun updateChip(
        actionId: String,
        updateTitle: CharSequence?,
        updateBadgeStyle: NotifierBadgeStyle?,
        updateBadgeNumber: Int?
    ) {
        doOnSubNavigationBar("updateChip") {
            updateChipOnLayout(updateTitle, updateBadgeStyle, updateBadgeNumber, actionId)
        }
    }

    private fun insertChip(index: Int, chip: ChipTab) {
        doOnSubNavigationBar("insertChip") {
            insertChipOnLayout(index, chip)
        }
    }

    /**
     * ui code
     */
    abstract fun setVisible(show: Boolean)

    abstract val logTag: String

    /**
     * ui code
     */
    abstract fun getChipTabLayout(): ZMPrismChipTabLayout?

    // endregion

    // region util

    private fun doOnSubNavigationBar(
        function: String,
        action: ZMPrismChipTabLayout.() -> Unit
    ) {
        // Null layout: the action is dropped and an error is logged, so any public operation can
        // silently do nothing.
        val subNavBar = this.getChipTabLayout()
        if (subNavBar == null) {
            Logger4.error(TAG, "$logTag doOnSubNavigationBar, $function, but can't find SubNavigationView!!!")
            return
        }
        subNavBar.action()
    }

    /**
     * Runs on every setItems call; a tap on a chip goes to handleChipClick.
     */
    private fun ZMPrismChipTabLayout.bindChipSelectListener() {
        this.setOnChipTabSelectListener(object : ZMPrismChipTabLayout.OnChipTabSelectListener {
            override fun onChipSelected(chipTab: ChipTab, parent: ZMPrismChipTabLayout) {
                chipTab.handleChipClick()
            }
        })
    }

    private fun ChipTab.handleChipClick() {
        // Chips whose tag is not a String cannot be reported and are only logged.
        val actionId = this.tag as? String
        if (actionId == null) {
            Logger4.error(TAG, "$logTag onChipClick, but can't get actionId!!!")
            return
        }
        val webView = logicHook.webView
        if (webView == null) {
            Logger4.error(TAG, "$logTag onChipClick, but can't find webview!!!")
            return
        }

        // The message is named onSubNavigationItemClick and carries the chip's tag under the key
        // actionID; it is built only once the web view is known to exist.
        val helper = JsMessageHelper.buildJs("onSubNavigationItemClick") { result ->
            result.put("actionID", actionId)
        }
        webView.evaluateJs(helper)
    }

    /**
     * The actionId stored as the tag is the key that every lookup, diff and click handler depends
     * on.
     */
    private fun NavigationItems.SubNavigationItem.toChip(): ChipTab {
        return ChipTab(this.title).apply {
            tag = this@toChip.actionId
            setBadgeStyle(this@toChip.badgeType)
            setBadgeCount(this@toChip.badgeNumber)
        }
    }

    /**
     * Old chips are read from the live layout, and new ones are built from items but not added
     * unless the diff path inserts them.
     */
    private fun ZMPrismChipTabLayout.applyConfigOnLayout(items: MutableList<NavigationItems.SubNavigationItem>) {
        val newChipList = items.map { item -> item.toChip() }
        val oldChips = chips

        // Example: old ids [a,b,c], new [b,d,c] with c's title changed gives Remove(a),
        // Insert(1,d) and Update(c, title only).
        val diffCheckResult = ChipDiff.calculateDiff(oldChips, newChipList)

        // Valid means that replaying the removes and inserts gives the new id order; otherwise
        // every chip is rebuilt from items.
        if (ChipDiff.isOperationsValid(oldChips, newChipList, diffCheckResult)) {
            Logger4.debug(TAG, "onSetSubNavigationConfig, diff update list")
            applyOperations(diffCheckResult)
        } else {
            Logger4.debug(TAG, "onSetSubNavigationConfig, rebuild list")
            rebuildChips(items)
        }
    }

    /**
     * Operations run in list order (all removes first, then inserts and updates in new-list
     * order), which is the order isOperationsValid checked.
     */
    private fun applyOperations(remainOperations: List<ChipDiff.ChipOperation>) {
        remainOperations.forEach { operation ->
            when (operation) {
                is ChipDiff.ChipOperation.Remove -> {
                    removeChip(operation.actionId)
                }
                is ChipDiff.ChipOperation.Update -> {
                    updateChip(operation.actionId, operation.updateTitle, operation.updateBadgeStyle, operation.updateBadgeNumber)
                }
                is ChipDiff.ChipOperation.Insert -> {
                    insertChip(operation.index, operation.chip)
                }
            }
        }
    }

    /**
     * Only non-null arguments are applied, so a diff Update changes just the fields that differ.
     */
    private fun ZMPrismChipTabLayout.updateChipOnLayout(
        updateTitle: CharSequence?,
        updateBadgeStyle: NotifierBadgeStyle?,
        updateBadgeNumber: Int?,
        actionId: String
    ) {
        val chip = this.chips.find { it.tag == actionId }
        if (chip != null) {
            if (updateTitle != null) {
                chip.setText(updateTitle)
            }
            if (updateBadgeStyle != null) {
                chip.setBadgeStyle(updateBadgeStyle)
            }
            if (updateBadgeNumber != null) {
                chip.setBadgeCount(updateBadgeNumber)
            }
        } else {
            Logger4.error(TAG, "$logTag update chip, can't find, id=$actionId")
        }
    }

    private fun ZMPrismChipTabLayout.selectChipOnLayout(actionId: String) {
        val chip = this.chips.find { it.tag == actionId }
        if (chip == null) {
            Logger4.error(TAG, "$logTag onSelectSubNavigationItem can't find, id=$actionId")
            return
        }
        // An already selected chip is left alone, so selectChip is not called twice for the same
        // chip.
        if (chip == this.selectedChip) {
            Logger4.info(TAG, "$logTag already select")
            return
        }
        this.selectChip(chip)
    }

    private fun ZMPrismChipTabLayout.insertChipOnLayout(
        index: Int,
        chip: ChipTab
    ) {
        // Accepts -1 through the current chip count inclusive; any other index is logged and the
        // chip is not added.
        if (index > this.chips.size || index < -1) {
            Logger4.warn(TAG, "$logTag insert chip, index illegal!!! index=$index, chipSize=${this.chips.size}")
            return
        }
        this.addChip(chip, index)
    }

    /**
     * Compares two chip lists by tag id and produces the operations that turn the first into the
     * second, plus a check of that result.
     */
    class ChipDiff {

        /**
         * Sealed, so the when blocks that handle operations must cover Remove, Update and Insert.
         */
        sealed interface ChipOperation {
            data class Remove(val actionId: String) : ChipOperation

            data class Update(
                val actionId: String,
                val updateTitle: CharSequence? = null,
                val updateBadgeStyle: NotifierBadgeStyle? = null,
                val updateBadgeNumber: Int? = null,
            ) : ChipOperation

            /**
             * index is the chip's position in the new list, and it is valid only after earlier
             * removes and inserts have run.
             */
            data class Insert(val index: Int, val chip: ChipTab) : ChipOperation
        }

        companion object {
            /**
             * @param oldList 当前布局上的 chips
             * @param newList 即将应用的新布局
             */
            fun calculateDiff(
                oldList: List<ChipTab>,
                newList: List<ChipTab>
            ): MutableList<ChipOperation> {
                // Logging only; the diff starts at the remove pass below.
                oldList.forEachIndexed { index, chip ->
                    Logger4.debug(TAG, "calculate diff, old, index=$index, ${chip.getChipId()}")
                }
                newList.forEachIndexed { index, chip ->
                    Logger4.debug(TAG, "calculate diff, new, index=$index, ${chip.getChipId()}")
                }
                // Removes go in first so that insert indices refer to a list that no longer holds
                // the removed chips.
                val remainOperations = mutableListOf<ChipOperation>()
                // find remove
                oldList.forEach { old ->
                    val isRemoved = newList.all { new ->
                        !(old.isSameChipId(new))
                    }
                    if (isRemoved) {
                        remainOperations.add(
                            ChipOperation.Remove(old.getChipId())
                        )
                    }
                }
                // find update & insert
                newList.forEachIndexed { index, new ->
                    val old = oldList.find { old -> old.isSameChipId(new) }
                    // No old chip with this id means it is new; with duplicate ids, find takes the
                    // first old match.
                    if (old == null) {
                        remainOperations.add(
                            ChipOperation.Insert(index, new)
                        )
                    } else {
                        // Content covers tag, text, badge count and badge style; each changed
                        // field is carried, and each unchanged one becomes null.
                        if (!old.isSameChipContent(new)) {
                            remainOperations.add(
                                ChipOperation.Update(
                                    new.getChipId(),
                                    if (old.getText() != new.getText()) new.getText() else null,
                                    if (old.getBadgeStyle() != new.getBadgeStyle()) new.getBadgeStyle() else null,
                                    if (old.getBadgeCount() != new.getBadgeCount()) new.getBadgeCount() else null
                                )
                            )
                        }
                    }
                }
                Logger4.debug(TAG, "calculate diff, operations.size=${remainOperations.size}")
                remainOperations.forEachIndexed { index, operation ->
                    Logger4.debug(TAG, "calculate diff, index $index, $operation")
                }
                return remainOperations
            }

            /**
             * Moves are not produced by the diff. Old [a,b] and new [b,a] give no operations, the
             * copy stays [a,b], the order does not match, and so the result is false and a rebuild
             * follows.
             */
            fun isOperationsValid(
                oldList: List<ChipTab>,
                newList: List<ChipTab>,
                operations: List<ChipOperation>
            ): Boolean {
                // Works on a copy so the live layout is not changed by the check.
                val mirrorList = oldList.toMutableList()
                operations.forEach { operation ->
                    when (operation) {
                        is ChipOperation.Remove -> {
                            // A Remove for an id that is not in the copy is ignored.
                            val chipToRemove = mirrorList.find { it.getChipId() == operation.actionId }
                            chipToRemove?.apply {
                                mirrorList.remove(this)
                            }
                        }
                        is ChipOperation.Insert -> {
                            // Unlike insertChipOnLayout, -1 is rejected here.
                            if (operation.index > mirrorList.size || operation.index < 0) {
                                Logger4.warn(TAG, "checkOperationsCorrect, error, index out of bound!!! operation=$operation")
                                // Skips only this operation; the remaining ones are still
                                // replayed.
                                return@forEach
                            }
                            mirrorList.add(operation.index, operation.chip)
                        }
                        is ChipOperation.Update -> {
                            // no update, only for diff
                        }
                    }
                }
                // Only ids are compared here, and content changes are left to the Update
                // operations.
                if (mirrorList.size != newList.size) {
                    return false
                }
                (0 until mirrorList.size).forEach { index ->
                    if (!mirrorList[index].isSameChipId(newList[index])) {
                        return false
                    }
                }
                return true
            }

            /**
             * Any difference among these four makes calculateDiff emit an Update for the chip.
             */
            private fun ChipTab.isSameChipContent(other: ChipTab): Boolean {
                return this.tag == other.tag &&
                        this.getText() == other.getText() &&
                        this.getBadgeCount() == other.getBadgeCount() &&
                        this.getBadgeStyle() == other.getBadgeStyle()
            }

            private fun ChipTab.isSameChipId(other: ChipTab): Boolean {
                return this.getChipId() == other.getChipId()
            }

            /**
             * Every chip whose tag is not a String gets the same fallback id, so such chips all
             * count as the same chip.
             */
            private fun ChipTab.getChipId(): String {
                return tag as? String ?: ""
            }
        }
    }
    // endregion
}
