package com.zenlerix.gocheck.tasks;

/**
 * Implemented by objects that expose a Status
 */
public interface HasStatus {
    
    /**
     * May return Status.UNKNOWN for values that do not map to a known status.
     */
    public Status getStatus();
    
}
