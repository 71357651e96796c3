/*
 * Returns a Content's id as its item key; a null id throws.
 */
package app.category

import com.bratemex.aol.model.content.Content

class ContentIdSelector : (Content) -> String {
    override fun invoke(p: Content): String {
        return p.id!!
    }
}
