package com.zenlerix.gocheck.tasks;

/**
 * Key task rules shared by the task items.
 */
public class KeyTask {

    private KeyTask() {
    }

    /**
     * The item name as a client is shown it, which is the item name as it is.
     */
    public static String calculateClientItemName(String itemName) {
        return itemName;
    }
}
