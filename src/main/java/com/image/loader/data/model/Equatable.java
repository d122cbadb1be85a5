package com.image.loader.data.model;

/**
 * An object that decides itself what it is equivalent to (image.util.Utils.areEquivalent).
 */
public interface Equatable {
    /**
     * Takes any Object, so implementations must cope with null and other types.
     */
    boolean isEquivalentTo(Object other);
}
