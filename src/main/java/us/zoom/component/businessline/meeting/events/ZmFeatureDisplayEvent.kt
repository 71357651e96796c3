/*
 * Defines the events that show, hide or toggle individual meeting feature displays, one subclass
 * per feature, each holding one Action.
 */
package us.zoom.component.businessline.meeting.events

/**
 * Each subclass carries nothing but an Action, and a when over the sealed hierarchy must cover all
 * of them.
 */
sealed class ZmFeatureDisplayEvent {
    /**
     * What TOGGLE flips is left to whoever handles the event.
     */
    enum class Action {
        SHOW, HIDE, TOGGLE
    }

    /**
     * Every subclass sets action through its constructor, so code holding only the base type can
     * read it without a cast.
     */
    abstract val action: Action

    /**
     * Subclasses are plain classes, not data classes, so two events with the same Action are equal
     * only when they are the same instance, and toString prints no fields.
     */
    class ActionEventA(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventB(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventC(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventD(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventE(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventF(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventG(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventH(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventI(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventJ(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventK(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    class ActionEventL(
        override val action: Action
    ) : ZmFeatureDisplayEvent()

    /**
     * The hierarchy has 21 subclasses: the twelve lettered ones above and the nine from here down.
     */
    class Captions(override val action: Action) : ZmFeatureDisplayEvent()

    class CaptionDetail(override val action: Action) : ZmFeatureDisplayEvent()

    class CaptionPanel(override val action: Action) : ZmFeatureDisplayEvent()

    class CaptionOptions(override val action: Action) : ZmFeatureDisplayEvent()

    class Chat(override val action: Action) : ZmFeatureDisplayEvent()

    class ParticipantList(override val action: Action) : ZmFeatureDisplayEvent()

    class HostTools(override val action: Action) : ZmFeatureDisplayEvent()

    class MeetingSettings(override val action: Action) : ZmFeatureDisplayEvent()

    class Transcript(override val action: Action) : ZmFeatureDisplayEvent()
}
