package com.zoho.gc.chat;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.zoho.gc.chat.util.ChatSharedState;
import com.zoho.gc.chat.util.ZDGCMoreActionOption;
import com.zoho.gc.gc_base.ZDUtil;


/**
 * Controls the more-option layout only while ZDUtil.isGCFlowDisplayed is set; otherwise its
 * visibility is left as it was.
 */
public final class MoreOptionVisibilityObserver implements Observer {
    public final LinearLayout moreOptionLayout;

    public MoreOptionVisibilityObserver(LinearLayout linearLayout) {
        this.moreOptionLayout = linearLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = GCChatActivity.NO_OFFSET;
        if (ZDUtil.isGCFlowDisplayed) {
            // Visible only if the value is true and activeChatIds does not yet contain every
            // ZDGCMoreActionOption; for example, holding all options hides the layout even for
            // true.
            this.moreOptionLayout.setVisibility((bool.booleanValue() && !ChatSharedState.activeChatIds.containsAll(java.util.Arrays.asList(ZDGCMoreActionOption.values()))) ? 0 : 8);
        }
    }
}
