// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): one entry of the chat's function panel (type 1: built in; typeId 100 picture, 101 camera).
package com.sytenix.oskit.model;

import android.graphics.drawable.Drawable;

public class Function {
    private final int type;
    private final int typeId;
    private String title;
    private Drawable logo;

    public Function(int type, int typeId) {
        this.type = type;
        this.typeId = typeId;
    }

    public int getType() { return type; }
    public int getTypeId() { return typeId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Drawable getLogo() { return logo; }
    public void setLogo(Drawable logo) { this.logo = logo; }
}
