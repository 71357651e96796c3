package com.belrozo.videobox.confapp.meeting

import us.zoom.proguard.ParamsList

/**
 * Stand-in for the meeting client's conference parameters (not in this tree): the parameters the
 * engine hands the conference, kept as the list they were parsed into.
 */
class ConfParams {
    var paramsList: ParamsList? = null
        private set

    fun parseFromParamsList(paramsList: ParamsList) {
        this.paramsList = paramsList
    }
}
