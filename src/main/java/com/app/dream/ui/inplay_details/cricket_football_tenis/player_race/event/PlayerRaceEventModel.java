/*
 * Gson-mapped row for one player-race event, with each field filled from the JSON key named in its
 * SerializedName. The list adapter shows marketName and reads player_game_id and event_id when a
 * row is tapped. The diff callback matches rows by player_game_id and compares marketName,
 * suspended, ballrunning and favourite. Accessors only read or set fields and do no checks.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.player_race.event;

import com.google.gson.annotations.SerializedName;

public class PlayerRaceEventModel {
    @SerializedName("marketName")
    private String marketName;
    @SerializedName("sportId")
    private String sportId;
    /**
     * Identity of the row for DiffUtil. Together with event_id, it must be non-null for a tap to
     * store ids and open the next screen.
     */
    @SerializedName("player_game_id")
    private String player_game_id;
    @SerializedName("event_id")
    private String event_id;
    /**
     * Suspended and ballrunning are strings here, whereas PRModelMarketList holds them as ints;
     * the diff callback compares them with String.equals.
     */
    @SerializedName("suspended")
    private String suspended;
    @SerializedName("ballrunning")
    private String ballrunning;
    @SerializedName("info")
    private String info;
    /**
     * A primitive int, so it is 0 when the key is absent and is compared with == in the diff
     * callback.
     */
    @SerializedName("favourite")
    private int favourite;
    @SerializedName("count")
    private String count;

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getPlayer_game_id() {
        return player_game_id;
    }

    public void setPlayer_game_id(String player_game_id) {
        this.player_game_id = player_game_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getSuspended() {
        return suspended;
    }

    public void setSuspended(String suspended) {
        this.suspended = suspended;
    }

    public String getBallrunning() {
        return ballrunning;
    }

    public void setBallrunning(String ballrunning) {
        this.ballrunning = ballrunning;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getFavourite() {
        return favourite;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
