/*
 * Wraps one mutable string, changeBackGround, with a getter and a setter and no validation.
 */
package com.velrino.aol.epub.model;

public class BackgroundChangeMode {

    private String changeBackGround;

    public String getChangeBackGround() {
        return changeBackGround;
    }

    public void setChangeBackGround(String changeBackGround) {
        this.changeBackGround = changeBackGround;
    }
}
