/*
 * Wraps a shared item reference and flag into a callback that passes each actions object to
 * NavigationHandler.handleItemClick.
 */
package us.zoom.unite.navigation

import kotlin.jvm.internal.Ref

class ItemClickHandler(
    val itemRef: Ref.ObjectRef<ActionContract.ItemClick?>,
    val flagRef: Ref.BooleanRef,
) : Function1<NavigationItemActions, Unit> {
    override fun invoke(actions: NavigationItemActions) {
        NavigationHandler.handleItemClick(
            flagRef,
            itemRef,
            actions
        )
    }
}
