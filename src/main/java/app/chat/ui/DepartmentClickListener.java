/*
 * Reports a department choice when its view is tapped. The listener is read from the holder's
 * widgetListener at click time rather than at construction, so a listener set after this object is
 * built is still used, and a null one makes the tap do nothing.
 */
package app.chat.ui;

import android.view.View;

import app.chat.listeners.ChatActionListener3;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;

public final class DepartmentClickListener implements View.OnClickListener {
    
    public final MessageViewHolder holder;
    public final Channel.Department department;
    
    public DepartmentClickListener(final MessageViewHolder holder, final Channel.Department department) {
        this.holder = holder;
        this.department = department;
    }
    
    @Override
    public final void onClick(View view) {
        ChatActionListener3 content = holder.widgetListener;
        if (content != null) {
            content.onDepartmentSelected(this.department);
        }
    }
    
}
