// Stands in for RxJava 2's Action under its obfuscated name.
package h.a.u;

public interface a extends io.reactivex.functions.Action {
}
