package us.zoom.proguard

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Stand-in for the chat apps' integration helper (not in this tree): loads an app's icon from its address into a view, with Glide. */
object AppIntegrationHelper {
    @JvmStatic
    fun loadIcon(view: ImageView, icon: String?) {
        Glide.with(view).load(icon).into(view)
    }
}
