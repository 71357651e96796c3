package us.zoom.module.data.model

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** Stand-in for the meeting SDK's phone app model (not in this tree): where to open a phone app page and with what arguments. */
class ZmPhoneAppModel(val fragmentManager: FragmentManager?, val arguments: Bundle?)
