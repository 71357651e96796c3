/*
 * ArrayList that makes removeRange public and adds removeFrom; a start beyond the end index is
 * ignored instead of being passed on.
 */
package us.zoom.uicommon.widget.recyclerview

class ExtendArrayList<E> : ArrayList<E> {

    constructor() : super()
    constructor(c: List<E>) : super(c)

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): E {
        return super.removeAt(index)
    }

    /**
     * removeFrom(2, 3) removes indices 2, 3 and 4.
     */
    fun removeFrom(fromIndex: Int, count: Int) {
        removeRange(fromIndex, fromIndex + count)
    }

    public override fun removeRange(fromIndex: Int, toIndex: Int) {
        if (fromIndex > toIndex) {
            return
        }
        super.removeRange(fromIndex, toIndex)
    }
}
