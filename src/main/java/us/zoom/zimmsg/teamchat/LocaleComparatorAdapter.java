package us.zoom.zimmsg.teamchat;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ChatListItem;

/**
 * Two-argument comparator that orders ChatListItem values with compareTitles and the captured
 * locale.
 */
public final class LocaleComparatorAdapter implements Function2 {
    public final Locale locale;

    public LocaleComparatorAdapter(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return VIPChoseDialogFragment.compareTitles(locale, (ChatListItem) arg0, (ChatListItem) arg1);
    }
}
