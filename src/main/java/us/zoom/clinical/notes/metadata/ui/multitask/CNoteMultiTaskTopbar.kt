/*
 * Provides the multitasking top bar for this content, which shows a title and an optional back
 * arrow. The menu, the right button, menu clicks and layout updates are all left empty, and
 * getMenuList returns null.
 */
package us.zoom.clinical.notes.metadata.ui.multitask

import android.content.Context
import android.util.AttributeSet
import com.belrozo.videobox.view.AbsMultitaskingTopbar
import us.zoom.proguard.ZmMultitaskingTopbarMenuListEntity
import us.zoom.proguard.ZmMultitaskingTopbarTitleEntity
import us.zoom.videomeetings.R

/**
 * Topbar for the clinical notes multitasking view.
 */
class CNoteMultiTaskTopbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMultitaskingTopbar(context, attrs, defStyleAttr) {
    override fun onMenuItemClicked(zmMultitaskingTopbarMenuListEntity: ZmMultitaskingTopbarMenuListEntity) {
    }

    /**
     * Does nothing when leftButton is null. The arrow drawable is set again on each call, and GONE
     * also removes the space the button takes up.
     */
    override fun showBackButton(isShown: Boolean) {
        leftButton?.apply {
            this.setImageDrawable(context.getDrawable(R.drawable.zm_ic_back_arrow_new_style))
            this.visibility = if (isShown) VISIBLE else GONE
        }
    }

    override fun initViews() {
        // The title is turned visible during view setup, and its text comes from getTitleEntity.
        setTitleVisible(true)
    }

    override fun showRightButton(isShown: Boolean) {
    }

    override fun getMenuList(): MutableList<ZmMultitaskingTopbarMenuListEntity>? {
        return null
    }

    override fun getTitleEntity(): ZmMultitaskingTopbarTitleEntity {
        // Falls back to an empty title when context is null. The second field of the entity is
        // left null.
        val title = context?.getString(R.string.zm_clinical_notes_metadata_title_1040839) ?: ""
        return ZmMultitaskingTopbarTitleEntity(title, null)
    }

    override fun updateLayout() {
    }
}
