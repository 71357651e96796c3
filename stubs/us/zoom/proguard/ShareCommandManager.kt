package us.zoom.proguard

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the share-out's command repository (the share presenter, not in this tree), as the share-out job
 * helper is handed it: its context and scope, the loading state, the share it prepares, stops and starts, the
 * commands it sends, the alerts it shows and the copied files it discards.
 */
interface ShareCommandManager {
    val appCtx: Context?

    val lifecycleScope: CoroutineScope?

    fun setLoading(loading: Boolean)

    fun prepareShare()

    fun stopShare()

    fun sendCommand(command: ShareCommands)

    fun onFileShared()

    fun showAlert(alert: ShareAlert)

    fun discardFile(path: String)

    fun startScreenShare(resultData: Intent)
}
