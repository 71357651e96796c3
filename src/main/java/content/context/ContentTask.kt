/*
 * Wraps two unrelated two-argument operations behind one Function2, chosen by kind at
 * construction. Kind 0 writes each folded coroutine context element into a shared array at a
 * shared counter. Kind 1 calls ContentItemCard.ContentItem with the stored content, the stored
 * click handler and the composer passed in.
 */
package content.context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ContentItemCard
import com.bratemex.aol.model.content.Content
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-purpose function: either stores each folded context element into an array,
 * or re-runs [ContentItemCard.ContentItem] with the captured arguments.
 */
class ContentTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function2<Any?, Any?, Any> {

    constructor(arr: Array<CoroutineContext>, ix: Ref.IntRef) : this(0, arr, ix)

    constructor(content: Content, onClick: Function1<Any?, Any?>, lastActive: Int) : this(1, content, onClick)

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val arr = first as Array<CoroutineContext>
                val ix = second as Ref.IntRef
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                // Post-increment stores at the current index and then advances it, so successive
                // calls fill slots 0, 1, 2 in order; the array must have a slot for every call.
                arr[ix.element++] = element
                Unit
            }

            else -> {
                val content = first as Content
                val onItemClick = second as Function1<Any?, Any?>
                val composer = p1 as Composer
                p2 as Int
                ContentItemCard.ContentItem(content, onItemClick, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
