/*
 * Provides an empty-state panel made of an image, a title, body text and a button, inflated from a
 * view binding and attached to this layout. Each setter fills one child and shows it only when the
 * value is present. A null or empty text, a null drawable, or a zero resource id collapses that
 * child with GONE.
 */
package us.zoom.prism.emptystate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.databinding.ZmPrismEmptyStateLayoutBinding

class ZMPrismEmptyStateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZMPrismLinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val imageView: ZMPrismImageView
    private val titleView: ZMPrismTextView
    private val contentView: ZMPrismTextView
    private val confirmButton: ZMPrismButton

    init {
        val binding = ZmPrismEmptyStateLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        imageView = binding.ivImage
        titleView = binding.tvTitle
        contentView = binding.tvContent
        confirmButton = binding.btnConfirm
    }

    /**
     * The listener is set even when the text is empty, but the button stays hidden in that case.
     */
    fun setButton(text: CharSequence?, onClickListener: View.OnClickListener?) {
        confirmButton.text = text
        confirmButton.setOnClickListener(onClickListener)
        confirmButton.visibility = if (!text.isNullOrEmpty()) VISIBLE else GONE
    }


    fun setCopy(txt: CharSequence?) {
        contentView.text = txt
        contentView.visibility = if (!txt.isNullOrEmpty()) VISIBLE else GONE
    }

    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        imageView.visibility = if (drawable != null) VISIBLE else GONE
    }

    /**
     * With resId 0, the old drawable is left in place and only hidden; setImageDrawable(null)
     * would clear it as well.
     */
    fun setImageResource(resId: Int) {
        if (resId != 0) {
            imageView.setImageResource(resId)
        }
        imageView.visibility = if (resId != 0) VISIBLE else GONE
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (!title.isNullOrEmpty()) VISIBLE else GONE
    }


}
