/*
 * Collects the presenter's resetState flow, passing every event to a ResetStateCollector for the
 * container.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import us.zoom.proguard.AnnoToolbarTipPresenter

/**
 * 绑定状态重置监听
 */
internal suspend fun bindResetState(
    notification: AnnoToolbarTipPresenter,
    container: AnnoToolbarContainer
) {
    notification.resetState.collect(ResetStateCollector(container))
}
