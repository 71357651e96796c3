package view

import com.bratemex.aol.model.stream.GetStreamResponse

/**
 * What the splash view model reports back to the launcher screen (LauncherActivity).
 */
interface SplashView {

    /** Routes the launch as usual: language screen, dashboard or login. */
    fun onContinue()

    fun onSelect(position: Int, value: String)

    /** The looked-up content of a shared link. */
    fun onStreamResponse(response: GetStreamResponse?)
}
