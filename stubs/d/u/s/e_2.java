// Stand-in for the shrunk Room runtime, which no registry serves: a table's description.
package d.u.s;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class e_2 {
    public final String a;
    public final Map<String, a_2> b;

    public e_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        a = name;
        b = columns;
    }

    /** Reads the table's columns from the file: cid, name, type, notnull, dflt_value, pk. */
    public static e_2 a(d.w.a.b_2 db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor c = db.a.rawQuery("SELECT * FROM pragma_table_info(?)", new String[] {table})) {
            while (c.moveToNext()) {
                columns.put(c.getString(1), new a_2(c.getString(1), c.getString(2), c.getInt(3) != 0,
                        c.getInt(5), c.getString(4), 1));
            }
        }
        return new e_2(table, columns, null, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && a.equals(((e_2) o).a) && b.equals(((e_2) o).b);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b + "}";
    }

    public static class a_2 {
        private final String text;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            text = "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 && text.equals(((a_2) o).text);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public static class b_2 {
    }

    public static class d_2 {
    }
}
