package us.zoom.zimmsg.teamchat.chatlist.comm.receivers

import listutils.ListFactory

data class FolderSortingUpdate(
    val folderList: List<String>
) {

    companion object FolderSortingUpdateCompanion {

        /**
         * Wraps a single folder name as a one-element folderList.
         */
        fun ofFolder(folder: String): FolderSortingUpdate {
            return FolderSortingUpdate(ListFactory.listOf(folder))
        }

    }

}
