/*
 * Deferred getter keyed on kind, with target cast to the type that kind needs: kind 0 reports
 * whether an ItemState's EPUB layout is reflowable, kind 1 fetches a create-avatar page's avatar,
 * and the default returns a page helper.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage;
import us.zoom.proguard.AanPageHelper;

public final class ReflowableCheck implements Function0 {
    public final int kind;
    public final Object target;

    public ReflowableCheck(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                // A null layout, or any layout other than reflowable, gives false.
                return state.layout == EpubLayout.REFLOWABLE;
            case 1:
                ZmCreateAvatarPage page = (ZmCreateAvatarPage) target;
                return ZmCreateAvatarPage.getAvatar(page);
            default:
                AanPageHelper helper = (AanPageHelper) target;
                return AanPageHelper.getPageHelper(helper);
        }
    }
}
