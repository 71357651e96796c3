package us.zoom.proguard

/**
 * Stand-in for the unify web view's pending-action queue (not in this tree): an action runs at
 * once on the attached target, or waits, in order, until a target is attached.
 */
class PendingActionQueue<T> {
    private var target: T? = null
    private val pending = ArrayList<T.() -> Unit>()

    fun attach(target: T) {
        this.target = target
        val actions = ArrayList(pending)
        pending.clear()
        for (action in actions) target.action()
    }

    fun enqueue(action: T.() -> Unit) {
        val t = target
        if (t != null) t.action() else pending.add(action)
    }

    fun clear() {
        target = null
        pending.clear()
    }
}
