package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one entry of a community member's points board.
 */
public class ASAPScoreBoard {
    private String name;
    private String description;
    private Double pointsEarned;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Double getPointsEarned() {
        return pointsEarned;
    }
}
