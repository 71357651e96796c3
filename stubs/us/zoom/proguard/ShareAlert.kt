package us.zoom.proguard

import androidx.annotation.StringRes

/**
 * Stand-in for the share module's alerts (not in this tree): what the share data sources ask the share UI to tell
 * the user, each with the texts they hand it.
 */
interface ShareAlert {
    object ShareAudioLimitReached : ShareAlert

    object ShareAudioLimitExceeded : ShareAlert

    object ShareBlockByDocAlert : ShareAlert

    object ShareBlockByFullScreenModeAlert : ShareAlert

    object ShareBlockByWebWhiteBoardAlert : ShareAlert

    object ShareScreenDisabledAlert : ShareAlert

    class InvalidSourceAlert(@StringRes val messageRes: Int) : ShareAlert

    class CannotLaunchShareAlert(@StringRes val titleRes: Int, @StringRes val messageRes: Int) : ShareAlert

    class NetworkDisconnectAlert(@StringRes val messageRes: Int) : ShareAlert

    class ShareAlertRequest(val alertState: LaunchRequest) : ShareAlert
}
