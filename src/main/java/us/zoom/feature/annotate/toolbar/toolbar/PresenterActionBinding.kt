/*
 * Collects the presenter's presenterAction flow, passing every event to a PresenterActionCollector
 * for the given container.
 */
package us.zoom.feature.annotate.toolbar.toolbar

import us.zoom.proguard.AnnoToolbarTipPresenter

/**
 * 绑定演示者操作监听
 */
internal suspend fun bindPresenterAction(
    notification: AnnoToolbarTipPresenter,
    container: AnnoToolbarContainer
) {
    notification.presenterAction.collect(PresenterActionCollector(container))
}
