/*
 * As a fold step, turns elements A then B into "A, B"; an empty accumulator yields just the
 * element.
 */
package content.context

import kotlin.coroutines.CoroutineContext

class ContextJoiner : Function2<String, CoroutineContext.Element, String> {

    override fun invoke(acc: String, element: CoroutineContext.Element): String {
        // Join elements into a comma-separated string
        return if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
}
