/*
 * Holds one game entry read from JSON by Gson, with each field filled from the key named in its
 * @SerializedName annotation. The getters and setters read and change these values after parsing.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab;

import com.google.gson.annotations.SerializedName;

public class DynamicTabData {

    @SerializedName("game_id")
    private String game_id;

    public String getGame_id() {
        return game_id;
    }
    /**
     * The class has no setter for launch_id, so this value only comes from deserialization.
     */
    public String getLaunch_id() {
        return launch_id;
    }
    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_code() {
        return game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }

    @SerializedName("game_code")
    private String game_code;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("name")
    private String name;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    @SerializedName("launch_id")
    private String launch_id;

    @SerializedName("product")
    private String product;

    @SerializedName("thumb")
    private String thumb;

    /**
     * If the favourite key is absent or null, this stays 0, because Gson does not write null into
     * a primitive int.
     */
    @SerializedName("favourite")
    private int favourite;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getFavourite() {
        return favourite;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    /**
     * This field reads the camel-case key gameType, while the other fields use snake-case keys.
     */
    @SerializedName("gameType")
    private String gameType;

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
}
