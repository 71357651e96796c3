package com.belrozo.videobox.signin;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.TextAlign;

import serialization.EnumDescriptorBuilder;

import us.zoom.proguard.PanelDefaults;

/**
 * Returns a value chosen by index: 0 gives BiometricActivity's error state, 1 an enum descriptor
 * for TextAlign, and any other index panel defaults.
 */
public final class TextAlignSupplier implements Function0 {
    public final int index;

    public TextAlignSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createErrorState();
            case 1:
                // Six names and six null annotation entries are passed as parallel arrays beside
                // TextAlign.values(), so the array lengths must match the number of entries.
                return EnumDescriptorBuilder.create("org.readium.r2.navigator.preferences.TextAlign", TextAlign.values(),
                        new String[]{"center", "justify", "start", "end", "left", "right"},
                        new Annotation[][]{null, null, null, null, null, null});
            default:
                return PanelDefaults.createDefaultState();
        }
    }
}
