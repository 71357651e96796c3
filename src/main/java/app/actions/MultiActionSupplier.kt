/*
 * Returns a value from the captured object, chosen by kind. Kind 0 reads a nested field. Kind 1
 * delegates to a static helper. Any other kind reads the indication provided to the node, stores
 * it in c0 and, only when it replaces an earlier different value, clears e0 and calls g2.
 */
package app.actions

import kotlin.jvm.functions.Function0
import us.zoom.proguard.yx8
import x0.a_2
import x0.b1_2
import x0.f1_2

/* Supplies one of three values from the captured object, chosen by kind. */
class MultiActionSupplier(
    val captured: Any?, val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = captured as org.readium.r2.navigator.media3.tts.android.d_2
                return vm.b.a.c
            }

            1 -> {
                val vm = captured as yx8?
                return yx8.f0(vm)
            }

            else -> {
                val currentNode = captured as a_2

                // The cast to b1_2? keeps a missing value possible as null.
                val localIndication = androidx.compose.ui.node.i_2.a(currentNode, androidx.compose.foundation.e_2.a) as b1_2?
                if (localIndication !is f1_2) {
                    c1.d_2.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: $localIndication")
                }
                val newIndication = localIndication as f1_2?

                // Nothing more to do without a previous indication or when it is unchanged
                val oldIndication = currentNode.c0
                // This is read before c0 is overwritten, so the comparison below still sees the
                // earlier value.
                val hadOldIndication = oldIndication != null
                currentNode.c0 = newIndication
                // For example, when c0 was null the new value is stored and nothing else happens.
                // The same holds when the value is equal to the old one.
                if (!hadOldIndication || newIndication == oldIndication) {
                    return Unit
                }

                // The indication changed: detach the current node, if any, and refresh
                val currentIndicationNode = currentNode.e0
                // The only case that skips this block is e0 null together with k0 true.
                if (currentIndicationNode != null || !currentNode.k0) {
                    if (currentIndicationNode != null) {
                        currentNode.Z1(currentIndicationNode)
                    }
                    // e0 is nulled before g2 runs, whether or not Z1 was called.
                    currentNode.e0 = null
                    currentNode.g2()
                }

                return Unit
            }
        }
    }
}
