/*
 * Captures an e_2, a list of items and two ints. On each invoke, it passes them, with the received
 * m_2 and int, to renderSettingsList.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.ui;

import androidx.compose.ui.e_2;

import b2.m_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SettingsListRenderer
    implements Function2 {
    public final e_2 modifier;
    public final List items;
    public final int firstIndex;
    public final int secondIndex;
    /**
     * Takes the two ints first and the e_2 and list after, while renderSettingsList receives the
     * e_2 and list first.
     */
    public SettingsListRenderer(int firstIndex,int secondIndex,e_2 modifier,List items) {
        super();
        this.modifier=modifier;
        this.items=items;
        this.firstIndex=firstIndex;
        this.secondIndex=secondIndex;
    }

    @Override
    public final Object invoke(Object composerArgument,Object changedArgument) {
        m_2 composer = (m_2)composerArgument;
        int unid=(Integer)changedArgument;
        return ZmSettingsElementUIKt.renderSettingsList(modifier,items,firstIndex,secondIndex,composer,unid);
    }
}
