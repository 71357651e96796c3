/*
 * Performs one of five no-argument actions on a captured target, picked by an id fixed at
 * construction. Most cases delegate to a static method, but case 1 builds a list of charsets
 * itself before handing it to a selector, and the default case runs the target as a Function0.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import charsets.CharsetEntry;
import charsets.CharsetEntryList;

import listutil.ListSelector;

import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsElementUIKt;
import us.zoom.component.features.transcription.TranscriptionMgr;
import us.zoom.proguard.IconSettingItem;
import us.zoom.proguard.TranscriptionController;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher3 implements Function0 {

    public final int id;
    public final Object target;

    public PresentModeDispatcher3(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PresentModeFragment.provideShareContainer((PresentModeFragment) this.target);
            case 1: {
                ArrayList entries = ((CharsetEntryList) this.target).entries;
                // collect the entries' non-null charsets
                ArrayList list = new ArrayList<>();
                // Entries whose charset is null are skipped, so three entries holding UTF-8, null
                // and US-ASCII give a two-element list in that order.
                for (CharsetEntry entry : (ArrayList<CharsetEntry>) entries) {
                    Charset charset = entry.charset();
                    if (charset != null) {
                        list.add(charset);
                    }
                }
                // The selector's pick from the filtered list is cast to Charset; an all-null input
                // reaches it as an empty list.
                return (Charset) ListSelector.select(list);
            }
            case 2:
                return ZmSettingsElementUIKt.onIconSettingClick((IconSettingItem) this.target);
            case 3:
                return TranscriptionMgr.resumeTranscriptionAction((TranscriptionController) this.target);
            default:
                ((Function0) this.target).invoke();
                // The target's own result is discarded and Unit is returned.
                return Unit.INSTANCE;
        }
    }
}
