/*
 * Stores one row per date in a single table whose date column is the primary key, with the step
 * count held as text, exactly as StepEntity carries it. Each method gets the database from
 * SQLiteOpenHelper when it needs it, so onCreate builds the table on first use. Every cursor is
 * closed in a finally block, even when reading fails.
 */
package app.stepdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.step.model.StepEntity;

/**
 * The daily step records, one row per date ("yyyy-MM-dd"), kept in a local SQLite database. The
 * step service writes today's row; the home tab and the race screen read them.
 */
public final class StepRecordDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "step_record.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "step";
    private static final String COLUMN_DATE = "curDate";
    private static final String COLUMN_STEPS = "steps";

    public StepRecordDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The date primary key is what lets save replace a day's row instead of adding a second
        // one.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_DATE + " TEXT PRIMARY KEY, " + COLUMN_STEPS + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every record, oldest date first.
     */
    public List<StepEntity> all() {
        List<StepEntity> list = new ArrayList<>();
        // Ordering by the date text gives date order because zero-padded year-month-day strings
        // sort the same way as the days they name.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_DATE, COLUMN_STEPS}, null, null, null, null, COLUMN_DATE);
        try {
            while (cursor.moveToNext()) {
                list.add(new StepEntity(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The record of the given date, or null when there is none.
     */
    public StepEntity findByDate(String date) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_DATE, COLUMN_STEPS}, COLUMN_DATE + " = ?", new String[]{date}, null, null, null);
        try {
            // moveToFirst is false on an empty result, and the primary key allows at most one row.
            return cursor.moveToFirst() ? new StepEntity(cursor.getString(0), cursor.getString(1)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes the record of its date, replacing an earlier one of the same date.
     */
    public void save(StepEntity entity) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, entity.getCurDate());
        values.put(COLUMN_STEPS, entity.getSteps());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String date) {
        // A date with no row deletes nothing and raises no error.
        getWritableDatabase().delete(TABLE, COLUMN_DATE + " = ?", new String[]{date});
    }
}
