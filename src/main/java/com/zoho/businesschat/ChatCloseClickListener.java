/*
 * Closes the expanded input panel: it hides the group, switches the icon back to the menu
 * drawable, shows the frame layout and dismisses the keyboard for the text field.
 */
package com.zoho.businesschat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.zoho.bm.chat.R;
import com.zoho.desk.conversation.util.ZDUIUtil;

public final class ChatCloseClickListener implements View.OnClickListener {
    public final ChatFragment2 fragment;
    public final Group group;
    public final ImageView imageView;
    public final FrameLayout layout;
    public final EditText editText;

    public ChatCloseClickListener(ChatFragment2 chatFragment, Group group, ImageView imageView, FrameLayout view, EditText editText) {
        fragment = chatFragment;
        this.group = group;
        this.imageView = imageView;
        layout = view;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException when the fragment is null, so no view is changed in that
        // case.
        fragment.getClass();
        group.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.zd_menu);
        layout.setVisibility(View.VISIBLE);
        ZDUIUtil.INSTANCE.closeKeyBoard(editText);
    }
}
