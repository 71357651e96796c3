package app.category;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.home.category.SingerCategoryFragment;

import paging.PageOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments for SingerListContent so it can be invoked again later.
 */
public final class SingerCategoryLambda implements Function2 {
    public final PageOwner state;
    public final SingerCategoryFragment fragment;
    public final Function1 callback;
    public final int changed;

    public SingerCategoryLambda(PageOwner pageOwner, SingerCategoryFragment singerCategoryFragment, Function1 function1, int i) {
        this.state = pageOwner;
        this.fragment = singerCategoryFragment;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit; changed 6 becomes 7, and an odd value stays the same.
        int i = this.changed | 1;
        SingerComposablesKt.SingerListContent(this.state, this.fragment, this.callback, composer, z2_2.a(i));
        return Unit.INSTANCE;
    }
}
