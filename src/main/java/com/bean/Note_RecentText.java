/*
 * A short text entry with an optional timestamp, stored by ObjectBox.
 */
package com.bean;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_RecentText {
    public long id;
    public String text="";

    public Date date;
    public Note_RecentText(){

    }
    /**
     * The timestamp is the moment of construction. The no-argument constructor leaves date null.
     */
    public Note_RecentText(String text) {
        this.text = text;
       this.date = new Date();
    }

}
