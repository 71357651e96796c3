/*
 * Stages of the push-to-talk headset detection dialog's test.
 */
package us.zoom.zphone.zpbx.ui.p2t

enum class PttHeadsetDetectDialogState {
    INIT, TESTING, TEST_SUCCESS, TEST_FAILED
}
