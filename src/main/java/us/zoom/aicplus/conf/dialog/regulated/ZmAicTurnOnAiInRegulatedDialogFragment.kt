/*
 * Shows a warning dialog, built from the regulated-users message, before an AI Companion feature
 * is enabled, and enables that feature when the user confirms. show packs the conference info,
 * feature id and transcript flag into the fragment arguments. onCreate unpacks them into fields,
 * and createAicDialog builds the alert from those fields. The confirm button runs turnOnAi, which
 * enables the single feature, may set the transcript state, and logs an event; cancel only closes
 * the dialog.
 */
package us.zoom.aicplus.conf.dialog.regulated

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import us.zoom.aicplus.conf.data.AicDialogFragmentType
import app.home.ViewUtils
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AICPlusDialogController
import us.zoom.proguard.AicEventLogger
import us.zoom.proguard.ConfInfoBundles
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZmAlertDialogBuilder
import us.zoom.videomeetings.R

class ZmAicTurnOnAiInRegulatedDialogFragment : ZmAicBaseDialogFragment() {

    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager,
            confInfo: ConfInstInfo2,
            feature: Int,
            enableTranscript: Boolean
        ) {
            // These keys must match the ones read back in onCreate, because the fields are
            // restored from the arguments bundle whenever the fragment is created.
            val bundle = Bundle().apply {
                ConfInfoBundles.putConfInfo(this, "conf_info", confInfo)
                putInt("aic_feature", feature)
                putBoolean("transcript", enableTranscript)
            }
            // The class name doubles as the fragment tag.
            ZmAicTurnOnAiInRegulatedDialogFragment().apply {
                arguments = bundle
            }.show(manager, ZmAicTurnOnAiInRegulatedDialogFragment::class.java.name)
        }
    }

    private var aicFeature = 0
    private var transcriptEnabled = false

    /**
     * Enables exactly one feature, the one passed to show. The settings and transcript calls are
     * skipped when uiHelper is null, but the event is logged in either case.
     */
    private fun turnOnAi() {
        val featureIdList = ArrayList<Int>()
        featureIdList.add(aicFeature)

        val uiHelper = uiHelper
        if (uiHelper != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.getInstance()).turnOnFeatures(uiHelper, featureIdList)
            // The transcript state is only set when show was called with enableTranscript true;
            // otherwise it is left as it is.
            if (transcriptEnabled) {
                ZmMeetingSDKMgr.getInstance().getConfModule().getTranscriptManager().setTranscriptState(uiHelper, 1)
            }
        }

        AicEventLogger.getInstance().log(
            3,
            false,
            true,
            0L,
            aicFeature,
            ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their defaults of 0 and false and uiHelper is not
        // assigned.
        arguments?.let {
            uiHelper = ConfInfoBundles.getConfInfo(it, "conf_info")
            aicFeature = it.getInt("aic_feature")
            transcriptEnabled = it.getBoolean("transcript")
        }
    }

    override fun getFragmentType(): AicDialogFragmentType {
        return AicDialogFragmentType.ZmAicTurnOnAiInRegulatedDialogFragment
    }

    override fun createAicDialog(savedInstanceState: Bundle?): Dialog {
        // Without conference info there is nothing to act on, so a placeholder from
        // createEmptyDialog is returned instead.
        if (uiHelper == null) {
            return createEmptyDialog()
        }
        val builder = ZmAlertDialogBuilder.Params.Builder()
            .setTitle(R.string.zm_aic_plus_regulated_users_host_title_1001629)
            .setMessage(buildWarningText())
            .setNegativeButton(ZmAlertDialogBuilder.Params.Button(
                true, R.string.zm_btn_cancel, null))
            .setPositiveButton(ZmAlertDialogBuilder.Params.Button(
                true, R.string.zm_aic_plus_regulated_users_turn_on_anyway_1001629
            ) {
                turnOnAi()
            })
        // A null result from createDialog also falls back to the placeholder dialog.
        return builder.build().createDialog(activity) ?: createEmptyDialog()
    }

    // Warning text in red, or empty when there is nothing to show.
    private fun buildWarningText(): CharSequence {
        // Starts empty, so a missing activity, a null uiHelper or an empty message all return an
        // empty string.
        var warningText: CharSequence = ""
        val activityObj = activity ?: return warningText
        uiHelper?.let {
            val joinInfo = AICPlusDialogController.getRegulatedUsersMessage(it)
            if (!StringUtils.isEmptyOrNull(joinInfo)) {
                val builder = SpannableStringBuilder()
                // warningText refers to this same builder, so the text appended below is what gets
                // returned.
                warningText = builder
                val start = builder.length
                builder.append(joinInfo)
                val end = builder.length
                // The builder was empty before the append, so the span covers the whole message;
                // for example, a 40-character message gets a red span over 0..40.
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activityObj, R.color.zm_v1_red_200)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return warningText
    }
}
