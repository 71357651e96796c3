package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Stand-in for the SDK's cover-image loader (not in this tree): Glide's request manager for a fragment. */
object CoverImageLoader {
    @JvmStatic
    fun getGlideRequestManager(fragment: Fragment): RequestManager = Glide.with(fragment)
}
