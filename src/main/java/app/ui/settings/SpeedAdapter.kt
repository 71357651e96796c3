/*
 * Backs the playback-speed list: it inflates adapter_settings rows and creates a SpeedViewBinder
 * for each one. That binder reads the context, the list and the shared selectedSpeed from this
 * adapter.
 */
package app.ui.settings

import android.content.Context
import app.databinding.ContentTitleBinding2
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.controller.SpeedControlModel
import speed.SpeedControlCallback

class SpeedAdapter(
    val context: Context,
    val categoryArrayList: ArrayList<SpeedControlModel>,
    @JvmField val listener: SpeedControlCallback
) : BindingAdapter<ContentTitleBinding2, SpeedControlModel>(categoryArrayList) {
    companion object {
        /**
         * Shared by all instances and exposed as a plain static field; rows compare it with their
         * speedTitle, so the row titled exactly "1.0x" is highlighted until another speed is
         * picked.
         */
        @JvmField
        var selectedSpeed = "1.0x"
    }

    override fun getLayoutId(): Int {
        return R.layout.adapter_settings
    }

    override fun createViewHolder(itemBinding: ContentTitleBinding2): BindingViewHolder<ContentTitleBinding2, SpeedControlModel> {
        return SpeedViewBinder(itemBinding, this)
    }
}
