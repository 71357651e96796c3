/*
 * A single-argument function whose behavior is chosen by kind and applied to the stored value and
 * the call's argument. Kind 0 deletes the sessions row for the appId held in value. Kinds 1, 2 and
 * 3, and any other number, pass value and the argument to static or instance methods of other
 * classes. Any throwable from a branch, checked or not, escapes without being wrapped.
 */
package com.zoho.answerbot.chat.database;

import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.cx3;
import us.zoom.proguard.mr0;
import us.zoom.proguard.zq3;
import us.zoom.zimmsg.chats.IMThreadsFragment;
import us.zoom.zphone.zpsi.ui.avaya.AvayaEnhancedCallForwardingFragment;

public final class SessionQueryCallback implements Function1
{
    public final int kind;
    public final Object value;
    
    /**
     * value and the argument must have the types that the chosen kind casts to, or invoke fails
     * with ClassCastException.
     */
    public SessionQueryCallback(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            final int kind = this.kind;
            Object o2 = this.value;
            switch (kind) {
                // Any kind outside 0 to 3 falls through to this default branch.
                default: {
                    o2 = AvayaEnhancedCallForwardingFragment.G8((AvayaEnhancedCallForwardingFragment)o2, (Triple)o);
                    return o2;
                }
                case 3: {
                    o2 = IMThreadsFragment.c2((IMThreadsFragment)o2, (mr0)o);
                    return o2;
                }
                case 2: {
                    o2 = zq3.L1((us.zoom.zmsg.view.mm.message.a_2)o2, (cx3)o);
                    return o2;
                }
                case 1: {
                    final EbookDetailsActivity ebookDetailsActivity = (EbookDetailsActivity)o2;
                    final String s = (String)o;
                    final int defaultFlag = EbookDetailsActivity.DEFAULT_FLAG;
                    // Only the exact string "0" triggers refreshDetails with the activity's
                    // contentId; null or any other string just returns Unit.
                    if (s != null && s.equals("0")) {
                        ebookDetailsActivity.refreshDetails(ebookDetailsActivity.contentId);
                    }
                    o2 = Unit.INSTANCE;
                    return o2;
                }
                case 0: {
                    final String s2 = (String)o2;
                    final androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection)o).w0("DELETE FROM sessions WHERE  appId=?");
                    try {
                        // As in the DAO helper, a null appId binds NULL and so deletes no rows.
                        if (s2 == null) {
                            statement.bindNull(1);
                        }
                        else {
                            statement.bindText(1, s2);
                        }
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    // The delete yields null, while kind 1 yields Unit.
                    o2 = null;
                    return o2;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
