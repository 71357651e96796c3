package account.ui;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.model.delete.Items;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteItemsContent2 implements Function2 {
    public final Items items;

    /**
     * The changed argument is discarded; ItemContent always gets z2_2.a(1), and a null second
     * argument throws.
     */
    public DeleteItemsContent2(Items items, int changed) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object argument, Object number) {
        var composer = (m_2) argument;
        number.getClass();
        AccountManagementScreenKt.ItemContent(items, composer, z2_2.a(1));
        return Unit.a;
    }
}
