/*
 * Declares operations on token rows keyed by portalId, with zuid added for update and delete:
 * insert, single lookup, field update, delete.
 */
package com.zoho.accounts.externalportal.database;

public interface TokenDao {
    void insertToken(TokenTable token);

    TokenTable findByPortalId(String portalId);

    void deleteByPortalIdAndZuid(String portalId, String zuid);

    void updateToken(String portalId,String ZUID, String scopes,String token,long expiry);
}
