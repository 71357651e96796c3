/*
 * Adapts the static method i of CrashlyticsReportJsonTransform to ObjectParser. parse passes its
 * reader to i and returns the result unchanged.
 */
package app.report.json;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportJsonReaderC implements CrashlyticsReportJsonTransform.ObjectParser {
    @Override
    public final Object parse(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.i(jsonReader);
    }
}
