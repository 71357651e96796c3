/*
 * Wraps a click action so it runs only if more than 2500 ms have passed since the last accepted
 * click; the first click always runs.
 */
package media

import android.view.View

class DebouncedClickListener(private val onClickAction: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastClickTime > 2500) {
            lastClickTime = System.currentTimeMillis()
            onClickAction.invoke(v)
        }
    }
}
