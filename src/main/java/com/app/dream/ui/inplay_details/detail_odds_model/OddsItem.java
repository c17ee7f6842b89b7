/*
 * Holds one selection's price ladder as Gson reads it, with three back levels and three lay
 * levels, each a price and a size, plus a selection id and an int status. Each price and size is
 * kept as a String, so a caller reading back level 2, for example, pairs getBackPrice2 with
 * getBackSize2 and parses both before any arithmetic. The accessors store and return values with
 * no checks.
 */
package com.app.dream.ui.inplay_details.detail_odds_model;

import com.google.gson.annotations.SerializedName;

public class OddsItem {
    @SerializedName("selectionId")
    private String selectionId;
    /**
     * isStatus is an int flag, and an absent key leaves 0, so a missing status and an explicit 0
     * read the same.
     */
    @SerializedName("isStatus")
    private int isStatus;
    /**
     * The numeric suffix gives the level: backPrice1 and backSize1 form level 1, backPrice2 and
     * backSize2 level 2, and so on up to 3, and this order comes only from the names, not from any
     * list.
     */
    @SerializedName("backPrice1")
    private String backPrice1;
    @SerializedName("backSize1")
    private String backSize1;
    @SerializedName("backPrice2")
    private String backPrice2;
    @SerializedName("backSize2")
    private String backSize2;
    @SerializedName("backPrice3")
    private String backPrice3;
    @SerializedName("backSize3")
    private String backSize3;
    /**
     * Lay levels mirror the back levels with the same 1 to 3 numbering, and any key the JSON omits
     * leaves its getter returning null, so parsing that value directly would throw.
     */
    @SerializedName("layPrice1")
    private String layPrice1;
    @SerializedName("laySize1")
    private String laySize1;
    @SerializedName("layPrice2")
    private String layPrice2;
    @SerializedName("laySize2")
    private String laySize2;
    @SerializedName("layPrice3")
    private String layPrice3;
    @SerializedName("laySize3")
    private String laySize3;

    public String getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }

    public String getBackPrice1() {
        return backPrice1;
    }

    public void setBackPrice1(String backPrice1) {
        this.backPrice1 = backPrice1;
    }

    public String getBackSize1() {
        return backSize1;
    }

    public void setBackSize1(String backSize1) {
        this.backSize1 = backSize1;
    }

    public String getBackPrice2() {
        return backPrice2;
    }

    public void setBackPrice2(String backPrice2) {
        this.backPrice2 = backPrice2;
    }

    public String getBackSize2() {
        return backSize2;
    }

    public void setBackSize2(String backSize2) {
        this.backSize2 = backSize2;
    }

    public String getBackPrice3() {
        return backPrice3;
    }

    public void setBackPrice3(String backPrice3) {
        this.backPrice3 = backPrice3;
    }

    public String getBackSize3() {
        return backSize3;
    }

    public void setBackSize3(String backSize3) {
        this.backSize3 = backSize3;
    }

    public String getLayPrice1() {
        return layPrice1;
    }

    public void setLayPrice1(String layPrice1) {
        this.layPrice1 = layPrice1;
    }

    public String getLaySize1() {
        return laySize1;
    }

    public void setLaySize1(String laySize1) {
        this.laySize1 = laySize1;
    }

    public String getLayPrice2() {
        return layPrice2;
    }

    public void setLayPrice2(String layPrice2) {
        this.layPrice2 = layPrice2;
    }

    public String getLaySize2() {
        return laySize2;
    }

    public void setLaySize2(String laySize2) {
        this.laySize2 = laySize2;
    }

    public String getLayPrice3() {
        return layPrice3;
    }

    public void setLayPrice3(String layPrice3) {
        this.layPrice3 = layPrice3;
    }

    public String getLaySize3() {
        return laySize3;
    }

    public void setLaySize3(String laySize3) {
        this.laySize3 = laySize3;
    }

    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }
}
