/*
 * Supplies a value on demand, chosen by the tag given at construction. Tag 0 reads a state holding
 * the back-stack list and returns a new ArrayList containing only the entries whose destination's
 * navigatorName is "composable", in their original order. Tags 1 to 4 delegate to a provider
 * method on the cast target, and any higher tag takes the last branch.
 */
package app.navigation

import navruntime.NavBackStackEntry
import runtime.ReadableState
import us.zoom.component.features.captions.controller.ZmCaptionDetailController
import us.zoom.proguard.AanPageController
import us.zoom.proguard.AvatarCreateProvider
import us.zoom.proguard.ValueSupplier
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

class ComposableEntriesSupplier(
    private val target: Any,
    private val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            // A value that is not a List throws ClassCastException. An empty list yields an empty
            // result.
            val backStack = (target as ReadableState<*>).value as List<*>
            val result = ArrayList<Any?>()
            for (entry in backStack) {
                val destination = (entry as NavBackStackEntry).destination
                if (destination.navigatorName == "composable") {
                    result.add(entry)
                }
            }
            result
        }

        1 -> ZmCaptionDetailController.provideDetail(target as ZmCaptionDetailController)
        2 -> AanPageController.providePage(target as AanPageController)
        3 -> AvatarCreateProvider.provideAvatar(target as AvatarCreateProvider)
        4 -> ValueSupplier.supply(target as ValueSupplier)
        else -> PhonePBXHistoryNewFragment.provideValue(target as PhonePBXHistoryNewFragment)
    }
}
