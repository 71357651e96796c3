/*
 * Type 0 always yields "ContentType". Any other type casts p to j0_2<Content> and returns ii0.j's
 * result.
 */
package app.category

import com.bratemex.aol.model.content.Content
import r3.j0_2
import us.zoom.proguard.ii0

class KeySelector(private val type: Int) : (Any) -> Any? {
    override fun invoke(p: Any): Any? {
        return when(type) {
            0 -> {
                "ContentType"
            }
            else -> {
                ii0.j(p as j0_2<Content>)
            }
        }
    }
}
