package app.livechat.tasks

import java.io.File

/**
 * Stand-in for the live-chat SDK's file helper under the name its download thread calls (the SDK's
 * core is not in this tree): a downloaded file removed, or made ready to be written.
 */
object ConversationFragment {
    @JvmStatic
    fun deleteFile(file: File) {
        file.delete()
    }

    /** Makes [file]'s folder, and the file itself, empty. */
    @JvmStatic
    fun prepareFile(file: File) {
        file.parentFile?.mkdirs()
        file.createNewFile()
    }
}
