package com.zoho.gc.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.zoho.desk.conversation.util.ZDUIUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

/**
 * Disables or re-enables the more-option and language-option containers together and tints their
 * icons to match. A true value disables both and tints each icon with the theme's HINT colour. A
 * false value enables both again and tints with the navigation-bar text colour from the activity's
 * theme. Each icon is looked up inside its own container on every change, so each container must
 * hold a view with the expected id.
 */
public final class ToolbarTintObserver implements Observer {
    public final LinearLayout moreOptionContainer;
    public final LinearLayout languageOptionContainer;
    /**
     * Source of the navigation-bar text colour used for the enabled state.
     */
    public final GCChatActivity activity;

    public ToolbarTintObserver(LinearLayout linearLayout, LinearLayout linearLayout2, GCChatActivity gCChatActivity) {
        this.moreOptionContainer = linearLayout;
        this.languageOptionContainer = linearLayout2;
        this.activity = gCChatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int color;
        // Unboxing means a null value would throw NullPointerException.
        Boolean bool = (Boolean) obj;
        int i = GCChatActivity.NO_OFFSET;
        if (bool.booleanValue()) {
            // Disabling the containers stops their clicks, and the HINT tint makes the disabled
            // state visible.
            this.moreOptionContainer.setEnabled(false);
            this.languageOptionContainer.setEnabled(false);
            ((ImageView) this.moreOptionContainer.findViewById(R.id.more_option)).setImageTintList(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)));
            ImageView imageView = (ImageView) this.languageOptionContainer.findViewById(R.id.language_option);
            color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT);
            imageView.setImageTintList(ZDUIUtil.getTintColorList(color));
            return;
        }
        // The enabled state takes its colour from the activity's theme rather than from
        // ZDThemeUtil, so it follows the navigation-bar styling.
        this.moreOptionContainer.setEnabled(true);
        this.languageOptionContainer.setEnabled(true);
        ((ImageView) this.moreOptionContainer.findViewById(R.id.more_option)).setImageTintList(ZDUIUtil.getTintColorList(this.activity.theme.getNavBarTextColor()));
        ImageView imageView = (ImageView) this.languageOptionContainer.findViewById(R.id.language_option);
        color = this.activity.theme.getNavBarTextColor();
        imageView.setImageTintList(ZDUIUtil.getTintColorList(color));
    }
}
