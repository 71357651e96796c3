/*
 * Supplies the rich-text editor's styling as RGBA color strings: accent for the show-more text,
 * primary text color, color int 0 (fully transparent in Android's ARGB packing) as the background,
 * and a direction taken from the editor's locale.
 */
package com.zoho.desk.conversation.chat.holder;

import android.text.TextUtils;

import com.zoho.desk.conversation.ZDEditorUtils;
import com.zoho.desk.conversation.ZDRichTextEditor;
import com.zoho.desk.conversation.util.ZDColorUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;

public final class DefaultBubbleEditorListener implements ZDEditorUtils.EditorListener {
    public final ZDRichTextEditor editor;

    public DefaultBubbleEditorListener(ZDRichTextEditor editor) {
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
        // getLayoutDirectionFromLocale returns 0 for left-to-right locales, giving "left";
        // right-to-left locales give "right".
        return TextUtils.getLayoutDirectionFromLocale(this.editor.getResources().getConfiguration().locale) == 0 ? "left" : "right";
    }

    @Override
    public String editorTextColor() {
        return ZDColorUtil.getColorStringRGBA(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
    }
}
