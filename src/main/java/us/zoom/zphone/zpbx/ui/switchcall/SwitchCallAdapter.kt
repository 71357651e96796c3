/*
 * Shows one row per line call ID, with a device icon and label, the peer's name or number, and a
 * switch button. The list's position is stored on each button, so a click can map back to its call
 * item through SIPLineManager. A click either switches the call at once and starts a loading
 * animation on the button, or, while a permission request is pending, keeps the call ID for
 * doSwitchCall. Buttons animated from a click are tracked so that dismiss can stop them.
 */
package us.zoom.zphone.zpbx.ui.switchcall

import android.content.Context
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.SwitchCallPermissionListener
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.server.CmmSIPLineCallItem

class SwitchCallAdapter(
    private val context: Context,
    var switchLineCallIdList: List<String>,
    private val permissionsSwitchCallListener: SwitchCallPermissionListener?
) : BaseAdapter(), View.OnClickListener {

    /**
     * Holds buttons whose loading icon was started in onClick. bindView removes a button when it
     * rebinds it to a row that is not switching, and dismiss stops every button still in the list.
     */
    private val runningAnimationList = ArrayList<ZMPrismButton>()
    /**
     * Call ID held while a permission request is pending; doSwitchCall consumes it.
     */
    private var onClickLineCallId: String? = null

    /**
     * Returns null when the position is out of range, for example position 3 with three IDs.
     */
    override fun getItem(position: Int): String? {
        if (position < 0 || position >= switchLineCallIdList.size) {
            return null
        }
        return switchLineCallIdList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rows are recycled, so every field and visibility is rewritten on each bind so that nothing
     * carries over from the row's earlier position.
     */
    private fun bindView(convertView: View, position: Int) {
        convertView.setBackgroundResource(R.color.zm_white)
        val iconView =
            convertView.findViewById<AppCompatImageView>(R.id.switch_call_device_icon)
        val deviceNameView =
            convertView.findViewById<TextView>(R.id.zm_pbx_switch_call_device_name)
        val phoneIconView =
            convertView.findViewById<AppCompatImageView>(R.id.switch_call_phone_icon)
        val userNameView = convertView.findViewById<TextView>(R.id.zm_pbx_switch_call_user_name)
        val switchCallBtn = convertView.findViewById<ZMPrismButton>(R.id.zm_pbx_switch_call_button)
        switchCallBtn?.setOnClickListener(this)
        // Lets onClick recover the row position from the shared click listener.
        switchCallBtn?.tag = position
        iconView?.visibility = View.VISIBLE
        phoneIconView?.visibility = View.VISIBLE
        switchCallBtn?.visibility = View.VISIBLE
        val lineCallId = switchLineCallIdList[position]
        val lineCallItem = SIPLineManager.getInstance().getLineCallItem(lineCallId)
        val deviceType = lineCallItem?.getDeviceType()

        iconView?.setImageDrawable(
            deviceType?.let { SwitchCallUtils.getDeviceIcon(it, context) }
        )
        deviceNameView?.text = deviceType?.let { SwitchCallUtils.getDeviceText(it, context) }

        val callerName: String? = lineCallItem?.getPeerName()
        // Falls back to the peer number when the name is null or empty.
        if (!TextUtils.isEmpty(callerName)) {
            userNameView?.text = callerName
        } else {
            userNameView?.text = lineCallItem?.getPeerNumber()
        }

        // A call already switching shows the animated loading icon in place of the label, so the
        // spinner survives rebinds.
        if (lineCallItem != null && lineCallItem.isSwitching()) {
            if (switchCallBtn != null) {
                switchCallBtn.text = ""
                switchCallBtn.setIconResource(R.drawable.zm_ic_loading_light_night_animated)
                val iconDrawable = switchCallBtn.icon
                if (iconDrawable is Animatable) {
                    iconDrawable.start()
                }
            }
        } else {
            // A recycled button may still run another row's animation, so it is stopped, untracked
            // and its icon cleared before the label is restored.
            if (switchCallBtn != null) {
                switchCallBtn.text = context.getString(R.string.zm_single_switch_call_switch_btn_247529)
                val iconDrawable = switchCallBtn.icon
                if (iconDrawable is Animatable) {
                    iconDrawable.stop()
                    runningAnimationList.remove(switchCallBtn)
                }
                switchCallBtn.icon = null
            }
        }
    }

    /**
     * Only stops the animations; the buttons stay in runningAnimationList.
     */
    fun dismiss() {
        for (button in runningAnimationList) {
            val iconDrawable = button.icon
            if (iconDrawable is Animatable) {
                iconDrawable.stop()
            }
        }
    }

    /**
     * Does nothing when no call is pending, and clears the pending ID so one click leads to at
     * most one switch.
     */
    fun doSwitchCall() {
        if (onClickLineCallId != null) {
            SIPLineManager.getInstance().switchLineCall(onClickLineCallId)
            onClickLineCallId = null
        }
    }

    override fun getCount(): Int = switchLineCallIdList.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        if (view == null) {
            view = View.inflate(context, R.layout.view_stub_zm_phone_switch_call, null)
            view?.visibility = View.VISIBLE
            bindView(view!!, position)
        } else {
            bindView(view, position)
        }
        return view
    }

    /**
     * If the tag is not an Int or the position is out of range, item stays null and a null ID
     * flows into the branches below.
     */
    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.zm_pbx_switch_call_button) {
            var item: CmmSIPLineCallItem? = null
            if (view.tag is Int) {
                val position = view.tag as Int
                item = SIPLineManager.getInstance().getLineCallItem(getItem(position))
            }
            // When the listener reports that it had to request permissions, the switch waits for
            // doSwitchCall.
            if (permissionsSwitchCallListener != null &&
                permissionsSwitchCallListener.requestPermissionsIfNeeded(17)
            ) {
                // Kept until doSwitchCall() is called once the permissions are granted.
                onClickLineCallId = item?.getLineCallId()
            } else {
                // Otherwise the switch starts now and the button shows a spinner that is tracked
                // for dismiss.
                SIPLineManager.getInstance().switchLineCall(item?.getLineCallId())
                if (view is ZMPrismButton) {
                    view.text = ""
                    view.setIconResource(R.drawable.zm_ic_loading_light_night_animated)
                    val iconDrawable = view.icon
                    if (iconDrawable is Animatable) {
                        iconDrawable.start()
                        runningAnimationList.add(view)
                    }
                }
            }
        }
    }
}
