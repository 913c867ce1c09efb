// Stand-in for the shrunk Room runtime, which no registry serves: the open helper's callback.
package d.u;

import android.database.DatabaseUtils;

import d.w.a.c_2;

import java.util.Arrays;
import java.util.List;

public class l extends c_2.a {
    private final a_2 delegate;
    private final List<String> hashes;

    public l(d.u.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
        hashes = Arrays.asList(identityHash, legacyHash);
    }

    @Override
    public void a(d.w.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void a(d.w.a.b_2 db, int oldVersion, int newVersion) {
        delegate.f(db);
        delegate.b(db);
        delegate.a(db);
        delegate.e(db);
    }

    @Override
    public void b(d.w.a.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("The file's tables are not the app's: " + result.b);
        }
        if (DatabaseUtils.queryNumEntries(db.a, "sqlite_master", "name = ?", new String[] {"room_master_table"}) == 0) {
            delegate.a(db);
        }
        String hash = DatabaseUtils.stringForQuery(db.a, "SELECT identity_hash FROM room_master_table WHERE id = ?",
                new String[] {"42"});
        if (!hashes.contains(hash)) {
            throw new IllegalStateException("The file's identity hash is not the app's: " + hash);
        }
        delegate.d(db);
    }

    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void a(d.w.a.b_2 db);

        public abstract void b(d.w.a.b_2 db);

        public abstract void c(d.w.a.b_2 db);

        public abstract void d(d.w.a.b_2 db);

        public abstract void e(d.w.a.b_2 db);

        public abstract void f(d.w.a.b_2 db);

        public abstract b_2 g(d.w.a.b_2 db);
    }

    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String expectedFound) {
            a = valid;
            b = expectedFound;
        }
    }
}
