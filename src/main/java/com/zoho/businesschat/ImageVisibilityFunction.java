/*
 * Maps a Boolean to the image's visibility, VISIBLE (0) for true and GONE (8) for false, and
 * returns Unit.
 */
package com.zoho.businesschat;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageVisibilityFunction implements Function1 {
    public final ImageView imageView;


    public ImageVisibilityFunction(ImageView button) {
        imageView = button;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        ImageView imageView2 = imageView;
        // A null view is skipped, but a null Boolean still throws on unboxing.
        if (imageView2 != null) {
            imageView2.setVisibility(bool.booleanValue() ? 0 : 8);
        }
        return Unit.INSTANCE;
    }
}
