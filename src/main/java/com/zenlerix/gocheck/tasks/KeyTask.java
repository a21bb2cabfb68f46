package com.zenlerix.gocheck.tasks;

/**
 * Key task rules shared by the task items.
 */
public class KeyTask {

    private KeyTask() {
    }

    /**
     * The item name as a client is shown it. The files hold no rule that tells a client's name of
     * an item from the internal one, so the item name is shown as it is.
     */
    public static String calculateClientItemName(String itemName) {
        return itemName;
    }
}
