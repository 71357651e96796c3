/*
 * Forwards the Glide URL built for an image to a two-argument function, together with the string
 * value given at construction, so each URL reaches the receiver paired with that value.
 */
package com.zoho.desk.asap.common.databinders;

import com.zoho.desk.asap.common.utils.DeskCommonUtil;

import com.bumptech.glide.load.model.GlideUrl;

import kotlin.jvm.functions.Function2;

public final class ZDPortalImgUrlCallback extends DeskCommonUtil.ImgURLCallback {
    public final Function2 callback;
    public final String value;

    public ZDPortalImgUrlCallback(String value, Function2 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void onImgURLConstructed(GlideUrl photoUrl) {
        this.callback.invoke(photoUrl, this.value);
    }
}
