/*
 * Rewrites ordered-list tags in HTML to a custom "number" tag, then follows the parser's open and
 * close events for that tag to track list nesting on stacks keyed by the Editable's current
 * length. replaceListTags has to run before parsing so that handleTag receives "number" tags, and
 * applyPositionList supplies the offset-to-value map that is read when a list opens. Companion
 * state (listDepth, inNumberList, numberPositions, listTypes) is shared by every instance, and
 * reset() clears only that state, not the instance stacks.
 */
package us.zoom.zmsg.richtext

import android.text.Editable
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

class NumberListTagHandler : CustomActionModeProvider.TagHandler {
    /**
     * Start offset of each open list; an enclosing list's entry is set to -1 while a nested list
     * is open.
     */
    val tagStartStack = Stack<Int>()

    override fun getTag(): String {
        return "number"
    }

    override fun beginParsing(htmlText: String, parser: XmlPullParser) {
    }


    companion object {
        // Kind of list an opened tag belongs to
        enum class ListType {
            NUMBER,
            BULLET
        }

        var listDepth = 0
        var inNumberList = false
        /**
         * Maps a positionList value to the output length at which a list opened with that value.
         */
        val numberPositions = ConcurrentHashMap<Int, Int>()
        val listTypes = Stack<ListType>()

        fun getListType(): ListType? {
            return if (listTypes.isNotEmpty()) {
                listTypes.peek()
            } else null
        }

        /**
         * Leaves tagStartStack, levelStack and offsetStack untouched.
         */
        fun reset() {
            inNumberList = false
            listDepth = 0
            numberPositions.clear()
            listTypes.clear()
        }
    }

    /**
     * Each opening pushes the depth before the push, so two nested lists push 0 then 1 (listDepth
     * 1, then 2). Closing them restores listDepth to 1, then 0.
     */
    val levelStack = Stack<Int>()
    /**
     * Case-insensitive, and it matches "<ol" without ">" so attributes survive, e.g. <OL
     * start="3"> becomes <number start="3">.
     */
    override fun replaceListTags(htmlText: String): String {
        val htmlTemp = htmlText.replace(
            "<ol",
            "<number",
            true
        )
        return htmlTemp.replace(
            "</ol>",
            "</number>",
            true
        )
    }

    /**
     * Stores the caller's map itself, so the caller's later changes are seen here.
     */
    override fun applyPositionList(positionList: HashMap<Int, Int>) {
        this.positionList = positionList
    }

    var positionList = HashMap<Int, Int>()

    var offsetStack = Stack<Int>()

    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
    ) {
        // With no output nothing is pushed or popped.
        if (output == null) {
            return
        }
        if (opening) {
            offsetStack.push(output.length)
            levelStack.push(levelStack.size)
            listDepth = levelStack.size
            listTypes.push(ListType.NUMBER)
            inNumberList = !levelStack.isEmpty()
            positionList[output.length]?.let {
                numberPositions[it] = output.length
            }
            // A nested list replaces the enclosing start offset with -1 until it closes
            if (tagStartStack.isNotEmpty() && positionList.getOrDefault(
                    tagStartStack.peek(),
                    Int.MAX_VALUE
                ) < output.length
            ) {
                tagStartStack.pop()
                tagStartStack.push(-1)
            }
            tagStartStack.push(output.length)
        } else {
            // Empty stacks yield 0 instead of throwing.
            listDepth = if (levelStack.isNotEmpty()) levelStack.pop() else 0
            val tagIndex = if (offsetStack.isNotEmpty()) offsetStack.pop() else 0


            positionList[tagIndex]?.let {
                val endPosition = output.length
            }

            // Check if this ends a number list
            if (listTypes.isNotEmpty() && listTypes.peek() == ListType.NUMBER) {
                listTypes.pop()
            }

            inNumberList = !levelStack.isEmpty()

            if (tagStartStack.isNotEmpty()) {
                tagStartStack.pop()
                // Once the nested list closes, the -1 marker becomes the current length, so the
                // enclosing list now starts where the nested one ended.
                if (tagStartStack.isNotEmpty() && tagStartStack.peek() < 0) {
                    tagStartStack.pop()
                    tagStartStack.push(output.length)
                }
                if (tagStartStack.isEmpty()) {
                    numberPositions.clear()
                }
            }
        }
    }

}
