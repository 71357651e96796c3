/*
 * Zero-argument callback that casts its captured target according to the case number and returns
 * the result of the matching static call.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.conversation.pojo.ZDLanguage;
import com.zoho.desk.conversation.util.ZDUtil;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class FragmentViewModels implements Function0 {
    public final int $id;
    public final Object target;

    public FragmentViewModels(Object obj, int i) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // Case 0 expects a TopicDetailsBinder, case 1 a ZDLanguage and any other number an
                // ImageEditorActivity. A wrong pairing fails with ClassCastException only when
                // invoke runs, not at construction.
                return TopicDetailsBinder.onRelatedArticleClick((TopicDetailsBinder) this.target);
            case 1:
                return ZDUtil.updateSelectedLanguage((ZDLanguage) this.target);
            default:
                return ImageEditorActivity.createOnCreatePair((ImageEditorActivity) this.target);
        }
    }
}
