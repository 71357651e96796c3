/*
 * Adapts two two-argument calls to Kotlin's Function2, picked by the constructor's selector. Both
 * arguments and the stored target are cast inside invoke, so wrong types fail there rather than at
 * construction.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import b2.m_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ItemListContent;

public final class ShareOutFragmentBitmapProvider implements Function2 {
    public final int selector;
    public final Object target;

    public ShareOutFragmentBitmapProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 draws a Bitmap on a Canvas through the fragment; any other value renders the
        // stored ArrayList using the two arguments.
        switch (this.selector) {
            case 0:
                return ShareOutUiFragment.callDrawBitmapOnCanvas((ShareOutUiFragment) this.target, (Bitmap) obj, (Canvas) obj2);
            default:
                // The second argument stays a boxed Integer here, so it is passed on without being
                // unboxed.
                return ItemListContent.renderItems((ArrayList) this.target, (m_2) obj, (Integer) obj2);
        }
    }
}
