/*
 * Adapts the static method e of CrashlyticsReportJsonTransform to ObjectParser. parse passes its
 * reader to e and returns the result unchanged.
 */
package app.report.json;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportJsonReaderE implements CrashlyticsReportJsonTransform.ObjectParser {
    @Override
    public final Object parse(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.e(jsonReader);
    }
}
