package com.zenlerix.gocheck.tasks;

/**
 * The range of statuses a task item is shown under. TaskItem only holds it, through
 * getStatusRange and setStatusRange.
 */
public class StatusRange {

    public StatusRange() {
    }
}
