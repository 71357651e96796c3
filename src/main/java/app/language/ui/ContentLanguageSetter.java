/*
 * Saves a content language picked on a Compose screen, then closes the activity. It runs as a
 * no-argument Kotlin function. invoke reads the shared MutableState and stores its value as text
 * under the "contentLanguage" preference. It then finishes the activity and logs a
 * "content_language_set" Firebase event with the same value and the signed-in user's id.
 */
package app.language.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.analytics.AnalyticsLogger;
import com.bratemex.aol.data.local.PrefManager;
import com.bratemex.aol.model.login.SignInUserResponse;
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity;
import com.bratemex.aol.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLanguageSetter implements Function0 {
    public final ContentLanguageActivity activity;
    public final FirebaseAnalytics analytics;
    public final MutableState state;

    public ContentLanguageSetter(ContentLanguageActivity contentLanguageActivity, MutableState mutableState2, FirebaseAnalytics firebaseAnalytics) {
        this.activity = contentLanguageActivity;
        this.state = mutableState2;
        this.analytics = firebaseAnalytics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PrefManager prefManager = new PrefManager(this.activity);
        // The state value goes through a StringBuilder, so the preference always holds its string
        // form; a null value would be saved as the text "null".
        StringBuilder sb = new StringBuilder();
        State mutableState2 = this.state;
        sb.append(mutableState2.getValue());
        sb.append("");
        prefManager.setPrefData("contentLanguage", sb.toString());
        // finish only asks the activity to close, so the lines after it still run and can still
        // use the activity as a Context for reading user data.
        this.activity.finish();
        AppUtils appUtils = AppUtils.INSTANCE;
        Activity activity = this.activity;
        SignInUserResponse userData = AppUtils.getUserData(activity);
        // The state must hold a String, or null, for this cast to succeed. getUserData must return
        // a user, since its id is read directly. The id becomes text by concatenation, and every
        // other event field is passed as null.
        AnalyticsLogger.INSTANCE.trackFirebaseEvent(this.analytics, "content_language_set", null, (String) mutableState2.getValue(), null, null, null, null, null, null,
                null, null, null, userData.getId() + "", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
        return Unit.INSTANCE;
    }
}
