/*
 * A Function0 that runs one of three bodies, chosen by classId. Case 0 scans the captured
 * handler's template for brace groups and gathers the variable names they list. The other cases
 * each compute a lazy value from their captured object.
 */
package app.functions;

import app.util.CollectionUtils;
import collections.IterableUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import sequences.SequenceUtils;
import strings.StringUtils2;

import us.zoom.proguard.LazyPropertyHost;
import us.zoom.zphone.zpbx.ui.PhonePBXVoiceMailListView;

public final class TemplateVarsSupplier implements Function0 {

    public final int classId;
    public final Object captured;

    public TemplateVarsSupplier(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    // classId selects which of the merged lambda bodies runs
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                DescriptionContentHandler handler = (DescriptionContentHandler) this.captured;
                // Collects the comma-separated names inside every {...} or {?...} group
                Iterable iterable = (Iterable) SequenceUtils.toList(Regex.findAllMatches(new Regex("\\{\\??([^}]+)\\}"), handler.template));
                // Names from all groups are appended in match order. For example, the template
                // /a{x,y}{?z} matches "x,y" and "z" and yields x, y, z; duplicates stay in the
                // list.
                ArrayList list = new ArrayList<>();
                for (MatchResult result : (Iterable<MatchResult>) iterable) {
                    CollectionUtils.addAll((Iterable) StringUtils2.split$default((CharSequence) result.getGroupValues().get(1), new String[]{","}, 0, 6), list);
                }
                return IterableUtils.convert(list);
            }
            case 1:
                return LazyPropertyHost.computeLazyValue((LazyPropertyHost) this.captured);
            // Every classId other than 0 and 1 lands here, so captured must then have the type
            // cast to on this line.
            default:
                return PhonePBXVoiceMailListView.computeLazyValue((PhonePBXVoiceMailListView) this.captured);
        }
    }
}
