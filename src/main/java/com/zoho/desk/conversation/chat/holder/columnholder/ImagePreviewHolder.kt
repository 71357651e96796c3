/*
 * Shows an image attachment inside a chat list row. The init block themes the spinner, error card,
 * labels and preview background once per holder. bind stores the JSON, loads its source with Glide
 * into a center-cropped, rounded preview, and makes the preview clickable. A tap goes through
 * ImageClickListener back to openPreview, which starts a full-screen preview activity for the same
 * source string.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.zoho.desk.conversation.R
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import org.json.JSONObject

class ImagePreviewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val errorLayout = itemView.findViewById<MaterialCardView>(R.id.error_layout)
    val loader = itemView.findViewById<ProgressBar>(R.id.loader)
    val imagePreview = itemView.findViewById<ImageView>(R.id.image_preview)
    private val errorIcon = itemView.findViewById<ImageView>(R.id.error_icon)
    private val hint = itemView.findViewById<TextView>(R.id.hint)
    private val retry = itemView.findViewById<TextView>(R.id.retry)
    private val error = itemView.findViewById<ConstraintLayout>(R.id.error)

    @JvmField
    var imageData: JSONObject? = null

    init {
        loader.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        errorIcon.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        hint.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        retry.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        error.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        errorLayout.setStrokeColor(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)))
        // Both the stroke width and the radius are raw pixels, not dp, so their size on screen
        // changes with screen density.
        errorLayout.strokeWidth = 3
        errorLayout.radius = 16f
        hint.text = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FAILED_TO_LOAD)
        // The retry label is a fixed literal, while the hint above is resolved through
        // ZDResourceUtil.renderLabel.
        retry.text = "Retry"
        retry.setOnClickListener(JsonActionClickListener(this))
        val states = StateListDrawable()
        val selectedColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND)
        val strokeColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
        val strokeLineWeight = 3
        val cornerRadius = imagePreview.context.resources.getDimension(R.dimen.input_view_corner_radius)
        // GradientDrawable.cornerRadii takes eight values, an x and a y radius for each of the
        // four corners. Filling all eight with cornerRadius rounds every corner equally.
        val radii = FloatArray(8)
        for (i in 0..7) {
            radii[i] = cornerRadius
        }

        // The same drawable is used for both the selected and unselected states
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radii
            setColor(selectedColor)
            setStroke(strokeLineWeight, strokeColor)
        }

        states.addState(intArrayOf(-android.R.attr.state_selected), backgroundDrawable)
        states.addState(intArrayOf(android.R.attr.state_selected), backgroundDrawable)
        imagePreview.background = states
    }

    /**
     * Call this for each binding: it replaces the click listener and the Glide request every time.
     * A JSON without a source key gives optString's empty string, which is passed on as is.
     */
    fun bind(data: JSONObject) {
        imageData = data
        val source = data.optString("source")
        imagePreview.apply {
            setOnClickListener(ImageClickListener(this@ImagePreviewHolder, 0, source))
        }.run {
            // Glide.with(this) ties the request to the view's lifecycle. into(this) cancels any
            // earlier request on the same ImageView, so a recycled row does not get an older
            // image. CenterCrop runs before a 5 dp corner rounding converted to pixels. The
            // RESOURCE disk cache stores that transformed result.
            Glide.with(this)
                .load(source)
                .apply(RequestOptions())
                    .transform(CenterCrop(),
                RoundedCorners(ZDUIUtil.convertDpToPxInt(5f, this.context)))
                    .listener(ImageLoadListener(this@ImagePreviewHolder))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(this)
        }
    }

    /**
     * itemView.context must be an Activity, or the cast throws. The result returns to that
     * activity with request code 100. The extras pass the source as path, an empty file name and
     * both flags false.
     */
    fun openPreview(imageData: String) {
        val intent = Intent(itemView.context, ZDFileChooserImagePreviewActivity::class.java)
        intent.putExtra("path", imageData)
        intent.putExtra("isChooser", false)
        intent.putExtra("fileName", "")
        intent.putExtra("isGCEnabled", false)
        (itemView.context as Activity).startActivityForResult(intent, 100)
    }
}
