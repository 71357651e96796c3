/*
 * Enumerates four toolbar item kinds: none, request, show and hide.
 */
package us.zoom.component.businessline.meeting.feature.captions

enum class ZmCCToolbarItemType {
    NONE, REQUEST, SHOW, HIDE
}
