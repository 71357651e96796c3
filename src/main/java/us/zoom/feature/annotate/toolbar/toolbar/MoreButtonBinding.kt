/*
 * Collects the presenter's moreButton flow, passing every event to a MoreButtonCollector for the
 * container.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import us.zoom.proguard.AnnoToolbarTipPresenter

/**
 * 绑定更多按钮监听
 */
internal suspend fun bindMoreButton(
    notification: AnnoToolbarTipPresenter,
    container: AnnoToolbarContainer
) {
    notification.moreButton.collect(MoreButtonCollector(container))
}
