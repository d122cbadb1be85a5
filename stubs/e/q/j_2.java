// Stands in for Room's runtime: the obfuscated name of RoomSQLiteQuery (j_2.a = acquire).
package e.q;

public class j_2 extends RoomSQLiteQuery {
    public j_2(String query, int argCount) {
        super(query, argCount);
    }

    public static j_2 a(String query, int argCount) {
        return new j_2(query, argCount);
    }
}
