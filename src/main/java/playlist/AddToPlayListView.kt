package playlist

/**
 * The playlist editor as its add/remove requests see it: told the row and the server's message.
 */
interface AddToPlayListView {
    fun onPlaylistToggled(position: Int, message: String)
}
