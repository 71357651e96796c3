/*
 * Lets one Function0 class stand in for five target-free value factories; invoke switches on the
 * kind fixed at construction and returns the chosen result.
 */
package com.belrozo.videobox.scroller;

import androidx.compose.foundation.e_2;

import b2.ChatController2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.ImageFilter;

import us.zoom.proguard.MeetingConfigHelper;
import us.zoom.proguard.PersonalMeetingHelper;

import v10.EnumDescriptorBuilder;

import x0.ContentActionListener;

/** Supplies one of several values, selected by {@code kind}. */
public final class ScrollerInvokeAdapter implements Function0 {
    public final int kind;

    public ScrollerInvokeAdapter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FastScrollBar.createDefault();
            case 1:
                // Builds a descriptor for the ImageFilter enum from its constants, the names
                // darken and invert, and one null annotation slot per name, given as parallel
                // arrays.
                return EnumDescriptorBuilder.build("org.readium.r2.navigator.preferences.ImageFilter", ImageFilter.values(), new String[]{"darken", "invert"}, new Annotation[][]{null, null});
            case 2:
                return PersonalMeetingHelper.createDefault();
            case 3:
                return MeetingConfigHelper.createDefault();
            // Any kind other than 0 to 3 lands here and returns ContentActionListener.DEFAULT.
            default:
                ChatController2 chatController2 = e_2.a;
                return ContentActionListener.DEFAULT;
        }
    }
}
