/*
 * A refresh footer that hides the library's title text and hands its progress and arrow image
 * layout params to the fragment to centre them.
 */
package us.zoom.zmsg.fragment.comm

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.scwang.smart.refresh.footer.ClassicsFooter

class FooterLayout(frag: MMCommMsgListFragment, context: Context) : ClassicsFooter(context) {
    init {
        findViewById<TextView>(ID_TEXT_TITLE).setVisibility(View.GONE)
        val progress = findViewById<ImageView>(ID_IMAGE_PROGRESS)
        // The params objects are passed in place, so the fragment's changes take effect on these
        // views.
        frag.applyCenterLayoutParams(progress.getLayoutParams())
        val arrow = findViewById<ImageView>(ID_IMAGE_ARROW)
        frag.applyCenterLayoutParams(arrow.getLayoutParams())
    }
}
