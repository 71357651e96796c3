/*
 * Fetches a content group's child by index; throws on null group data or bad index.
 */
package app.details

import com.bratemex.aol.model.content.ChildItem
import com.bratemex.aol.model.content.Content

object ContentChildHelper {
    @JvmStatic
    fun getChildItem(content: Content, index: Int): ChildItem? {
        return content.groupInfo!!.child!![index]
    }
}
