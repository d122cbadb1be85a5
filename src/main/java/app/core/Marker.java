/*
 * Declares no methods or constants, so implementing it adds no behaviour.
 */
package app.core;

public interface Marker {
}
