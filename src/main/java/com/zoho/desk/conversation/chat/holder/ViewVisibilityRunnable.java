/*
 * Moves the holder's card pager to a fixed page with no scroll animation; as a Runnable, it can be
 * posted to run later.
 */
package com.zoho.desk.conversation.chat.holder;

public final class ViewVisibilityRunnable implements Runnable {
    public final ChatLayoutViewHolder holder;
    public final int position;

    public ViewVisibilityRunnable(ChatLayoutViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        holder.cardPager.setCurrentItem(position, false);
    }
}
