/*
 * Collects the presenter's showState flow, passing every event to a ShowStateCollector for the
 * container.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import us.zoom.proguard.AnnoToolbarTipPresenter

/**
 * 绑定显示状态监听
 */
internal suspend fun bindShowState(
    notification: AnnoToolbarTipPresenter,
    container: AnnoToolbarContainer
) {
    notification.showState.collect(ShowStateCollector(container))
}
