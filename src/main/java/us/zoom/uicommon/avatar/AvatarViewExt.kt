/*
 * Shortcut that returns AvatarController.fromView for this avatar view.
 */
package us.zoom.uicommon.avatar

import us.zoom.prism.avatar.ZMPrismAvatarView

fun ZMPrismAvatarView.avatarController() = AvatarController.fromView(this)
