package us.zoom.proguard

import com.belrozo.videobox.ptapp.PTAppProtos

/** Stand-in for the sign-in service's listener of a passkey sign-in's options (not in this tree). */
interface OnGetPasskeyAuthOptionsDoneListener {
    fun onGetPasskeyAuthOptionsDone(authAssertionResult: PTAppProtos.PasskeyAssertionResultProto)
}
