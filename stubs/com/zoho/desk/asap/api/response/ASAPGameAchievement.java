package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: a community member's level, badge count and points.
 */
public class ASAPGameAchievement {
    private Level level;
    private String badgeCount;
    private String points;

    public Level getLevel() {
        return level;
    }

    public String getBadgeCount() {
        return badgeCount;
    }

    public String getPoints() {
        return points;
    }

    /** The member's level, by its name. */
    public static class Level {
        private String name;

        public String getName() {
            return name;
        }
    }
}
