// Stand-in for the meeting SDK's view extension (not in this tree): a view shown, or hidden and taking no room.
package us.zoom

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
