/*
 * One click listener class shared by three kinds of target, chosen by type at construction.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import us.zoom.zmsg.fragment.MMCustomizeComposeShortcutsFragment;
import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public SwitchClickListener(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the link of a message action. Type 1 and any other value pass the view to
        // the static handleViewClick of the fragment type that target is cast to. A target of the
        // wrong type throws ClassCastException on click.
        switch(this.type){
            case(0):{
                LiveChatUtil.openUrl(((Message.Meta.Action) target).getLink());
                break;
            }
            case(1):{
                MMCustomizeComposeShortcutsFragment.handleViewClick((MMCustomizeComposeShortcutsFragment) this.target, view);
                break;
            }
            default:{
                PhonePBXTabFragment.handleViewClick((PhonePBXTabFragment) this.target, view);
                break;
            }
        }
    }
}
