/*
 * Styles the rich-text editor for a left-side chat bubble and returns RGBA strings: accent color
 * for the show-more text, the theme's left-bubble color as background, primary text color, and
 * "left" or "right" from the editor's locale.
 */
package com.zoho.desk.conversation.chat.holder;

import android.text.TextUtils;

import com.zoho.desk.conversation.ZDEditorUtils;
import com.zoho.desk.conversation.ZDRichTextEditor;
import com.zoho.desk.conversation.util.ZDColorUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public final class LeftBubbleEditorListener implements ZDEditorUtils.EditorListener {
    public final ZDRichTextEditor editor;

    public LeftBubbleEditorListener(ZDRichTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public String showMoreTextColor() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT));
    }

    @Override
    public String bubbleBackground() {
        // Unlike the default and no-bubble listeners, this background comes from a theme color
        // rather than color int 0.
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR));
    }

    @Override
    public String bubbleDirection() {
        return TextUtils.getLayoutDirectionFromLocale(this.editor.getResources().getConfiguration().locale) == 0 ? "left" : "right";
    }

    @Override
    public String editorTextColor() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
    }
}
