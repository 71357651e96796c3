/*
 * A settings screen that lets the user choose between default and custom business hours and edit
 * the custom hours for each weekday. After the view is created it registers a call-handling
 * listener and requests the current hours. Each server reply is copied into businessHourBuilder
 * and redrawn by updateUI. Edits made in the adapter come back through updateCustomHours, which
 * rewrites that day's entry in the builder. Save sends either a generate request or a conflict
 * check, and the check is followed by an update. Successful generate and update replies close the
 * screen.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.jvm.JvmStatic
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.BusinessHourAdapter
import us.zoom.proguard.CustomTimeData
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.PbxCallHandlingSettingListener

class PhoneSettingBusinessHoursFragment : ZMDialogFragment(), View.OnClickListener, ZMPrismDefaultTopBar.ActionListener,
    BusinessHourAdapter.BusinessHourListener {

    companion object {
        private const val TAG = "PhoneSettingBusinessHoursFragment"

        /**
         * Opens this fragment with an empty argument bundle, so all of its state comes from the
         * server request made in onViewCreated.
         */
        @JvmStatic
        fun show(fragment: Fragment) {
            val bundle = Bundle()
            SimpleActivity.show(fragment, PhoneSettingBusinessHoursFragment::class.java.name, bundle, 0, 3, false, 0)
        }
    }

    private var topBar: ZMPrismDefaultTopBar? = null
    private var saveButton: ZMPrismButton? = null
    private var callOutTypeGroup: RadioGroup? = null
    private var defaultHoursRadio: RadioButton? = null
    private var customHoursRadio: RadioButton? = null
    private var customHoursTitle: TextView? = null
    private var customDayList: RecyclerView? = null

    /**
     * Holds the working copy of the business-hour settings that Save serializes. It stays null
     * until the first onRequestBusinessHourExDone reply, so edits and mode switches made before
     * that reply do not reach the builder.
     */
    private var businessHourBuilder: PhoneProtos.CmmBusinessHourExProto.Builder? = null

    /**
     * Picks the Save path: true sends a generate request, and false sends a conflict check. It is
     * set from the mode each time updateUI runs past its null check.
     */
    private var useDefaultHours: Boolean = true


    /**
     * Index i names weekday i + 1, so weekday 1 maps to "Sun" and weekday 7 maps to "Sat".
     */
    private val dayNames = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_business_hours, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerListener in onViewCreated, so the shared listener singleton stops
        // calling back into this fragment once it is destroyed.
        unregisterListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar = view.findViewById(R.id.topBar)
        topBar?.setActionListener(this)
        saveButton = view.findViewById(R.id.saveBtn)
        callOutTypeGroup = view.findViewById(R.id.radioGroupCallOutType)
        defaultHoursRadio = view.findViewById(R.id.radioBusinessHourDefault)
        customHoursRadio = view.findViewById(R.id.radioBusinessHourCustom)
        // The default option is checked first and stays that way until a server reply in custom
        // mode redraws the group.
        callOutTypeGroup?.check(R.id.radioBusinessHourDefault)
        customHoursTitle = view.findViewById(R.id.customHoursTitle)
        customDayList = view.findViewById(R.id.customDayList)
        bindClickListeners()
        registerListener()
        // Must run after registerListener so the reply reaches callHandlingListener.
        requestBusinessHours()
    }

    private fun registerListener() {
        PbxCallHandlingSettingListener.getInstance().addListener(callHandlingListener)
    }

    private fun unregisterListener() {
        PbxCallHandlingSettingListener.getInstance().removeListener(callHandlingListener)
    }

    private fun bindClickListeners() {
        saveButton?.setOnClickListener(this)
        defaultHoursRadio?.setOnClickListener(this)
        customHoursRadio?.setOnClickListener(this)
    }

    private fun requestBusinessHours() {
        ZPhoneServerProvider.getCallHandlingSettingsAPI()?.requestBusinessHourEx()
    }

    /**
     * Redraws the screen from a mode and a day list. Mode 0 shows and fills the custom list. Any
     * other mode leaves the visibility of the custom views unchanged, because onClick handles
     * that. A null list returns before anything changes, even useDefaultHours.
     */
    private fun updateUI(model: Int, businessList: List<PhoneProtos.CmmBusinessHourProto>?, clickByUser: Boolean = false) {
        businessList ?: return
        useDefaultHours = model != 0

        if (model == 0) { // custom
            callOutTypeGroup?.check(R.id.radioBusinessHourCustom)
            customHoursTitle?.visibility = View.VISIBLE
            customDayList?.visibility = View.VISIBLE

            val formatter24 = DateTimeFormatter.ofPattern("H:mm:ss")
            val formatterAM = DateTimeFormatter.ofPattern("h:mm a")
            val customTimeDataList: MutableList<CustomTimeData> = mutableListOf()
            if (businessList.isNotEmpty()) {
                useDefaultHours = false
                for (item in businessList) {
                    val weekday: Int = item.weekday
                    // Only weekdays 1 to 7 can index dayNames. The first bad entry stops the loop,
                    // so entries already added are kept and all later ones are dropped.
                    if (weekday > 7 || weekday <= 0) {
                        Logger4.error(TAG, "phone business hour fragment updateUI error weekday -> $weekday:")
                        break
                    }
                    // Converts 24-hour server strings to 12-hour display text, for example
                    // "18:00:00" to "6:00 PM". A string that does not match "H:mm:ss" makes
                    // LocalTime.parse throw.
                    val openHour: String =
                        LocalTime.parse(item.openHour, formatter24).format(formatterAM)
                    val closeHour: String =
                        LocalTime.parse(item.closeHour, formatter24).format(formatterAM)

                    // Modes 1 and 2 show the day as enabled and mode 0 as disabled. Any other mode
                    // adds a "Sun" placeholder with "00:00" times in place of the real day.
                    val customTimeData: CustomTimeData = when (item.mode) {
                        1, 2 -> {
                            CustomTimeData(
                                true,
                                dayNames[item.weekday - 1],
                                openHour,
                                item.openHour,
                                closeHour,
                                item.closeHour
                            )
                        }

                        0 -> {
                            CustomTimeData(
                                false,
                                dayNames[item.weekday - 1],
                                openHour,
                                item.openHour,
                                closeHour,
                                item.closeHour,
                            )
                        }

                        else -> {
                            CustomTimeData(
                                false,
                                dayNames[0],
                                "00:00",
                                "00:00",
                                "00:00",
                                "00:00",
                            )
                        }
                    }
                    customTimeDataList.add(customTimeData)
                }
            } else {
                // An empty server list in custom mode seeds seven days, Sun through Sat, each
                // enabled from 9:00 to 18:00. These are added to both the builder and the display
                // list. Nothing is seeded when the builder is still null, so the list shows empty.
                businessHourBuilder?.apply {
                    customTimeDataList.clear()
                    for ((index, day) in dayNames.withIndex()) {
                        val businessHourProtoBuilder = PhoneProtos.CmmBusinessHourProto.newBuilder()
                        businessHourProtoBuilder.setMode(2)
                        businessHourProtoBuilder.setWeekday(index + 1)
                        val defaultOpenHour = "9:00:00"
                        businessHourProtoBuilder.setOpenHour(defaultOpenHour)
                        val defaultCloseHour = "18:00:00"
                        businessHourProtoBuilder.setCloseHour(defaultCloseHour)
                        addBusinessHours(index, businessHourProtoBuilder.build())
                        customTimeDataList.add(
                            CustomTimeData(
                                true,
                                day,
                                "9:00 AM",
                                defaultOpenHour,
                                "6:00 PM",
                                defaultCloseHour,
                            )
                        )
                    }
                    saveButton?.isEnabled = true
                }
            }

            // A new adapter is made on every custom-mode redraw, and this fragment is its listener
            // so that row edits reach updateCustomHours.
            BusinessHourAdapter(context).apply {
                setBusinessHourListener(this@PhoneSettingBusinessHoursFragment)
                setData(customTimeDataList)
                customDayList?.adapter = this
            }
            customDayList?.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        // This runs last, so its value overrides any earlier enabling in this method.
        // Server-driven redraws pass false and leave Save disabled, and user-driven redraws pass
        // true.
        saveButton?.isEnabled = clickByUser
    }

    private val callHandlingListener = object : PbxCallHandlingSettingListener.PbxCallHandlingListener {
        override fun onRequestBusinessHourExDone(reqId: String?, res: Int, errMsg: String?, result: PhoneProtos.CmmBusinessHourExProto) {
            Logger4.debug(TAG, "onRequestBusinessHourExDone reqId : $reqId, res: $res, errMsg: $errMsg, result: $result")
            // The builder is rebuilt from scratch from each fetch reply. The res code is not
            // checked before the result is used.
            businessHourBuilder = PhoneProtos.CmmBusinessHourExProto.newBuilder()
            businessHourBuilder?.mergeFrom(result)
            val businessList: List<PhoneProtos.CmmBusinessHourProto>? = result.businessHoursList
            val model = result.twoFourHourMode
            updateUI(model, businessList)
        }
        override fun onCheckBusinessHourDone(reqId: String?, res: Int, errMsg: String?, hasConflict: Boolean) {
            Logger4.debug(TAG, "onRequestCheckBusinessHourDone hasConflict : $hasConflict")
            // Nothing happens when the fragment is no longer attached to a context. A null errMsg
            // appears in the toast as the text "null".
            context?.apply {
                if (res == 0 && !hasConflict) {
                    // This is the second step of a custom-hours save: the update is sent only when
                    // the check succeeded and found no conflict.
                    ZPhoneServerProvider.getCallHandlingSettingsAPI()?.updateBusinessHourEx(businessHourBuilder?.build()?.toByteArray())
                } else {
                    ZMPrismToast.make(this, errMsg.toString()).setSentiment(3).show()
                }
            }
        }

        override fun onUpdateBusinessHourExDone(reqId: String?, res: Int, errMsg: String?, result: PhoneProtos.CmmBusinessHourExProto) {
            Logger4.debug(TAG, "onUpdateBusinessHourExDone reqId : $reqId, res: $res, errMsg: $errMsg, result: $result")
            if (res == 0) {
                // Clearing before merging makes the builder match the server's result exactly, so
                // local edits are replaced. Nothing is stored when the builder was never created.
                businessHourBuilder?.clear()
                businessHourBuilder?.mergeFrom(result)
                val businessList: List<PhoneProtos.CmmBusinessHourProto>? = result.businessHoursList
                val model = result.twoFourHourMode
                updateUI(model, businessList)
                finishFragment(false)
            } else {
                ZMPrismToast.make(requireContext(), errMsg.toString()).setSentiment(3).show()
            }
        }

        override fun onGenerateBusinessHourExDone(reqId: String?, res: Int, errMsg: String?, result: PhoneProtos.CmmBusinessHourExProto) {
            super.onGenerateBusinessHourExDone(reqId, res, errMsg, result)
            Logger4.debug(TAG, "onGenerateBusinessHourExDone")
            if (res == 0) {
                // This reply answers the default-hours Save path. The result is merged into the
                // existing builder before the redraw, and then the screen closes.
                businessHourBuilder?.mergeFrom(result)
                val businessList: List<PhoneProtos.CmmBusinessHourProto>? = result.businessHoursList
                val model = result.twoFourHourMode
                updateUI(model, businessList)
                finishFragment(false)
            } else {
                ZMPrismToast.make(requireContext(), errMsg.toString()).setSentiment(3).show()
            }
        }
    }

    /**
     * Finds the stored entry whose weekday matches the day name, for example "Tue" at index 2 maps
     * to weekday 3. It rebuilds that entry with the edited mode and times and puts it back at the
     * same list position. A day name not in dayNames gives an index of -1, which maps to weekday
     * 0, matches no entry, and changes nothing. Only the first matching entry is updated.
     */
    override fun updateCustomHours(customTimeData: CustomTimeData) {
        businessHourBuilder?.apply {
            var businessHoursProto: PhoneProtos.CmmBusinessHourProto? =
                businessHoursList.firstOrNull { proto -> dayNames.indexOf(
                        customTimeData.dayName) + 1 == proto.weekday
                }
            if (businessHoursProto != null) {
                val businessHourProtoBuilder = PhoneProtos.CmmBusinessHourProto.newBuilder()
                val customIndex = businessHoursList.indexOf(businessHoursProto)
                businessHourProtoBuilder.mergeFrom(businessHoursProto)
                with(businessHourProtoBuilder) {
                    clearMode()
                    // Enabled days are stored as mode 2 and disabled days as mode 0, the same
                    // values updateUI reads as enabled and disabled.
                    setMode(if (customTimeData.isEnabled) 2 else 0)
                    clearOpenHour()
                    setOpenHour(customTimeData.openHour)
                    clearCloseHour()
                    setCloseHour(customTimeData.closeHour)
                }
                businessHoursProto = businessHourProtoBuilder.build()
                setBusinessHours(customIndex, businessHoursProto)
                saveButton?.isEnabled = true
            }
        }
    }

    override fun onBack() {
        // Closes the screen without sending the working copy to the server.
        finishFragment(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.radioBusinessHourDefault -> {
                callOutTypeGroup?.check(R.id.radioBusinessHourDefault)
                customHoursTitle?.visibility = View.GONE
                customDayList?.visibility = View.GONE
                saveButton?.isEnabled = true
                // Mode 1 is the non-custom mode here. Through updateUI it sets useDefaultHours to
                // true, so Save takes the generate path.
                applyHourMode(1, true)
            }
            R.id.radioBusinessHourCustom -> {
                callOutTypeGroup?.check(R.id.radioBusinessHourCustom)
                customHoursTitle?.visibility = View.VISIBLE
                customDayList?.visibility = View.VISIBLE
                saveButton?.isEnabled = true
                applyHourMode(0, true)
            }
            // When the builder is still null, a null payload is passed to either server call.
            R.id.saveBtn -> {
                // useDefaultHours follows the mode last applied through updateUI.
                if (useDefaultHours) {
                    ZPhoneServerProvider.getCallHandlingSettingsAPI()
                        ?.generateBusinessHourExDone(businessHourBuilder?.build()?.toByteArray())
                } else {
                    ZPhoneServerProvider.getCallHandlingSettingsAPI()
                        ?.requestCheckBusinessHour(businessHourBuilder?.build()?.toByteArray())
                }
            }
        }
    }

    /**
     * Stores the mode in the builder when one exists and redraws from the builder's own list.
     * Without a builder, it redraws with an empty list, so only the radio state, the view
     * visibility and the Save path change.
     */
    private fun applyHourMode(mode: Int, clickByUser: Boolean) {
        businessHourBuilder?.apply {
            setTwoFourHourMode(mode)
            updateUI(twoFourHourMode, businessHoursList, clickByUser)
        } ?: kotlin.run {
            updateUI(mode, mutableListOf(), clickByUser)
        }
    }

    private fun dismissWithoutSave() {
        finishFragment(false)
    }

}
