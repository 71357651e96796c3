/*
 * Wraps a message file item and its click listener as a preview list entry whose equality and hash
 * depend only on the file item's id.
 */
package us.zoom.zphone.zpbx.ui.sms

import us.zoom.zphone.zpbx.ui.sms.PBXAppMessageItem
import us.zoom.zphone.zpbx.ui.sms.PBXPreviewItem

data class PBXFileItemEntry(
    val fileBean: PBXAppMessageItem,
    val clickListener: PBXFileItemView.ClickListener
) : PBXPreviewItem() {

    override fun getItemClass(): Class<*> {
        return PBXFileItemEntry::class.java
    }

    /**
     * Two entries with the same file id compare equal even with different listeners, which keeps
     * this consistent with hashCode; any other type falls back to the parent's equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PBXFileItemEntry) other.fileBean.getId() == this.fileBean.getId()
        else super.equals(other)
    }

    override fun hashCode(): Int {
        return java.util.Objects.hashCode(fileBean.getId())
    }
}
