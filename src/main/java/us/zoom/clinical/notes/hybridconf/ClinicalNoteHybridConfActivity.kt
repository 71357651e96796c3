package us.zoom.clinical.notes.hybridconf

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import us.zoom.hybridsdk.host.export.HybridSDKHostFactory
import us.zoom.uicommon.activity.ZMActivity

/**
 * The clinical notes' hybrid conference screen (in no file; written from its provider, which starts
 * it and stops or hides it by local broadcast). It shows the provider's web view, when the hybrid
 * SDK's host hands that provider in; it closes on stop and goes to the back on hide.
 */
class ClinicalNoteHybridConfActivity : ZMActivity() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ClinicalNoteHybridConfActivity_ACTION_Stop -> finish()
                ClinicalNoteHybridConfActivity_ACTION_Hide -> moveTaskToBack(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this)
        val provider = HybridSDKHostFactory.getConfMgr()?.getConfUIProvider() as? ClinicalNoteHybridConfUIProvider
        provider?.getWebview()?.let {
            content.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        setContentView(content)
        val filter = IntentFilter(ClinicalNoteHybridConfActivity_ACTION_Stop)
        filter.addAction(ClinicalNoteHybridConfActivity_ACTION_Hide)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    companion object {
        const val ClinicalNoteHybridConfActivity_ACTION_Stop = "us.zoom.clinical.notes.hybridconf.ACTION_STOP"
        const val ClinicalNoteHybridConfActivity_ACTION_Hide = "us.zoom.clinical.notes.hybridconf.ACTION_HIDE"

        /** Started from the application context, so in a task of its own. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ClinicalNoteHybridConfActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
