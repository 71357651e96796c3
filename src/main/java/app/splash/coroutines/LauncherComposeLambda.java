package app.splash.coroutines;

import androidx.compose.ui.e_2;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.splash.LauncherActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LauncherComposeLambda implements Function2 {

    public final LauncherActivity activity;
    public final e_2 modifier;

    public LauncherComposeLambda(LauncherActivity activity, e_2 modifier, int changedFlags) {
        this.activity = activity;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        m_2 composer2 = (m_2) composer;
        ((Integer) i).getClass();
        Set<String> keys = LauncherActivity.notificationKeys;
        // Flags are always built from 1 alone, whatever was passed at construction; only modifier
        // and composer reach Content.
        int i2 = z2_2.a(1);
        com.bratemex.aol.model.content.Content(modifier, composer2, i2);
        return Unit.a;
    }
}
