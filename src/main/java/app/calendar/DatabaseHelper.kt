package app.calendar

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's stored settings: table Defaults holds one row, the Hijri adjustment position (HAd) and
 * the language (Lan).
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "JulianCal.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE Defaults (HAd INTEGER, Lan TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun loadDefaults(): ArrayList<ValueText> {
        val rows = ArrayList<ValueText>()
        readableDatabase.rawQuery("SELECT HAd, Lan FROM Defaults", null).use {
            while (it.moveToNext()) rows.add(ValueText(it.getInt(0), it.getString(1)))
        }
        return rows
    }

    /**
     * Writes both values into the one row; lang takes no part in finding it.
     */
    fun updateDefaults(values: ValueText, lang: String) {
        val row = ContentValues()
        row.put("HAd", values.value)
        row.put("Lan", values.text)
        writableDatabase.update("Defaults", row, null, null)
    }
}
