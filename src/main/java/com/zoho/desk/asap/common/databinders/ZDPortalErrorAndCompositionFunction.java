/*
 * Serves three lambdas through one Function1, chosen by selector, and holds no other state.
 * Selector 0 passes a ZDPortalException to RelatedArticlesBaseBinder.returnUnitForFailure, 1
 * accepts a p3_2 and returns Unit, and any other value builds an EdgeEffectOverscroll from
 * composition locals.
 */
package com.zoho.desk.asap.common.databinders;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.p3_2;
import androidx.compose.ui.platform.q2_2;

import com.zoho.desk.asap.api.ZDPortalException;

import units.ScreenDensity;

import node.LocalsReader;

import scrolling.EdgeEffectOverscroll;
import scrolling.OverscrollLocals;
import scrolling.OverscrollSettings;
import scrolling.OverscrollSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZDPortalErrorAndCompositionFunction implements Function1 {
    public final int selector;

    public ZDPortalErrorAndCompositionFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0: 
                return RelatedArticlesBaseBinder.returnUnitForFailure((ZDPortalException) o);
            case 1: 
                p3_2 obj = (p3_2) o;
                // getClass() only dereferences the argument, so a null throws NullPointerException
                // before Unit is returned.
                obj.getClass();
                return Unit.INSTANCE;
            default: 
                int stable = OverscrollSupport.stable;
                LocalsReader localComposable = (LocalsReader) o;
                Context container = (Context) localComposable.read(AndroidCompositionLocals_androidKt.b_5);
                ScreenDensity deps = (ScreenDensity) localComposable.read(q2_2.h_4);
                OverscrollSettings result = (OverscrollSettings) localComposable.read(OverscrollLocals.settings);
                // The overscroll effect is built from the Context, the ScreenDensity and the
                // settings' color and padding. When no OverscrollSettings local is present, null
                // is returned, so callers must handle null.
                if (result != null) {
                    return new EdgeEffectOverscroll(container, deps, result.color, result.padding);
                }
                return null;
        }
    }
}
