// Stands in for Room's runtime: the obfuscated name of RoomDatabase (builder h_2.a, callback h_2.b).
package e.q;

public abstract class h_2 extends RoomDatabase {
}
