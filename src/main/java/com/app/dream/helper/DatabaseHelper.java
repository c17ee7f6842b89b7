/*
 * Stores stake amounts, each with a short display code, in one SQLite table named ramaexch_table
 * with columns id, amount and code, using Android's SQLiteOpenHelper. Each public method gets the
 * database from getReadableDatabase or getWritableDatabase and runs one insert, query, update or
 * delete on it, and most of them close the connection before returning. addDefaultStake seeds five
 * rows through addAllStake. The list getters read every row sorted by amount cast to an integer,
 * because amounts are stored as TEXT. getAllStake also appends a CLR entry that is not stored in
 * the table.
 */
package com.app.dream.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "ramaexch_db";

    /**
     * Binds the helper to the database file "ramaexch_db" at version 1 with the default cursor
     * factory; the file is not opened until a get...Database call.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an autoincrementing integer key; amount and code are TEXT, so any numeric ordering
        // needs an explicit cast when reading.
        String CREATE_NOTES_TABLE = "CREATE TABLE " + "ramaexch_table" + "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT," + "amount"
                + " TEXT," + "code"
                + " TEXT"
                + ")";
        db.execSQL(CREATE_NOTES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // A version change drops every stored stake and recreates an empty table; the default
        // stakes are not reinserted here.
        db.execSQL("DROP TABLE IF EXISTS " + "ramaexch_table");

        // Create tables again
        onCreate(db);
    }

    // insert single stake
    public long addStake(String amount, String code) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("amount", amount);
        values.put("code", code);
        // insert row
        long id = db.insert("ramaexch_table", null, values);
        db.close(); // Closing database connection
        // The id is the new row's rowid, or -1 when SQLiteDatabase.insert fails.
        return id;
    }

    /**
     * Inserts each model's amount and code over one open connection and closes it once, after the
     * loop. The model's id is not written, so every row gets a fresh autoincrement id. An empty
     * list opens and closes the database without writing anything.
     */
    public void addAllStake(List<StakeDBModel> mlist) {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0; i < mlist.size(); i++) {
            StakeDBModel subOb = mlist.get(i);
            ContentValues values = new ContentValues();
            values.put("amount", subOb.getAmount());
            values.put("code", subOb.getCode());
            // insert row
            db.insert("ramaexch_table", null, values);
        }
        db.close(); // Closing database connection

    }

    /**
     * Looks up one row by primary key, passing the id as a bound "id=?" argument rather than
     * concatenating it into the SQL, and moveToFirst positions the cursor on the match.
     */
    public StakeDBModel getStake(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("ramaexch_table", new String[]{"id",
                        "amount", "code"}, "id" + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // Columns are found by name through getColumnIndex, so the order of the projection does
        // not matter.
        StakeDBModel note = new StakeDBModel(cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("amount")),
                cursor.getString(cursor.getColumnIndex("code")));
        // close the db connection
        cursor.close();
        db.close();
        return note;
    }

    /**
     * Returns every row ordered by CAST(amount AS INTEGER), so "5000" sorts before "10000", which
     * plain text order would not do. For example, stored amounts 1000, 5000, 10000, 50000 and
     * 100000 come back in that order, followed by a sixth item with id 0 whose amount and code are
     * both "CLR".
     */
    public List<StakeDBModel> getAllStake() {
        List<StakeDBModel> stackList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + "ramaexch_table" + " ORDER BY " + "CAST (amount AS INTEGER)" + " ASC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                StakeDBModel obbb = new StakeDBModel();
                obbb.setId(cursor.getInt(cursor.getColumnIndex(("id"))));
                obbb.setAmount(cursor.getString(cursor.getColumnIndex(("amount"))));
                obbb.setCode(cursor.getString(cursor.getColumnIndex(("code"))));
                stackList.add(obbb);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // Added after the database is closed, so the CLR item exists only in the returned list;
        // callers get it even when the table is empty.
        StakeDBModel clr=new StakeDBModel(0, "CLR", "CLR");
        stackList.add(clr);
        return stackList;
    }

    /**
     * Runs the same query and mapping as getAllStake but adds no CLR item, so an empty table
     * yields an empty list.
     */
    public List<StakeDBModel> getAllStakeLive() {
        List<StakeDBModel> stackList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + "ramaexch_table" + " ORDER BY " + "CAST (amount AS INTEGER)" + " ASC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                StakeDBModel obbb = new StakeDBModel();
                obbb.setId(cursor.getInt(cursor.getColumnIndex(("id"))));
                obbb.setAmount(cursor.getString(cursor.getColumnIndex(("amount"))));
                obbb.setCode(cursor.getString(cursor.getColumnIndex(("code"))));
                stackList.add(obbb);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stackList;
    }

    /**
     * Counts rows by fetching all of them and reading the cursor's row count, which is 0 for an
     * empty table.
     */
    public int getStakeCount() {
        String countQuery = "SELECT  * FROM " + "ramaexch_table";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Overwrites amount and code on the row whose id equals obb.getId() and returns the number of
     * rows changed, which is 0 when no row has that id.
     */
    public int updateStake(StakeDBModel obb) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("amount", obb.getAmount());
        values.put("code", obb.getCode());
        // updating row
        return db.update("ramaexch_table", values, "id" + " = ?",
                new String[]{String.valueOf(obb.getId())});
    }

    /**
     * Only the model's id is used; an id that matches no row deletes nothing.
     */
    public void deleteStake(StakeDBModel note) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("ramaexch_table", "id" + " = ?",
                new String[]{String.valueOf(note.getId())});
        db.close();
    }

    /**
     * Builds five stakes, from 1000 up to 100000, each with its short label, and inserts them in
     * one addAllStake call. It does not check for existing rows, so each call adds five more rows.
     */
    public void addDefaultStake() {
        List<StakeDBModel> mlist = new ArrayList<>();

        StakeDBModel xx1 = new StakeDBModel(0, "1000", "1k");
        mlist.add(xx1);

        StakeDBModel xx2 = new StakeDBModel(0, "5000", "5k");
        mlist.add(xx2);

        StakeDBModel xx3 = new StakeDBModel(0, "10000", "10k");
        mlist.add(xx3);

        StakeDBModel xx4 = new StakeDBModel(0, "50000", "50k");
        mlist.add(xx4);

        StakeDBModel xx5 = new StakeDBModel(0, "100000", "1Lac");
        mlist.add(xx5);

        addAllStake(mlist);
    }

    /**
     * Produces the same result as getAllStakeLive: all rows, sorted numerically by amount, with no
     * CLR entry.
     */
    public List<StakeDBModel> getStakeList() {
        List<StakeDBModel> stackList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + "ramaexch_table" + " ORDER BY " + "CAST (amount AS INTEGER)" + " ASC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                StakeDBModel note = new StakeDBModel();
                note.setId(cursor.getInt(cursor.getColumnIndex(("id"))));
                note.setAmount(cursor.getString(cursor.getColumnIndex(("amount"))));
                note.setCode(cursor.getString(cursor.getColumnIndex(("code"))));
                stackList.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return stackList;
    }

    /**
     * Gets the helper's database and closes it if it is open; getReadableDatabase may open the
     * database first just so it can be closed.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }
}
