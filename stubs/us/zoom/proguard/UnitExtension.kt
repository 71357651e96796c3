package us.zoom.proguard

import us.zoom.corekit.capability.renderer.unit.ZmAbsRendererUnit

/**
 * Stand-in for the meeting SDK's render-unit extension base (not in this tree): something drawn
 * with a unit (labels, overlays), bound to its host unit and told when the unit starts, stops or
 * updates, moves or resizes. The base adds nothing; subclasses do their part.
 */
open class UnitExtension {
    var hostUnit: ZmAbsRendererUnit? = null
        private set

    open fun setHostUnit(unit: ZmAbsRendererUnit) { hostUnit = unit }
    open fun appendAccText(text: StringBuilder) {}
    open fun doRendererOperations(operations: List<RendererOperation>) {}
    open fun checkStartExtension() {}
    open fun checkStopExtension() {}
    open fun checkUpdateExtension() {}
    open fun onHostUnitSizeChanged(oldWidth: Int, oldHeight: Int, newWidth: Int, newHeight: Int) {}
    open fun onHostUnitPositionChanged(oldLeft: Int, oldTop: Int, newLeft: Int, newTop: Int) {}
}
