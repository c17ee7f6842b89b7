package com.app.dream.helper;

/**
 * One row of the stake table kept by DatabaseHelper: id, amount and its short label (code).
 */
public class StakeDBModel {
    private int id;
    /**
     * Held as text, not as a number. No parsing happens here.
     */
    private String amount;
    private String code;

    /**
     * Leaves id at 0, and amount and code null, until the setters fill them.
     */
    public StakeDBModel() {
    }

    public StakeDBModel(int id, String amount, String code) {
        this.id = id;
        this.amount = amount;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
