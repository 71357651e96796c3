/*
 * Runs one of four deferred actions picked by kind against target: kind 0 builds a ThemeOverride
 * from an ItemState, kind 1 fills a fresh Bundle through the u_2 holder's B field, kind 2 clears
 * navigation tabs, and any other kind calls the pin history fragment's static loading-started
 * handler.
 */
package app.delegates;

import android.os.Bundle;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.Theme;

import us.zoom.android.navigation.NavigationViewModel;
import us.zoom.zmsg.pinhistory.MMPinHistoryFragment;

import app.theme.ThemeOverride;
import app.theme.ThemeSource;
import b5.c_2;
import l2.u_2;

public final class PinAndBundleSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public PinAndBundleSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object holder = target;
                ItemState state = (ItemState) holder;
                ItemState.ReaderSettings settings = state.settings;
                ThemeSource source = state.themeSource;
                ThemeOverride override = settings.behavior.themeOverride;
                int value;
                // An explicit override in the behavior settings takes precedence, and its int
                // value goes into the ThemeOverride returned below.
                if (override != null) {
                    value = override.value;
                } else {
                    // Without an override, use the primary theme or else the fallback one.
                    Theme theme = (Theme) source.primary.invoke();
                    value = (theme == null ? (Theme) source.fallback.invoke() : theme).c();
                }
                // A new ThemeOverride is built on every call, even when an override already exists
                // in the settings.
                return new ThemeOverride(value);
            case 1:
                Object holder2 = target;
                u_2 holder21 = (u_2) holder2;
                Bundle b = c_2.a(Arrays.copyOf(new Pair[0], 0));
                holder21.B.b(b);
                // An empty Bundle is returned as null, so callers get a Bundle only when it holds
                // at least one entry.
                return b.isEmpty() ? null : b;
            case 2:
                Object nav = target;
                NavigationViewModel model = (NavigationViewModel) nav;
                return NavigationViewModel.clearTabs(model);
            default:
                Object container = target;
                MMPinHistoryFragment frag = (MMPinHistoryFragment) container;
                return MMPinHistoryFragment.handleLoadingStartedStatic(frag);
        }
    }
}
