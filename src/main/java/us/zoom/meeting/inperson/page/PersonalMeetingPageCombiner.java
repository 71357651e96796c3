/*
 * Captures twenty values at construction and hands them, with the two invoke arguments, to
 * ZmPersonalMeetingPage.renderMeetingContent. The stored values are therefore passed on every
 * call, and only the two arguments vary. All fields are final and public and are set once by the
 * constructor. The result of renderMeetingContent is returned as it is.
 */
package us.zoom.meeting.inperson.page;

import androidx.fragment.app.FragmentActivity;

import b2.m_2;
import b2.q4_2;
import b2.x1_2;

import f10.o0_2;

import kotlin.jvm.functions.Function2;

import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController;

public final class PersonalMeetingPageCombiner implements Function2 {
    public final ZmPersonalMeetingPageController controller;
    public final FragmentActivity activity;
    public final ZmPersonalMeetingPage page;
    public final String firstText;
    public final String secondText;
    /**
     * The thirteen q4_2 fields are assigned from x1_2 arguments, so x1_2 must be assignable to
     * q4_2. They are forwarded as q4_2.
     */
    public final q4_2 firstState;
    public final q4_2 secondState;
    public final q4_2 thirdState;
    public final q4_2 fourthState;
    public final q4_2 fifthState;
    public final f1.q0_2 listState;
    public final o0_2 scope;
    public final q4_2 sixthState;
    public final q4_2 seventhState;
    public final q4_2 eighthState;
    public final q4_2 ninthState;
    public final q4_2 tenthState;
    public final q4_2 eleventhState;
    public final q4_2 twelfthState;
    public final q4_2 thirteenthState;

    /**
     * Each parameter is stored in the field at the same position, and invoke forwards the fields
     * in this same order. Adding, removing or reordering a value therefore means changing the
     * constructor, the fields and the forwarded call together.
     */
    public PersonalMeetingPageCombiner(ZmPersonalMeetingPageController zmPersonalMeetingPageController, FragmentActivity fragmentActivity, ZmPersonalMeetingPage zmPersonalMeetingPage, String str, String str2, x1_2 mutableState2, x1_2 mutableState22, x1_2 mutableState23, x1_2 mutableState24, x1_2 mutableState25, f1.q0_2 lazyListState, o0_2 coroutineScope, x1_2 mutableState26, x1_2 mutableState27, x1_2 mutableState28, x1_2 mutableState29, x1_2 mutableState210, x1_2 mutableState211, x1_2 mutableState212, x1_2 mutableState213) {
        this.controller = zmPersonalMeetingPageController;
        this.activity = fragmentActivity;
        this.page = zmPersonalMeetingPage;
        this.firstText = str;
        this.secondText = str2;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.thirdState = mutableState23;
        this.fourthState = mutableState24;
        this.fifthState = mutableState25;
        this.listState = lazyListState;
        this.scope = coroutineScope;
        this.sixthState = mutableState26;
        this.seventhState = mutableState27;
        this.eighthState = mutableState28;
        this.ninthState = mutableState29;
        this.tenthState = mutableState210;
        this.eleventhState = mutableState211;
        this.twelfthState = mutableState212;
        this.thirteenthState = mutableState213;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to m_2, and the second is cast to Integer and unboxed. A null
        // second argument throws NullPointerException, and a non-Integer throws
        // ClassCastException.
        return ZmPersonalMeetingPage.renderMeetingContent(this.controller, this.activity, this.page, this.firstText, this.secondText, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.listState, this.scope, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, (m_2) obj, ((Integer) obj2).intValue());
    }
}
