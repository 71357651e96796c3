package us.zoom.zmsg.richtext

import android.text.Editable
import org.xmlpull.v1.XmlPullParser

/**
 * Stand-in for the rich-text module's action-mode provider (not in this tree): only its HTML tag handler type,
 * which the list tag handlers implement.
 */
class CustomActionModeProvider {

    /** Handles one custom tag while an HTML text is parsed into an editable. */
    interface TagHandler {
        fun getTag(): String

        fun beginParsing(htmlText: String, parser: XmlPullParser)

        fun replaceListTags(htmlText: String): String

        fun applyPositionList(positionList: HashMap<Int, Int>)

        fun handleTag(opening: Boolean, tag: String?, output: Editable?)
    }
}
