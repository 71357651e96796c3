/*
 * Re-runs the content-language confirm UI as a two-argument Compose callback. It keeps the
 * activity, the Firebase Analytics instance, the language response and the changed flags it was
 * built with. Each invoke passes them, with the received Composer, to
 * ContentLanguageComposables.drawContentLanguageConfirm.
 */
package app.language.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.model.language.ResponseNewAppLanguage;
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity;
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageSelectionHandler implements Function2 {
    public final ContentLanguageActivity activity;
    public final FirebaseAnalytics analytics;
    public final int changed;
    public final ResponseNewAppLanguage language;

    public LanguageSelectionHandler(ContentLanguageActivity contentLanguageActivity, FirebaseAnalytics firebaseAnalytics, ResponseNewAppLanguage responseNewAppLanguage, int i) {
        this.activity = contentLanguageActivity;
        this.analytics = firebaseAnalytics;
        this.language = responseNewAppLanguage;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before Compose adjusts them, so a stored 6 is
        // passed on as 7; the Integer argument's value is ignored.
        ContentLanguageComposables.drawContentLanguageConfirm(this.activity, this.analytics, this.language, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
