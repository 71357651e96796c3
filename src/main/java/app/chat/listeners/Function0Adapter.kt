package app.chat.listeners

import androidx.fragment.app.FragmentManager

/**
 * Runs the given callback whenever the back stack changes.
 */
class Function0Adapter(
    private val callback: () -> Unit,
) : FragmentManager.OnBackStackChangedListener {

    /**
     * Runs on every back-stack change, pops included; the callback is given no details about the
     * change.
     */
    override fun onBackStackChanged() {
        callback.invoke()
    }
}
