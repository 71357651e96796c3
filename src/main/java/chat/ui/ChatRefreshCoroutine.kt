/*
 * Calls the host's file-size dialog with false and a listener built with 0.
 */
package chat.ui

internal class ChatRefreshCoroutine(private val host: ChatFragment2) {

    fun invoke() {
        host.showFileSizeDialog(false, DialogClickListener(host, 0))
    }
}
