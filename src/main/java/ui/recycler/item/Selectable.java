/*
 * Contract for items that expose a name and a code string.
 */
package ui.recycler.item;

public interface Selectable {

    String getName();

    String getCode();
}
