/*
 * Click listener that rebinds an ImagePreviewHolder with the JSON data the holder currently
 * stores.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import org.json.JSONObject;

public final class JsonActionClickListener implements View.OnClickListener {

    public final ImagePreviewHolder holder;

    public JsonActionClickListener(ImagePreviewHolder imagePreviewHolder) {
        this.holder = imagePreviewHolder;
    }

    @Override
    public final void onClick(View view) {
        ImagePreviewHolder holder = this.holder;
        JSONObject imageData = holder.imageData;
        // imageData is read at click time, so the latest value on the holder is used. When it is
        // null, the click does nothing.
        if (imageData != null) {
            holder.bind(imageData);
        }
    }
}
