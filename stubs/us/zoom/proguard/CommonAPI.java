package us.zoom.proguard;

import kotlin.Pair;

/**
 * Stand-in for the meeting SDK's common meeting API (not in this tree): what the meeting's bars ask
 * of the running meeting (audio output, companion action, title, participants, polls, Q&amp;A, paired
 * room). A Java interface, so that Kotlin callers may read its getters as properties.
 */
public interface CommonAPI {
    int getAudioSourceType();

    int getCompanionMeetingAction();

    String getMeetingTopbarTitle();

    int getParticipantCount();

    /** Whether polling is enabled, and whether a poll is in progress. */
    Pair<Boolean, Boolean> getPollStatus();

    int getUnreadQACount();

    boolean isZRPaired();
}
