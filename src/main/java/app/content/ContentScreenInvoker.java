package app.content;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.model.content.Content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentScreenInvoker implements Function2 {
    public final Content content;
    public final Function1 callback;

    /**
     * The changed value is not stored.
     */
    public ContentScreenInvoker(Content content, Function1 callback, int changed) {
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        m_2 composer = (m_2) o1;
        // Each call passes the fixed value 1 through z2_2.a. The second argument is ignored.
        ContentItemKt.ContentItem(content, callback, composer, z2_2.a(1));
        return Unit.INSTANCE;
    }
}
