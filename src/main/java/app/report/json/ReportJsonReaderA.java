/*
 * Adapts the static method d of CrashlyticsReportJsonTransform to ObjectParser. parse passes its
 * reader to d and returns the result unchanged.
 */
package app.report.json;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportJsonReaderA implements CrashlyticsReportJsonTransform.ObjectParser {
    @Override
    public final Object parse(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.d(jsonReader);
    }
}
