// Stand-in for the shrunk SQLite support library, which no registry serves: the open database.
package d.w.a;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final SQLiteDatabase a;

    public b_2(SQLiteDatabase database) {
        a = database;
    }

    public void a(String sql) {
        a.execSQL(sql);
    }
}
