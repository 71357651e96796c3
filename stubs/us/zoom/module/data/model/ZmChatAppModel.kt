package us.zoom.module.data.model

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** Stand-in for the meeting SDK's chat app model (not in this tree): where to open a chat app page and with what arguments. */
class ZmChatAppModel(val fragmentManager: FragmentManager?, val arguments: Bundle?, val containerId: Int)
