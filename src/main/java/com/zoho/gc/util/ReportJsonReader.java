/*
 * Implements two callback interfaces in one class. parse hands the JsonReader to
 * CrashlyticsReportJsonTransform.g and returns its result. accept casts its argument to Throwable
 * and then returns.
 */
package com.zoho.gc.util;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportJsonReader implements cy.g_2, CrashlyticsReportJsonTransform.ObjectParser
{
    public Object parse(final JsonReader reader) {
        return CrashlyticsReportJsonTransform.g(reader);
    }

    /**
     * An argument that is not a Throwable makes the cast throw ClassCastException.
     */
    public void accept(final Object o) {
        // errors are ignored
        final Throwable error = (Throwable) o;
    }
}
