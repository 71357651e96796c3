package us.zoom.zphone.zpbx.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * Stand-in for the phone tab's connection alert in the navigation top bar (in no file): the
 * engine's connection state it shows is not here, so it stays empty.
 */
class ConnectAlertNewNavView(context: Context) : FrameLayout(context)
