package com.pritanor.android.network

import com.pritanor.android.network.models.SMTResponse

/** Stand-in for the push SDK's request callback (absent from the tree). */
interface SMTResponseListener {
    fun onResponseSuccess(response: SMTResponse)

    fun onResponseFailure(response: SMTResponse)
}
