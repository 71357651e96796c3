package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.PreCreateOptionItemRow
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.CreateBoSettings
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmPreCreateBOOptionItem
import us.zoom.videomeetings.R

class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val stateHolder: ZmPageHost,
    private val composePage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, stateHolder, composePage) {

    companion object {
        private const val TAG = "ZmCreateBOPage"
    }

    /**
     * Options panel: who to include, how participants are assigned and,
     * when attendees are included, how attendees are assigned.
     */
    @Composable
    private fun BoOptionsItemRow(
        modifier: Modifier = Modifier,
        option: CreateBoSettings,
    ) {
        val includeTitle = stringResource(R.string.zm_txt_create_bo_include_528638)
        val includeAttendee = stringResource(R.string.zm_txt_create_bo_include_attendee_528638)
        val panelistOnly = stringResource(R.string.zm_txt_create_bo_panelist_only_528638)
        // FIRST means attendees are included and SECOND means panelists only. The attendee panel
        // below depends on this same flag.
        val includeRadio = if (option.isIncludeAttendee()) ZmPreCreateRadioEnum.FIRST else ZmPreCreateRadioEnum.SECOND
        val includeOption = ZmPreCreateBOOptionItem(includeTitle, includeRadio, includeAttendee, panelistOnly) { radio ->
            onIncludeRadioChanged(radio)
        }

        val assignmentTitle = stringResource(R.string.zm_txt_create_bo_Assignment_528638)
        val assignmentAuto = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
        val assignmentManually = stringResource(R.string.zm_txt_create_bo_Assignment_manually_528638)
        val assignmentChoose = stringResource(R.string.zm_txt_create_bo_Assignment_choose_528638)
        // Codes map to radio positions: 1 selects the first (auto), 2 selects the third when rooms
        // can be chosen and otherwise the second. Any other code falls back to the first.
        val assignmentRadio = when (option.assignmentType()) {
            1 -> ZmPreCreateRadioEnum.FIRST
            2 -> if (option.canChooseRoom()) ZmPreCreateRadioEnum.THIRD else ZmPreCreateRadioEnum.SECOND
            else -> ZmPreCreateRadioEnum.FIRST
        }
        val assignmentOption = ZmPreCreateBOOptionItem(
            assignmentTitle,
            assignmentRadio,
            assignmentAuto,
            assignmentManually,
            assignmentChoose,
            true,
        ) { radio ->
            onAssignmentRadioChanged(radio)
        }

        // The column scrolls because the optional third panel adds height beyond the first two.
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            PreCreateOptionItemRow(includeOption)
            Spacer(modifier = Modifier.height(24.dp))
            PreCreateOptionItemRow(assignmentOption)
            Spacer(modifier = Modifier.height(24.dp))
            // The attendee panel is composed only while attendees are included, so its strings and
            // radio state are read only in that case.
            if (option.isIncludeAttendee()) {
                val attendeeTitle = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_528638)
                val attendeeAuto = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
                val attendeeChoose = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_choose_528638)
                // Unlike the participant mapping above, any code other than 1 selects the second
                // option here, not the first.
                val attendeeRadio =
                    if (option.attendeeAssignmentType() == 1) ZmPreCreateRadioEnum.FIRST else ZmPreCreateRadioEnum.SECOND
                PreCreateOptionItemRow(
                    ZmPreCreateBOOptionItem(attendeeTitle, attendeeRadio, attendeeAuto, attendeeChoose) { radio ->
                        onAttendeeAssignmentRadioChanged(radio)
                    }
                )
                // This keeps the same 24dp gap after the last panel as after the others.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
