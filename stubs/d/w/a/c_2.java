// Stand-in for the shrunk SQLite support library, which no registry serves: the open helper, an
// Android SQLiteOpenHelper that tells its callback of create, open and a version change.
package d.w.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {
    private final a callback;

    public c_2(b_2 configuration) {
        super(configuration.a, configuration.b, null, configuration.c.a);
        callback = configuration.c;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.a(new d.w.a.b_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.a(new d.w.a.b_2(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.b(new d.w.a.b_2(db));
    }

    public abstract static class a {
        public final int a;

        public a(int version) {
            a = version;
        }

        public abstract void a(d.w.a.b_2 db);

        public abstract void a(d.w.a.b_2 db, int oldVersion, int newVersion);

        public abstract void b(d.w.a.b_2 db);
    }

    public interface c {
        c_2 a(b_2 configuration);
    }

    public static class b_2 {
        public Context a;
        public String b;
        public c_2.a c;

        public static a_2 a(Context context) {
            a_2 builder = new a_2();
            builder.a = context;
            return builder;
        }

        public static class a_2 extends b_2 {
            public void a(String name) {
                b = name;
            }

            public void a(c_2.a callback) {
                c = callback;
            }

            public b_2 a() {
                return this;
            }
        }
    }
}
