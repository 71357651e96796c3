package us.zoom.proguard

/**
 * Stand-in for the team chat's draft attachment (not in this tree): one file of a send request, by path, name and
 * size, with the number of clips a video is sent in.
 */
class DraftAttachment(private val path: String, private val name: String, private val size: Long) {
    private var clipNum = 0

    fun filePath(): String = path

    fun fileName(): String = name

    fun fileSize(): Long = size

    fun setClipNum(clipNum: Int) {
        this.clipNum = clipNum
    }
}
