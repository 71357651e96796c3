/*
 * Collects the presenter's resetAction flow, passing every event to a ResetActionCollector for the
 * container.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import us.zoom.proguard.AnnoToolbarTipPresenter

/**
 * 绑定重置操作监听
 */
internal suspend fun bindResetAction(
    notification: AnnoToolbarTipPresenter,
    container: AnnoToolbarContainer
) {
    notification.resetAction.collect(ResetActionCollector(container))
}
