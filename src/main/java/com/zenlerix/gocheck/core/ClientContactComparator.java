package com.zenlerix.gocheck.core;

import java.util.Comparator;

/**
 * Orders contacts by client id, then by contact id; subtraction could overflow for extreme values.
 */
public class ClientContactComparator implements Comparator {

    /*
     * Compares by ClientId and then by ClientContactId if required.
     */
    public int compare (Object object1, Object object2) {
        ClientContact clientContact1 = (ClientContact) object1;
        ClientContact clientContact2 = (ClientContact) object2;

        // compare clientIds
        int result = clientContact1.getClientId() - clientContact2.getClientId();

        // if client ids are the same, compare ClientContactId
        if (result == 0) {
            result = clientContact1.getClientContactId() - clientContact2.getClientContactId();
        }

        return result;
    }
       
}
