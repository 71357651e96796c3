package us.zoom.proguard

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

/**
 * Stand-in for the AAN notice page (not in this tree): its content is the engine's notice data, which is not
 * here, so the page runs its controller's lifecycle and draws nothing.
 */
class ZmAanDataPage(
    val type: DataItemAdapter,
    controller: AanPageController,
    host: ZmPageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent)
