/*
 * Compose restart lambda for the launcher screen. invoke casts its first argument to a Composer
 * and calls LauncherActivity.Content with the stored modifier. The constructor does not keep its
 * changedFlags argument, so every call passes updateChangedFlags(1) whatever flags the lambda was
 * built with.
 */
package app.splash.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bratemex.aol.ui.splash.LauncherActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LauncherComposeLambda implements Function2 {

    public final LauncherActivity activity;
    public final Modifier modifier;

    public LauncherComposeLambda(LauncherActivity activity, Modifier modifier, int changedFlags) {
        this.activity = activity;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        Set<String> keys = LauncherActivity.notificationKeys;
        activity.Content(modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
