package aboutus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.support.aboutus.AboutUsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutUsContentLambda implements Function2 {

    public final int changedFlags;
    public final AboutUsFragment fragment;

    public AboutUsContentLambda(AboutUsFragment fragment, int changedFlags) {
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The casts throw unless the arguments are a Composer and a non-null Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is always set before updateChangedFlags, so changedFlags 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        fragment.DrawContent(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
