package account.ui;

import b2.m_2;
import b2.z2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ue.t_2;

public final class ListContent implements Function2 {
    public final List items;
    public final t_2 pageState;

    /**
     * The changed argument is dropped; AccountTabs always receives z2_2.a(1), and a null second
     * argument throws.
     */
    public ListContent(List items, t_2 pageState, int changed) {
        this.items = items;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object argument, Object number) {
        var composer = (m_2) argument;
        number.getClass();
        AccountManagementScreenKt.AccountTabs(items, pageState, composer, z2_2.a(1));
        return Unit.a;
    }
}
