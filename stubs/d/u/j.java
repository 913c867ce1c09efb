// Stand-in for the shrunk Room runtime, which no registry serves: the base of a database.
package d.u;

import d.w.a.b_2;
import d.w.a.c_2;

import java.util.List;

public abstract class j {
    public volatile b_2 a;
    /** Told of create (a), tables dropped (b) and open (c). */
    public List<b> g;
    private c_2 helper;
    private g tracker;

    public void init(a_2 configuration) {
        tracker = d();
        helper = a(configuration);
    }

    /** Opens the file, making or checking its tables first. */
    public b_2 open() {
        helper.getWritableDatabase();
        return a;
    }

    public void a(b_2 db) {
        tracker.a = db;
    }

    public abstract c_2 a(a_2 configuration);

    public abstract g d();

    public interface b {
        void a(b_2 db);

        void b(b_2 db);

        void c(b_2 db);
    }
}
