package com.zenlerix.gocheck.tasks;

/**
 * Key task rules shared by the task items.
 */
public class KeyTask {

    private KeyTask() {
    }

    /**
     * The item name as a client is shown it: clients see the item name unchanged.
     */
    public static String calculateClientItemName(String itemName) {
        return itemName;
    }
}
