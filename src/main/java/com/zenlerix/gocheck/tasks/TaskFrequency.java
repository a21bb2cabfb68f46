package com.zenlerix.gocheck.tasks;

/**
 * The frequencies a task carries as text. TaskItem compares its frequency String with these
 * constants: a daily task's times are shown without the date.
 */
public class TaskFrequency {

    /**
     * The frequency text of a daily task; the match is exact (case-sensitive).
     */
    public static final String DAILY = "Daily";

    private TaskFrequency() {
    }
}
