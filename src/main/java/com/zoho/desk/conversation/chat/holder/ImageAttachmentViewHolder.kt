/*
 * Shows an image attachment as a thumbnail. onBindContent clears the old image and sets a
 * ZDFileOpenListener before the base binding. bindPreview loads the local file through Glide with
 * a center crop and 8-pixel rounded corners once the file exists, and leaves the view untouched
 * when it does not.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface

internal class ImageAttachmentViewHolder (view: View, actionListener: ZDChatActionsInterface) :
    ZDAttachmentBaseHolder(view, actionListener) {
    val imagePreview: ImageView;
    init {
            imagePreview = view.findViewById<ImageView>(R.id.preview)
    }


    override fun bindPreview() {
        val file = getAttachmentFile()
        if(file.exists()) {
            imagePreview.visibility = View.VISIBLE
            Glide.with(imagePreview.context).load(file.absolutePath)
                .apply(RequestOptions())
                .transform(CenterCrop(), RoundedCorners(8))
                .into(imagePreview)
        }
    }

    override fun onBindContent() {
        // Clearing first keeps a reused view from showing another message's image while this file
        // is missing.
        imagePreview.setImageDrawable(null)
        imagePreview.setOnClickListener(ZDFileOpenListener(this))
        super.onBindContent()
    }
}
