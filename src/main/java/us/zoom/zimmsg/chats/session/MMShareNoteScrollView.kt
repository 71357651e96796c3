/*
 * A scroll view that ignores clearFocus calls made while a layout pass is running and clears focus
 * normally at other times.
 */
package us.zoom.zimmsg.chats.session

import android.content.Context
import android.util.AttributeSet
import us.zoom.prism.layout.ZMPrismScrollView

class MMShareNoteScrollView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : ZMPrismScrollView(context, attrs, defStyleAttr) {
   override fun clearFocus() {
      if (isInLayout) {
         return
      }
      super.clearFocus()
   }
}
