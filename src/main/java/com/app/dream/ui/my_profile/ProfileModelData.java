/*
 * Gson maps the user's name, login, joining date and wallet figures onto plain strings; nothing is
 * parsed or checked here.
 */
package com.app.dream.ui.my_profile;

import com.google.gson.annotations.SerializedName;

/**
 * Profile and wallet of the user.
 */
public class ProfileModelData {
    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    /**
     * Balance, exposure and wallet arrive as text, so any arithmetic needs a parse by the caller,
     * which must cope with null or non-numeric values.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("expose")
    private String expose;
    @SerializedName("mywallet")
    private String mywallet;
    @SerializedName("joining_date")
    private String joining_date;

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getExpose() {
        return expose;
    }

    public String getMywallet() {
        return mywallet;
    }

    public String getJoining_date() {
        return joining_date;
    }
}
