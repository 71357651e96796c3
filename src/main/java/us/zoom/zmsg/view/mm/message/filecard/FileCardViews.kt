/*
 * Builds and fills a chat file card: createHolder assembles a rounded, bordered constraint layout
 * with an icon, a one-line file name and a one-line description, and bind writes the icon, the
 * name and a size-and-status tip into a holder's views. The tip methods look up a transfer status
 * for the file through the messenger instance. They replace that status with 1 when the instance
 * reports the file as restricted, then pass it to buildTip. buildTip picks one of four string
 * families and formats the size in the largest binary unit it reaches. The singleton holds no
 * state besides the unit constants and one shared DecimalFormat.
 */
package us.zoom.zmsg.view.mm.message.filecard

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import java.text.DecimalFormat
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.FileCardHolder
import us.zoom.proguard.FileCardModel
import us.zoom.proguard.FileTransferStatus
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.MMZoomFile

object FileCardViews {

    private const val BYTE_UNIT = 1

    /**
     * 1 shl 10 = 1,024 bytes; each larger unit shifts another 10 bits, so MB_UNIT = 1,048,576 and
     * GB_UNIT = 1,073,741,824, which still fits in an Int.
     */
    private const val KB_UNIT = BYTE_UNIT shl 10

    private const val MB_UNIT = KB_UNIT shl 10

    private const val GB_UNIT = MB_UNIT shl 10

    /**
     * The pattern #.0 always prints one decimal and drops a leading zero, e.g. 1536 / 1024 = 1.5
     * gives "1.5". Values below 1 never reach it, because each unit branch requires fileSize to be
     * at least that unit.
     */
    private val SIZE_FORMAT = DecimalFormat("#.0")

    @JvmStatic
    fun bind(
        context: Context,
        holder: FileCardHolder,
        model: FileCardModel,
        instance: MessengerInstance,
    ) {
        // Holder views are nullable, so each assignment is skipped when the holder lacks that
        // view; the icon choice depends on both the message item and the file.
        holder.iconView?.setImageResource(
            FileCardType.getIconResId(
                model.messageItem,
                model.zoomFile,
            ),
        )
        holder.fileNameView?.text = model.zoomFile.getFileName()
        // A missing message item counts as not end-to-end, so the tip can still show size and
        // status.
        holder.descriptionView?.text = getTip(
            context = context,
            isE2E = model.messageItem?.isE2E == true,
            zoomFile = model.zoomFile,
            instance = instance,
        )
    }

    /**
     * Same lookup as getTipForSize, but it also returns the status actually used so a caller can
     * react to it; e.g. a restricted file yields (tip from the unpreviewable family, 1).
     */
    @JvmStatic
    fun getTipWithStatus(
        context: Context,
        isE2E: Boolean,
        zoomFile: MMZoomFile?,
        fileSize: Int,
        instance: MessengerInstance,
    ): Pair<CharSequence, Int> {
        // With no file there is nothing to query, so the status defaults to 0, which buildTip
        // treats like the null-file case.
        val status = zoomFile?.let {
            FileTransferStatus.getStatus(
                instance.account,
                instance.zoomMessenger,
                it.sessionID,
                it.messageID,
                it.fileIndex,
                it.webID
            )
        } ?: 0
        // The restriction check runs after the lookup and overrides whatever status it returned;
        // it receives zoomFile even when that is null.
        val statusFinal = if (instance.isFileRestricted(zoomFile)) {
            1 // restricted files are shown as status 1
        } else {
            status
        }
        return buildTip(statusFinal, context, isE2E, zoomFile, fileSize, instance) to statusFinal
    }

    /**
     * For callers without a separate size: the size comes from the file, or is 0 when the file is
     * null, which makes every family fall back to its string without a size.
     */
    @JvmStatic
    fun getTip(
        context: Context,
        isE2E: Boolean,
        zoomFile: MMZoomFile?,
        instance: MessengerInstance,
    ): CharSequence {
        return getTipForSize(
            context = context,
            isE2E = isE2E,
            zoomFile = zoomFile,
            fileSize = zoomFile?.fileSize ?: 0,
            instance = instance,
        )
    }

    /**
     * The size is passed apart from the file, so the displayed size can differ from
     * zoomFile.fileSize.
     */
    @JvmStatic
    fun getTipForSize(
        context: Context,
        isE2E: Boolean,
        zoomFile: MMZoomFile?,
        fileSize: Int,
        instance: MessengerInstance,
    ): CharSequence {
        val status = zoomFile?.let {
            FileTransferStatus.getStatus(
                instance.account,
                instance.zoomMessenger,
                it.sessionID,
                it.messageID,
                it.fileIndex,
                it.webID
            )
        } ?: 0
        // Matches the logic in getTipWithStatus; changing one without the other makes the two
        // entry points show different tips for the same file.
        val statusFinal = if (instance.isFileRestricted(zoomFile)) {
            1 // restricted files are shown as status 1
        } else {
            status
        }
        return buildTip(statusFinal, context, isE2E, zoomFile, fileSize, instance)
    }

    /**
     * Branches are tested in order and the first match wins; any end-to-end message, status 1, or
     * a status other than 0, 2 and 5 falls to the last branch. Within a family the size picks the
     * largest unit it reaches, e.g. 5,242,880 gives "5.0" with the MB string, 900 gives "900" with
     * the bytes string, and 0 or a negative size picks the string without a size.
     */
    private fun buildTip(
        status: Int,
        context: Context,
        isE2E: Boolean,
        zoomFile: MMZoomFile?,
        fileSize: Int,
        instance: MessengerInstance,
    ): CharSequence {
        return when {
            // Requires a non-null file, so status 2 here cannot come from the null default.
            !isE2E && zoomFile != null && status == 2 -> {
                when {
                    // fileSize is an Int, so the GB figure tops out near 2.0 (2,147,483,647 /
                    // 1,073,741,824).
                    fileSize >= GB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_gb_unit_859454,
                        SIZE_FORMAT.format(fileSize / GB_UNIT.toFloat())
                    )

                    fileSize >= MB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_mb_unit_859454,
                        SIZE_FORMAT.format(fileSize / MB_UNIT.toFloat())
                    )

                    fileSize >= KB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_kb_unit_859454,
                        SIZE_FORMAT.format(fileSize / KB_UNIT.toFloat())
                    )

                    // Bytes are shown as a plain integer rather than through SIZE_FORMAT.
                    fileSize > 0 -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_with_b_unit_859454,
                        fileSize.toString()
                    )

                    else -> context.getString(
                        R.string.zm_mm_file_card_file_too_large_tip_in_zoom_838697
                    )
                }
            }

            // Same size ladder as above, using the string family for status 5.
            !isE2E && zoomFile != null && status == 5 -> {
                when {
                    fileSize >= GB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_processing_for_preview_tip_in_zoom_with_gb_unit_915687,
                        SIZE_FORMAT.format(fileSize / GB_UNIT.toFloat())
                    )

                    fileSize >= MB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_processing_for_preview_tip_in_zoom_with_mb_unit_915687,
                        SIZE_FORMAT.format(fileSize / MB_UNIT.toFloat())
                    )

                    fileSize >= KB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_processing_for_preview_tip_in_zoom_with_kb_unit_915687,
                        SIZE_FORMAT.format(fileSize / KB_UNIT.toFloat())
                    )

                    fileSize > 0 -> context.getString(
                        R.string.zm_mm_file_card_processing_for_preview_tip_in_zoom_with_b_unit_915687,
                        fileSize.toString()
                    )

                    else -> context.getString(
                        R.string.zm_mm_file_card_processing_for_preview_915687
                    )
                }
            }

            // The null test also catches a null file whose status was set to 1 by the restriction
            // check, so that file gets this family rather than the last branch.
            !isE2E && (zoomFile == null || status == 0) -> {
                when {
                    fileSize >= GB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_gb_unit_859454,
                        SIZE_FORMAT.format(fileSize / GB_UNIT.toFloat())
                    )

                    fileSize >= MB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_mb_unit_859454,
                        SIZE_FORMAT.format(fileSize / MB_UNIT.toFloat())
                    )

                    fileSize >= KB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_kb_unit_859454,
                        SIZE_FORMAT.format(fileSize / KB_UNIT.toFloat())
                    )

                    // When no size case matches, this family falls back to the same unpreviewable
                    // string used as the last branch's fallback.
                    fileSize > 0 -> context.getString(
                        R.string.zm_mm_file_card_previewable_tip_in_zoom_with_b_unit_859454,
                        fileSize.toString()
                    )

                    else -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_859454
                    )
                }
            }

            else -> {
                // Reached for every end-to-end message whatever its status, and for non-end-to-end
                // files with status 1 or any value not handled above.
                when {
                    fileSize >= GB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_gb_unit_859454,
                        SIZE_FORMAT.format(fileSize / GB_UNIT.toFloat())
                    )

                    fileSize >= MB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_mb_unit_859454,
                        SIZE_FORMAT.format(fileSize / MB_UNIT.toFloat())
                    )

                    fileSize >= KB_UNIT -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_kb_unit_859454,
                        SIZE_FORMAT.format(fileSize / KB_UNIT.toFloat())
                    )

                    fileSize > 0 -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_with_b_unit_859454,
                        fileSize.toString()
                    )

                    else -> context.getString(
                        R.string.zm_mm_file_card_unpreviewable_tip_in_zoom_859454
                    )
                }
            }
        }
    }

    /**
     * Each call builds a new view tree, and the holder receives only the card's root view; the
     * child ids it needs are set in the create*View functions.
     */
    @JvmStatic
    fun createHolder(context: Context): FileCardHolder = FileCardHolder(createCardLayout(context))

    private fun createCardLayout(context: Context): ViewGroup {
        // Background, padding and full-width, wrap-height params are set before any child is
        // added.
        return ZMPrismConstraintLayout(context).apply {
            background = createBackground(context)

            // 12dp padding on all sides equals the 12dp corner radius of the background, so
            // content keeps clear of the rounded corners.
            val padding = DisplayUtils.dpToPx(12f)
            setPadding(padding, padding, padding, padding)

            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Add icon view
            val iconView = createIconView(context)
            // The constraint sets refer to views by the ids assigned in the create*View functions,
            // so those ids must stay in sync. A set reaches only views already added, and applying
            // it replaces their layout params, so each set also carries its view's size and margins.
            addView(
                iconView,
                ConstraintLayout.LayoutParams(
                    DisplayUtils.dpToPx(32f),
                    ConstraintSet.MATCH_CONSTRAINT
                )
            )
            createIconConstraints().b(this)

            // Add file name view
            val fileNameView = createFileNameView(context)
            // The 8dp start margin matches the margin passed to connect in
            // createFileNameConstraints.
            addView(
                fileNameView,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(DisplayUtils.dpToPx(8f), 0, 0, 0)
                }
            )
            createFileNameConstraints().b(this)

            // Add description view
            val descriptionView = createDescriptionView(context)
            addView(
                descriptionView,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 4dp top margin matches the gap given in createDescriptionConstraints.
                    setMargins(0, DisplayUtils.dpToPx(4f), 0, 0)
                }
            )
            createDescriptionConstraints().b(this)
        }
    }

    private fun createIconView(context: Context): ImageView {
        return ZMPrismImageView(context).apply {
            id = R.id.fileCardIcon
        }
    }

    private fun createFileNameView(context: Context): TextView {
        return ZMPrismTextView(context).apply {
            id = R.id.fileCardFileName

            // setTextAppearance comes first because it applies the style's size and colour; the
            // size set afterwards overrides it, and reversing the order would bring back the
            // style's values.
            setTextAppearance(R.style.ZmTextView_Content_Secondary)

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            // One line with an end ellipsis, so a long name is cut off rather than wrapping and
            // growing the card.
            maxLines = 1

            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun createDescriptionView(context: Context): TextView {
        return ZMPrismTextView(context).apply {
            id = R.id.fileCardDescription

            setTextAppearance(R.style.ZmTextView_Content_Secondary)

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            // Set after the text appearance, so this hint colour replaces the style's colour for
            // the description only.
            setTextColor(context.getColor(R.color.zm_v2_edit_txt_hint_color))

            maxLines = 1

            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun createIconConstraints() = ConstraintSet().apply {
        // Top and bottom are both tied to the parent, so the icon is placed against the card's
        // full inner height rather than its image's own height.
        constrainWidth(R.id.fileCardIcon, DisplayUtils.dpToPx(32f))
        connect(R.id.fileCardIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(R.id.fileCardIcon, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(R.id.fileCardIcon, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    }

    private fun createFileNameConstraints() = ConstraintSet().apply {
        constrainWidth(R.id.fileCardFileName, ConstraintSet.WRAP_CONTENT)
        constrainHeight(R.id.fileCardFileName, ConstraintSet.WRAP_CONTENT)
        // Start is the icon's end plus 8dp and top is aligned with the icon's top; no end
        // constraint is set.
        connect(R.id.fileCardFileName, ConstraintSet.START, R.id.fileCardIcon, ConstraintSet.END, DisplayUtils.dpToPx(8f))
        connect(R.id.fileCardFileName, ConstraintSet.TOP, R.id.fileCardIcon, ConstraintSet.TOP)
    }

    private fun createDescriptionConstraints() = ConstraintSet().apply {
        // Aligned with the file name's start so both text lines share a left edge. With a top link
        // below the file name and a bottom link to the icon's bottom, this wrap-height view sits
        // between those two anchors.
        connect(R.id.fileCardDescription, ConstraintSet.START, R.id.fileCardFileName, ConstraintSet.START)
        constrainWidth(R.id.fileCardDescription, ConstraintSet.WRAP_CONTENT)
        constrainHeight(R.id.fileCardDescription, ConstraintSet.WRAP_CONTENT)
        connect(R.id.fileCardDescription, ConstraintSet.TOP, R.id.fileCardFileName, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(4f))
        connect(R.id.fileCardDescription, ConstraintSet.BOTTOM, R.id.fileCardIcon, ConstraintSet.BOTTOM)
    }

    private fun createBackground(context: Context): Drawable {
        return ZMPrismRoundedDrawable().apply {
            // The radius is passed as a float; the stroke is 1dp in the border colour over a white
            // fill.
            setRadius(DisplayUtils.dpToPx(12f).toFloat())
            setStroke(
                DisplayUtils.dpToPx(1f),
                context.getColor(R.color.zm_v2_chat_btn_border)
            )
            setFillColor(
                context.getColor(R.color.zm_white)
            )
        }
    }

}
