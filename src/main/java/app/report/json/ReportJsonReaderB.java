package app.report.json;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportJsonReaderB implements CrashlyticsReportJsonTransform.a_2 {
    @Override
    public final Object a(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.h(jsonReader);
    }
}
