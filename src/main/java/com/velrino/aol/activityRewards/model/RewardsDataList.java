/*
 * Plain holder for one rewards string, read and written through its getter and setter.
 */
package com.velrino.aol.activityRewards.model;

public class RewardsDataList {


    private String rewards;

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }
}
