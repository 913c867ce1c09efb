// Stand-in for the shrunk Room runtime, which no registry serves: the invalidation tracker; with no
// observer registered, it only keeps the open file.
package d.u;

import d.w.a.b_2;

import java.util.Map;
import java.util.Set;

public class g {
    public b_2 a;

    public g(j database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
    }
}
