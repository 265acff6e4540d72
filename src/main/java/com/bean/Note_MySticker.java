/*
 * ObjectBox entity holding one text value, empty by default.
 */
package com.bean;

import io.objectbox.annotation.Entity;

@Entity
public class Note_MySticker {
    public long id;
    public String text;

    public Note_MySticker() {
        this.text = "";
    }
}
