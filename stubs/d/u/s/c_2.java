// Stand-in for the shrunk Room runtime, which no registry serves: database utilities.
package d.u.s;

import android.database.DatabaseUtils;

public final class c_2 {
    /** Drops the file's triggers; called before a version change. */
    public static void a(d.w.a.b_2 db) {
        String triggers = DatabaseUtils.stringForQuery(db.a,
                "SELECT group_concat(name, char(10)) FROM sqlite_master WHERE type = ?", new String[] {"trigger"});
        for (String trigger : triggers == null ? new String[0] : triggers.split("\n")) {
            db.a("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
