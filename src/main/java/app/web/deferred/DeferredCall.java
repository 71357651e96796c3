/*
 * Defers one of four zero-argument actions chosen by kind: parsing an HTTP error body into problem
 * details, two calls on a stored target, or enabling a book screen's controller. The target's type
 * must match the kind, since each branch casts it.
 */
package app.web.deferred;

import json.JsonOptionalReader;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import logging.Logger;

import mediatype.MediaType;

import org.json.JSONObject;
import org.readium.r2.shared.util.http.HttpException;
import org.readium.r2.shared.util.http.ProblemDetails;

import us.zoom.proguard.pl0;
import us.zoom.unify.webview.UnifyWebView;

public final class DeferredCall implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredCall(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HttpException exception = (HttpException) this.target;
                byte[] body = exception.I;
                ProblemDetails problemDetails = null;
                if (body != null) {
                    MediaType mediaType = exception.H;
                    // Only bodies declared as problem details are parsed.
                    if (mediaType != null && mediaType.matches(MediaType.JSON_PROBLEM_DETAILS)) {
                        try {
                            // Decodes the body bytes to text and parses it as a JSON object.
                            JSONObject json = new JSONObject(new String(body, Charsets.b));
                            String title = JsonOptionalReader.optNullableString(json, "title", false);
                            // A missing title gives null, as do a null body, a media type that
                            // does not match and any parse failure, which is logged.
                            if (title != null) {
                                problemDetails = new ProblemDetails(title,
                                        JsonOptionalReader.optNullableString(json, "type", false),
                                        JsonOptionalReader.optNullableInt(json, "status", false),
                                        JsonOptionalReader.optNullableString(json, "detail", false),
                                        JsonOptionalReader.optNullableString(json, "instance", false));
                            }
                        } catch (Exception e) {
                            Logger.INSTANCE.error(e);
                        }
                    }
                }
                return problemDetails;
            }
            case 1:
                return pl0.g((pl0) this.target);
            case 2:
                return UnifyWebView.h((UnifyWebView) this.target);
            // Any kind above 2 enables the controller and returns true.
            default:
                ((databinding.ActivityBookBinding) this.target).controller.setEnabled(true);
                return Boolean.TRUE;
        }
    }
}
