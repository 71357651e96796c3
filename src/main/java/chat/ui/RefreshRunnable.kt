/*
 * Runnable that calls updateFab on the owning fragment.
 */
package chat.ui

internal class RefreshRunnable(
    private val owner: ChatFragment2
) : Runnable {
    override fun run() {
        owner.updateFab()
    }
}
