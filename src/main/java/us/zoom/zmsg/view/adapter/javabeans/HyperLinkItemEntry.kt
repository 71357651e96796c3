package us.zoom.zmsg.view.adapter.javabeans

import android.graphics.Bitmap
import us.zoom.proguard.BaseItemEntry
import us.zoom.proguard.HyperLinkEntryListener

/**
 * Data class representing a hyperlink, its metadata and optional icon.
 */
data class HyperLinkItemEntry(
    /**
     * @return Payload of the card.
     */
    val payload: String?,
    /**
     * @return Title of the card.
     */
    val title: String,
    /**
     * @return Description of the card.
     */
    val des: String,
    /**
     * @return Sender`s app id of the card.
     */
    val zoomappId: String,
    /**
     * @return ID of a card preview.
     */
    val previewId: String,
    val channelId: String,
    /**
     * @return an icon for the link.
     */
    val icon: Bitmap?,
    /**
     * @return the extra property list of the card.
     */
    val fields: List<HyperLinkItemField>,
    /**
     * Whether to display the delete button
     */
    val isShowDelImg: Boolean = false,
    /**
     * Indicate the type of the entry.
     */
    val type: Type = Type.AppComposeCard,
    /**
     * Link of the entry.
     */
    val link: String? = null,
    /**
     * Listener of this [HyperLinkItemEntry].
     */
    val listener: HyperLinkEntryListener? = null
) : BaseItemEntry() {

    /**
     * Enum that represent the type of the entry.
     *
     * @see HyperLinkItemEntry.type
     */
    enum class Type {
        LinkUnfurling, AppComposeCard,
    }

    override fun getEntryClass(): Class<*> {
        return HyperLinkItemEntry::class.java
    }

    /**
     * Equality uses only the app id, preview id, channel id, link and type. Payload, title,
     * description, icon, fields, delete flag and listener are ignored, so two cards with different
     * content compare equal. Anything that is not a HyperLinkItemEntry falls back to reference
     * equality from the superclass.
     */
    override fun equals(other: Any?) = if (other is HyperLinkItemEntry) {
        (other.zoomappId == zoomappId
                && other.previewId == previewId
                && other.channelId == channelId
                && other.link == link
                && other.type == type)
    } else {
        super.equals(other)
    }

    override fun hashCode(): Int = listOf(zoomappId, previewId, channelId, link, type).hashCode()

    /**
     * An extra property of the card, given as field name and value.
     */
    data class HyperLinkItemField(
        val field: String, val value: String
    ) {
        /**
         * The printed name is HyperLinkItemEntryField, not the class name; search logs for that
         * prefix.
         */
        override fun toString(): String = "HyperLinkItemEntryField(field=$field, value=$value)"
    }

}
