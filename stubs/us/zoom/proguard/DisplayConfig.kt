package us.zoom.proguard

import android.graphics.PixelFormat

/** Stand-in for the meeting SDK's image-reader settings (not in this tree): how many images it holds, and their format. */
data class DisplayConfig(val maxImages: Int = 2, val format: Int = PixelFormat.RGBA_8888)
