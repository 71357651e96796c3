package com.zoho.accounts.externalportal.database;

/**
 * Stand-in for the portal sign-in client's missing account row (table USER): a signed-in portal
 * user and the OAuth client that signed them in, the columns that UserDao_Impl reads and writes.
 */
public class User {
    public String zuid;
    public String portalId;
    public String email;
    public String displayName;
    public String firstName;
    public String lastName;
    public String clientSecret;
    public String clientId;
}
