/*
 * Adapts ZmHostToolsUtils to IHostToolsAPI. The notes state is copied field by field into an
 * ItemState, and the multishare start call is forwarded with its flag unchanged.
 */
package com.belrozo.videobox.confapp.new_arc_api

import com.belrozo.videobox.dialog.conf.ZmHostToolsUtils
import us.zoom.component.businessline.meeting.api.temp.IHostToolsAPI

object ZmHostToolsAPIImpl : IHostToolsAPI {

    override fun getNotesState(): IHostToolsAPI.ItemState {
        val state = ZmHostToolsUtils.getNotesState()
        return IHostToolsAPI.ItemState(state.isVisible(), state.isEnabled(), state.isChecked())
    }

    override fun startEnhanceMultishareMode(isAllowParticipantView: Boolean) {
        ZmHostToolsUtils.startEnhanceMultishareMode(isAllowParticipantView)
    }
}
