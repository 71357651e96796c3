package app.language.ui;

import com.bratemex.aol.model.language.ResponseNewAppLanguage;
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.tw8;
import us.zoom.proguard.xh5;

/**
 * Function1 shared by two call sites. kind=0 stores the chosen app language in the activity; any
 * other kind delegates to xh5.x.
 */
public final class AppLanguageDispatchFunction implements Function1 {

    public final int kind;
    public final Object target;

    public AppLanguageDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke(Object arg) {
        // kind must match the types of both target and arg. Every kind other than 0 casts them to
        // xh5 and tw8.
        switch (kind) {
            case 0:
                AppLanguageActivity activity = (AppLanguageActivity) target;
                ResponseNewAppLanguage language = (ResponseNewAppLanguage) arg;
                // arg is cast without a null check, so a null language reaches setValue.
                activity.newAppLanguage.setValue(language);
                return Unit.INSTANCE;

            default:
                return xh5.x((xh5) target, (tw8) arg);
        }
    }
}
