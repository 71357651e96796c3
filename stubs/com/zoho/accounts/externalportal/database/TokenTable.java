package com.zoho.accounts.externalportal.database;

/**
 * Stand-in for the portal sign-in client's missing token row (table IAMOAuthTokens): a portal
 * user's OAuth tokens, the columns that TokenDao_Impl and UserDao_Impl read and write.
 */
public class TokenTable {
    public String zuid;
    public String portalId;
    public String token;
    public String refreshToken;
    public String scopes;
    public long expiry;
    public int enhancedVersion;
    public String tokenType;
}
