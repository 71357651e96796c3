/*
 * Holds the CalendarListener that opened a calendar dialog, and is set as that dialog's listener.
 */
package app.chat.ui;

public final class ArticleListenerHolder {

    public final CalendarViewHolder.CalendarListener listener;

    public ArticleListenerHolder(CalendarViewHolder.CalendarListener calendarListener) {
        this.listener = calendarListener;
    }
}
