/*
 * Styles the rich-text editor for text shown without a bubble: accent-colored show-more text,
 * primary text color, color int 0 (fully transparent in Android) as the background, and a
 * direction taken from the locale.
 */
package com.zoho.desk.conversation.chat.holder;

import android.text.TextUtils;

import com.zoho.desk.conversation.ZDEditorUtils;
import com.zoho.desk.conversation.ZDRichTextEditor;
import com.zoho.desk.conversation.util.ZDColorUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public final class NoBubbleEditorListener implements ZDEditorUtils.EditorListener {
    public final ZDRichTextEditor editor;

    public NoBubbleEditorListener(ZDRichTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public String showMoreTextColor() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT));
    }

    @Override
    public String bubbleBackground() {
        return ZDColorUtil.getColorStringRGBA(0);
    }

    @Override
    public String bubbleDirection() {
        // Layout direction 0 means left-to-right, so such locales get "left" and right-to-left
        // ones get "right".
        return TextUtils.getLayoutDirectionFromLocale(this.editor.getResources().getConfiguration().locale) == 0 ? "left" : "right";
    }

    @Override
    public String editorTextColor() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
    }
}
