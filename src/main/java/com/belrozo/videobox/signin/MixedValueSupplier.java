package com.belrozo.videobox.signin;

import com.zoho.desk.asap.common.databinders.RelatedArticlesBaseBinder;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.Spread;

import serialization.EnumDescriptorBuilder;

import us.zoom.proguard.ContentDefaults;
import us.zoom.proguard.PanelDefaults;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Returns a value chosen by index: 0 gives BiometricActivity's prompt state, 1 comes from
 * RelatedArticlesBaseBinder, 2 builds an enum descriptor, and 3, 4 and any higher or negative
 * index give content, panel and recording states.
 */
public final class MixedValueSupplier implements Function0 {
    public final int index;

    public MixedValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BiometricActivity.createPromptState();
            case 1:
                return RelatedArticlesBaseBinder.c();
            case 2:
                // The three names and three null annotation entries are passed as parallel arrays
                // beside Spread.values(), together with the class name as a literal string.
                return EnumDescriptorBuilder.create("org.readium.r2.navigator.preferences.Spread", Spread.values(),
                        new String[]{"auto", "never", "always"}, new Annotation[][]{null, null, null});
            case 3:
                return ContentDefaults.createState();
            case 4:
                return PanelDefaults.createInitialState();
            default:
                return ZClipsRecordingElementUIKt.createRecordingState();
        }
    }
}
