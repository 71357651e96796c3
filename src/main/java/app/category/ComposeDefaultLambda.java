package app.category;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ignores the incoming Integer apart from a cast check and always passes 1.
 */
public final class ComposeDefaultLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        SingerComposablesKt.SingerHeader(composer, z2_2.a(1));
        return Unit.INSTANCE;
    }
}
