// Stands in for B4A's anywheresoftware.b4a.sql.SQL: an SQLite database (android.database.sqlite)
// opened from a folder and a file name; queries hand back the raw Cursor, which callers wrap in
// SQL.CursorWrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {

	/** Opens dir/fileName, creating the file when createIfNecessary. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		String path = new java.io.File(dir, fileName).getPath();
		int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
		setObject(SQLiteDatabase.openDatabase(path, null, flags));
	}

	public void Close() {
		getObject().close();
	}

	public void ExecNonQuery(String sql) {
		getObject().execSQL(sql);
	}

	/** The statement with its ? placeholders bound to the list's values. */
	public void ExecNonQuery2(String sql, List args) {
		getObject().execSQL(sql, args.getObject().toArray());
	}

	public Cursor ExecQuery(String sql) {
		return ExecQuery2(sql, null);
	}

	public Cursor ExecQuery2(String sql, String[] args) {
		return getObject().rawQuery(sql, args);
	}

	/** The first column of the first row as text; null when there is no row. */
	public String ExecQuerySingleResult2(String sql, String[] args) {
		Cursor c = getObject().rawQuery(sql, args);
		try {
			if (!c.moveToFirst() || c.getColumnCount() == 0)
				return null;
			return c.getString(0);
		} finally {
			c.close();
		}
	}

	/** A query result: rows reached by Position, values read by column name. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {

		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		public String GetString(String column) {
			Cursor c = getObject();
			return c.getString(c.getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
