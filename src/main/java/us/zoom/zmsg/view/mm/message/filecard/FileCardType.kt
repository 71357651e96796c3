package us.zoom.zmsg.view.mm.message.filecard

import kotlin.jvm.JvmStatic
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MMFileTypeHelper
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.MMZoomFile

/**
 * Enum class representing the types of file cards used in the message UI.
 * Each type has an associated drawable resource ID for displaying an icon.
 */
enum class FileCardType(val imageResId: Int) {
    PDF(R.drawable.zm_ic_file_card_pdf),
    IMAGE(R.drawable.zm_ic_file_card_image),
    FILE(R.drawable.zm_ic_file_card_film),
    AUDIO(R.drawable.zm_ic_file_card_audio),
    CODE_SNIPPET(R.drawable.zm_ic_file_card_code_snippet);

    companion object {
        /**
         * Returns the appropriate drawable resource ID for the given MessageItem and MMZoomFile.
         * If the MessageItem is null, the icon for the file type is determined by the MMZoomFile.
         *
         * @param messageItem The MessageItem to check (can be null).
         * @param zoomFile The MMZoomFile to check.
         * @return The drawable resource ID for the file icon.
         */
        @JvmStatic
        fun getIcon(messageItem: MessageItem? = null, zoomFile: MMZoomFile): Int =
            when {
                // A null messageItem gives a null type, which is not in the range, so the checks
                // fall through to the file. Message types 37 and 38 win over every file check.
                messageItem?.messageType in 37..38 -> CODE_SNIPPET
                // Images are checked before fileType, so an image never reaches the fileType 100
                // branch.
                MMFileTypeHelper.isImage(zoomFile) -> IMAGE
                // fileType 6 is a code snippet. Only fileType 100 is looked at further. Any other
                // type shows the FILE icon.
                zoomFile.fileType == 6 -> CODE_SNIPPET
                zoomFile.fileType == 100 -> {
                    when {
                        // The match is case-sensitive: "a.PDF" is not PDF. A null fileName is not
                        // PDF either.
                        zoomFile.fileName?.endsWith(".pdf") == true -> PDF
                        ZmMimeTypeUtils.isAudioFile(zoomFile.localPath) -> AUDIO
                        zoomFile.fileType == 6 -> CODE_SNIPPET
                        zoomFile.fileType == 100 -> FILE
                        else -> FILE
                    }
                }

                else -> FILE
            }.imageResId
    }
}
