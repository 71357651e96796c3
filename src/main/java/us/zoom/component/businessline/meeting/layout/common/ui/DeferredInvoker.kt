/*
 * Holds three untyped values and a kind code, and when invoked casts them to the types the chosen
 * call expects, so a value of the wrong type fails with a ClassCastException only at invoke time.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

import android.text.Spanned
import kotlin.jvm.internal.Ref
import us.zoom.feature.mmchat.uicomm.list.MMListAdapter
import us.zoom.feature.mmchat.uicomm.list.RawItemModel

// Runs one of two deferred calls on the captured values, chosen by kind.
class DeferredInvoker(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Kind 0 takes the spanned-click call; every other kind, negatives included, goes to the
        // list adapter's item action.
        0 -> handleSpannedClick(first as Spanned, second as Function1<*, *>, third as String)
        else -> MMListAdapter.invokeItemAction(
            first as Ref.ObjectRef<*>,
            second as MMListAdapter,
            third as RawItemModel
        )
    }
}
