/*
 * Casts the argument to Context, opens a URL through UrlOpener, and returns Unit.INSTANCE so that
 * Kotlin callers receive a Unit result.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.UrlOpener;

public final class ZoomroomSettingsContextFunction
    implements Function1 {
    @Override
    public final Object invoke(Object context) {
        UrlOpener.open((Context)context);
        return Unit.INSTANCE;
    }
}
