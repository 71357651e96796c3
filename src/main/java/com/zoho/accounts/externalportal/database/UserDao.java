/*
 * Declares user-record operations: insert, list all, look up by zuid alone or with portalId, join
 * with a token, and delete.
 */
package com.zoho.accounts.externalportal.database;

import java.util.ArrayList;

public interface UserDao {
    void insertUser(User user);

    User findByZuidAndPortalId(String zuid, String portalId);

    ArrayList<User> getAll();

    User findByZuid(String zuid);

    UserWithToken findUserWithToken(String zuid, String portalId);

    void deleteByZuidAndPortalId(String zuid, String portalId);
}
