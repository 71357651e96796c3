package com.zoho.desk.asap.siq;

/**
 * Plain data holder; the fields are public, so setters are not the only way to change them, and
 * any field may be null.
 */
public class ZDPortalChatUser {

  public String name; // String which specifies a name to LiveChat user.
  public String email; // String which specifies email id to LiveChat user.
  public String phone; // String which specifies phone number to LiveChat user.


  public String getEmail() {
    return this.email;
  }


  public String getName() {
    return this.name;
  }


  public String getPhone() {
    return this.phone;
  }


  public void setEmail(String email) {
    this.email = email;
  }


  public void setName(String name) {
    this.name = name;
  }


  public void setPhone(String phone) {
    this.phone = phone;
  }

}
