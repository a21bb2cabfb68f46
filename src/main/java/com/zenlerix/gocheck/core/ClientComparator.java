package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.ObjectUtil;

import java.util.Comparator;

/**
 * Orders clients by short name ignoring case, then by client id, so distinct clients with the same
 * name stay distinct.
 */
public class ClientComparator implements Comparator {

    /*
     * Compares by ShortName and then by ClientId if required.
     */
    public int compare (Object object1, Object object2) {
        Client client1 = (Client) object1;
        Client client2 = (Client) object2;

        // compare short names ignoring case
        int result = ObjectUtil.compareStringsIgnoreCase(client1.getShortName(), client2.getShortName());

        // if short names are the same, compare ClientId
        if (result == 0) {
            // Difference of ids; could overflow for extreme values of opposite sign.
            result = client1.getClientId() - client2.getClientId();
        }

        return result;
    }

}
