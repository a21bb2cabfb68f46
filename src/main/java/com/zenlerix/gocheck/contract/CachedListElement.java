package com.zenlerix.gocheck.contract;

/**
 * This is an interface defines a property which
 * should be implemented by all cached lists
 */
public interface CachedListElement {

    /**
     * Get the unique key for this object
     * A cached list contains only one entry per key
     */
    String getKey();

    /**
     * Get the text that will be displayed for this object
     */
    String getDescription();

}
