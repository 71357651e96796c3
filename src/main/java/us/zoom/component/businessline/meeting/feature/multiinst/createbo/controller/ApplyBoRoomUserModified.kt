/*
 * Overlays a user's modified entry, looked up by userId, onto that user's dialog state; users with
 * no entry pass through unchanged.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.proguard.CreateBoDialogState

internal fun applyBoRoomUserModified(
    user: CreateBoDialogState,
    usersItemMap: Map<Long, CreateBoDialogState>
): CreateBoDialogState {
    // Look up if this item has been modified
    val usersItem = usersItemMap[user.userId]
    return if(usersItem != null) {
        // Only bo, assigned, recycleUserString and hasItemFocus are taken from the entry; every
        // other field keeps the incoming user's value.
        user.copy(
            bo = usersItem.bo,
            assigned = usersItem.assigned,
            recycleUserString = usersItem.recycleUserString,
            hasItemFocus = usersItem.hasItemFocus
        )
    } else {
        user
    }
}
