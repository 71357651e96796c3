/*
 * A shared two-argument function with no state besides mode. Mode 0 casts its arguments to m_2 and
 * Integer for sixTabsSelectorPreview. Any other mode casts them to Context and String for
 * handleString.
 */
package us.zoom.prism.compose.widgets.tabs;

import android.content.Context;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ContextComposables;

public final class TabsContextDispatcher implements Function2 {
    // Selects which call this shared lambda makes.
    public final int mode;

    public TabsContextDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return TabsPreviews.sixTabsSelectorPreview((m_2)first, (Integer)second);
            default:
                return ContextComposables.handleString((Context)first, (String)second);
        }
    }
}
