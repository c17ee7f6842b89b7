/*
 * Gson mapping of the items object: event titles, sport, two runner names, the list of jackpot
 * rows, their settings and commentary. Every field is read and written through plain getters and
 * setters with no checks.
 */
package com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items {
    @SerializedName("title")
    private String title;

    /**
     * The SerializedName values, not the field names, must match the reply's keys; the underscore
     * names only mirror them.
     */
    @SerializedName("sub_title")
    private String sub_title;

    @SerializedName("game_title")
    private String game_title;

    @SerializedName("sport")
    private String sport;

    @SerializedName("sport_id")
    private String sport_id;

    /**
     * runner1 and runner2 are plain strings, kept apart from the per-row team names in Jackpot.
     */
    @SerializedName("runner1")
    private String runner1;

    @SerializedName("runner2")
    private String runner2;

    /**
     * Each entry is a Jackpot row, the type JackpotListDiffCallback compares; the list is null
     * when the key is missing.
     */
    @SerializedName("jackpot")
    private List<Jackpot> jackpot = null;

    /**
     * Read from the "setting" key, although the field and its accessors say jackpotSettings.
     */
    @SerializedName("setting")
    private JackpotSettings jackpotSettings = null;

    /**
     * The three reference fields start null and stay null if the reply leaves out their keys.
     */
    @SerializedName("commentary")
    private JackCommentary commentary = null;

    public JackCommentary getCommentary() {
        return commentary;
    }

    public void setCommentary(JackCommentary commentary) {
        this.commentary = commentary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getGame_title() {
        return game_title;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }


    public List<Jackpot> getJackpot() {
        return jackpot;
    }

    public void setJackpot(List<Jackpot> jackpot) {
        this.jackpot = jackpot;
    }

    public JackpotSettings getJackpotSettings() {
        return jackpotSettings;
    }

    public void setJackpotSettings(JackpotSettings jackpotSettings) {
        this.jackpotSettings = jackpotSettings;
    }

    public String getRunner1() {
        return runner1;
    }

    public void setRunner1(String runner1) {
        this.runner1 = runner1;
    }

    public String getRunner2() {
        return runner2;
    }

    public void setRunner2(String runner2) {
        this.runner2 = runner2;
    }
}
