/*
 * Collects the presenter's entranceRefresh flow, passing every event to an
 * EntranceRefreshCollector for the given container.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import us.zoom.proguard.AnnoToolbarTipPresenter

/**
 * 绑定入口刷新监听
 */
internal suspend fun bindEntranceRefresh(
    notification: AnnoToolbarTipPresenter,
    container: AnnoToolbarContainer
) {
    notification.entranceRefresh.collect(EntranceRefreshCollector(container))
}
