/*
 * Composable content that either draws or calls c.f. When drawing, it passes a shape from
 * l1.g_2.b(5), a value built from a white colour resource, and a content lambda to m2_2.c.
 */
package app.profile;

import android.content.Context;

import androidx.compose.material3.m2_2;
import androidx.compose.ui.e_2;

import b2.m_2;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Context context;
    public final Function0 onClick;
    public final ProfileItemFragment fragment;

    public ActionButtonContent(Context context, Function0 onClick, ProfileItemFragment fragment) {
        this.context = context;
        this.onClick = onClick;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        m_2 c = (m_2) o;
        int i = ((Integer) o1).intValue();
        // Bit 0 of i and whether its low two bits differ from 2 go to c.n. For i = 2 both are
        // false, so c.f runs instead of drawing.
        if (c.n(i & 1, (i & 3) != 2)) {
            l1.f_2 shape = l1.g_2.b(5);
            // A new ActivateTvContent is built from the stored context, onClick and fragment on
            // every drawing pass.
            m2_2.c(com.zoho.answerbot.chat.database.d_2.b(e_2.a_2.a, shape), null, null, null, x0.z_2.a(2, p3.a_2.a(c, R.color.white)), j2.g_2.b(826369303, new ActivateTvContent(context, onClick, fragment), c), c, 196608);
        } else {
            c.f();
        }
        return Unit.INSTANCE;
    }
}
