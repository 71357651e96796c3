/*
 * Keeps a LinkedList capped at maxSize by dropping elements from the front whenever an insert
 * would overflow it, so the oldest entries go first. Single and bulk inserts, at the end or at an
 * index, trim the head first and then hand off to LinkedList, shifting the target index to allow
 * for the removed elements.
 */
package us.zoom.component.features.chat.UI.helper

import java.util.LinkedList

public class MaxSizeList<T> : LinkedList<T> {

    private val maxSize: Int

    public constructor(maxSize: Int) : super() {
        this.maxSize = maxSize
    }

    companion object {

        // LinkedList继承自List和Queue
        private const val serialVersionUID = 7091164135301319828L
    }

    override val size: Int
        get() = super.size
    override fun add(element: T): Boolean {
        if (size >= maxSize) {
            removeAt(0)
        }
        return super.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        // A batch longer than the cap could never fit even after emptying the list, so it is
        // rejected.
        if (elements.size > maxSize) {
            throw RuntimeException("elements is too large!")
        }
        if (size + elements.size >= maxSize) {
            // With maxSize 5, size 4 and 3 new elements, 2 head elements are removed, leaving 5
            // after the append.
            removeRange(0, size + elements.size - maxSize)
        }
        return super.addAll(elements)
    }

    override fun add(index: Int, element: T) {
        var pos = index
        if (size >= maxSize) {
            removeAt(0)
            // With maxSize 3, [a,b,c] and add(2,x): a goes, index 2 becomes 1, giving [b,x,c].
            pos = if (index > 0) index - 1 else index
        }
        super.add(pos, element)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        if (elements.size > maxSize) {
            throw RuntimeException("elements is too large!")
        }
        var pos = index
        if (size + elements.size >= maxSize) {
            val removed = size + elements.size - maxSize
            removeRange(0, removed)
            // With maxSize 5, [a,b,c,d] and addAll(3,[x,y]): one element is removed and the index
            // becomes 2, giving [b,c,x,y,d]; a non-negative index inside the removed range becomes
            // 0.
            pos = if (index >= removed) index - removed else minOf(index, 0)
        }
        return super.addAll(pos, elements)
    }

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }
}
