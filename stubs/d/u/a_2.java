// Stand-in for the shrunk Room runtime, which no registry serves: a database's configuration.
package d.u;

import android.content.Context;

import d.w.a.c_2;

public class a_2 {
    public final c_2.c a;
    public final Context b;
    public final String c;

    public a_2(Context context, String name, c_2.c factory) {
        a = factory;
        b = context;
        c = name;
    }
}
