/*
 * Carries an ordered list of folder names for a sorting update, and ofFolder wraps a single name.
 */
package us.zoom.zimmsg.teamchat.chatlist.comm.receivers

data class FolderSortingUpdate(
    val folderList: List<String>
) {

    companion object FolderSortingUpdateCompanion {

        fun ofFolder(folder: String): FolderSortingUpdate {
            return FolderSortingUpdate(listOf(folder))
        }

    }

}
