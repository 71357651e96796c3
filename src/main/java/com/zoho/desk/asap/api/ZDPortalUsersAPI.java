/*
 * Static entry points for community user operations. Each method calls ZohoDeskAPIImpl.checkInit
 * and does nothing when it returns false, so the callback is never invoked. Otherwise it builds a
 * request task on the shared users repository and submits it. followUser, unFollowUser and
 * myFollowedUsers go through sendAuthenticatedAPI. The other five go through plain sendAPI, whose
 * handling of signed-out users differs from the authenticated path. Every task receives the same
 * callback object twice.
 */
package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.repositorys.CommunityFollowRequest;
import com.zoho.desk.asap.api.repositorys.FollowedUsersRequest;
import com.zoho.desk.asap.api.repositorys.GameAchievementsRequest;
import com.zoho.desk.asap.api.repositorys.ScoreBoardTask;
import com.zoho.desk.asap.api.repositorys.UserBadgesRequest;
import com.zoho.desk.asap.api.repositorys.UserDetailsRepository;
import com.zoho.desk.asap.api.repositorys.UserDetailsRequest;
import com.zoho.desk.asap.api.repositorys.UserStatisticsRequest;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

import java.util.HashMap;

public class ZDPortalUsersAPI {
    /**
     * Builds a CommunityFollowRequest with true. unFollowUser builds the same request with false,
     * so that flag alone selects follow or unfollow.
     */
    public static void followUser(String userId, ZDPortalCallback.CommunityFollowCallback callback, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAuthenticatedAPI(
                    new CommunityFollowRequest(usersAPIRepository, headers, callback, true, userId, callback)
            );
        }
    }

    /**
     * Uses plain sendAPI, so this lookup is not routed through the authenticated path.
     */
    public static void getScoreBoard(ZDPortalCallback.ScoreBoardCallback callback, String userId, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAPI(
                    new ScoreBoardTask(usersAPIRepository, headers, callback, userId, callback)
            );
        }
    }

    /**
     * Takes the callback before userId, like getScoreBoard and getUserGameAchievements.
     */
    public static void getUserBadges(ZDPortalCallback.BadgesCallback callback, String userId, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAPI(
                    new UserBadgesRequest(usersAPIRepository, headers, callback, userId, callback)
            );
        }
    }

    /**
     * The parameter order here is userId first and then callback, unlike getScoreBoard and
     * getUserBadges; take care when calling or changing it.
     */
    public static void getUserDetails(String userId, ZDPortalCallback.CommunityUserCallback callback, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAPI(
                    new UserDetailsRequest(usersAPIRepository, headers, callback, userId, callback)
            );
        }
    }

    public static void getUserGameAchievements(ZDPortalCallback.GameAchievementCallback callback, String userId, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAPI(
                    new GameAchievementsRequest(usersAPIRepository, headers, callback, userId, callback)
            );
        }
    }

    /**
     * Also takes userId before the callback, like getUserDetails.
     */
    public static void getUserStatistics(String userId, ZDPortalCallback.UserStatisticsCallback callback, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAPI(
                    new UserStatisticsRequest(usersAPIRepository, headers, callback, userId, callback)
            );
        }
    }

    /**
     * No user id is taken, so the request concerns whoever is signed in; hence the authenticated
     * path.
     */
    public static void myFollowedUsers(ZDPortalCallback.UsersCallback callback, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAuthenticatedAPI(
                    new FollowedUsersRequest(usersAPIRepository, headers, callback, callback)
            );
        }
    }

    /**
     * Identical to followUser except for the false flag passed to CommunityFollowRequest.
     */
    public static void unFollowUser(String userId, ZDPortalCallback.CommunityFollowCallback callback, HashMap<String, String> headers) {
        if (ZohoDeskAPIImpl.checkInit()) {
            UserDetailsRepository usersAPIRepository = ZohoDeskAPIImpl.getInstance().usersAPIRepository;
            usersAPIRepository.sendAuthenticatedAPI(
                    new CommunityFollowRequest(usersAPIRepository, headers, callback, false, userId, callback)
            );
        }
    }
}
