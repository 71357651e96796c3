package us.zoom.proguard

import android.os.Bundle

/**
 * Stand-in for the SDK's tablet result receiver type (not in this tree): a screen shown in a tablet dialog that hands
 * its result on (the base dialog fragment's `setTabletFragmentResult` is the one member).
 */
interface TabletResultReceiver {
    fun setTabletFragmentResult(result: Bundle?)
}
