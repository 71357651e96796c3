package app.language.ui;

import b2.m_2;
import b2.x1_2;
import b2.z2_2;

import com.bratemex.aol.model.language.AppLanguageItem;
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity;
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws one content language item with the captured item, state and callback.
 */
public final class LanguageItemClickHandler implements Function2 {
    public final ContentLanguageActivity activity;
    public final Function1 callback;
    public final AppLanguageItem item;
    public final x1_2 state;

    /**
     * The int argument is not kept.
     */
    public LanguageItemClickHandler(ContentLanguageActivity contentLanguageActivity, AppLanguageItem appLanguageItem, x1_2 mutableState2, Function1 function1, int i) {
        this.activity = contentLanguageActivity;
        this.item = appLanguageItem;
        this.state = mutableState2;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The fixed 3457 is passed every time, so nothing the caller supplies changes it.
        ContentLanguageComposables.drawContentLanguageItem(this.activity, this.item, this.state, this.callback, (m_2) obj, z2_2.a(3457));
        return Unit.INSTANCE;
    }
}
