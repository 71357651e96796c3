package us.zoom.zphone.zpbx.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.proguard.GroupCallItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zphone.zpsi.server.avaya.CmmAvayaServiceHelper

/**
 * Stand-in for the phone's incoming call screen (in no file), for the one call its built caller hands it, the Avaya
 * group pickup item: it shows who calls whom, "Pick up" picks the call up for the group (and closes when that
 * succeeds), "Decline" closes. A call id that names no such item closes the screen at once.
 */
class SipIncomeActivity : ZMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getStringExtra(EXTRA_CALL_ID)
            ?.let { CmmAvayaServiceHelper.instance.getLocalCallItem(it) } as? GroupCallItem
        if (item == null) {
            finish()
            return
        }
        val caller = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 20f
            text = listOfNotNull(item.callingName?.ifEmpty { null } ?: item.callingNumber,
                item.calledName?.ifEmpty { null } ?: item.calledNumber).joinToString("\n→ ")
        }
        val pickUp = Button(this).apply {
            setText(R.string.zm_sip_income_pick_up)
            setOnClickListener { if (CmmAvayaServiceHelper.instance.pickupGroupCall()) finish() }
        }
        val decline = Button(this).apply {
            setText(R.string.zm_sip_income_decline)
            setOnClickListener { finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(caller)
            addView(pickUp)
            addView(decline)
        })
    }

    companion object {
        private const val EXTRA_CALL_ID = "call_id"

        @JvmStatic
        fun show(context: Context, callId: String?) {
            context.startActivity(Intent(context, SipIncomeActivity::class.java)
                .putExtra(EXTRA_CALL_ID, callId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
