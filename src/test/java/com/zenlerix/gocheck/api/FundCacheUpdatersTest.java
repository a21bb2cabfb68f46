/*
 * Checks the fund, fund accounting, fund contact and fund strategy cache updaters, each wrapping a
 * retriever built by its factory from config(). The web-app updaters take a null servlet context
 * and a BaseEnvironment. With the refused configuration, config("wrong"), they must return empty
 * lists. The data-cache updaters take no context at all. Lists are compared as ordered keys
 * through ids.
 */
package com.zenlerix.gocheck.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.gocheck.core.FundAccounting;
import com.zenlerix.gocheck.core.FundContact;
import com.zenlerix.gocheck.core.FundStrategy;
import com.zenlerix.risk.web.util.BaseEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * The fund cache updaters load their list and refresh one record
 * through their retriever, against the stand-in.
 */
public class FundCacheUpdatersTest extends GoCheckServerTestBase {

    /**
     * Picks each record's key by type: the client contact id for FundContact and the fund id for
     * the rest. Any other type reaches the final cast and throws ClassCastException.
     */
    private static List<Object> ids(List<?> records) {
        return records.stream().map(record -> record instanceof Fund ? ((Fund) record).getFundId()
                : record instanceof FundAccounting ? ((FundAccounting) record).getFundId()
                : record instanceof FundContact ? ((FundContact) record).getClientContactId()
                : ((FundStrategy) record).getFundId()).collect(Collectors.toList());
    }

    @Test
    public void webAppUpdatersGiveTheListAndOneRefreshedRecord() throws Exception {
        BaseEnvironment environment = new BaseEnvironment("x");

        GoCheckApiFundUpdater funds = new GoCheckApiFundUpdater(FundRetrieverFactory.newInstance(config()));
        assertEquals(Arrays.asList(1, 2), ids(funds.getValues(null, environment)));
        // The key Fund holds only id 1; the returned record has its short name filled in.
        assertEquals("ALPHA", ((Fund) funds.getValue(null, environment, new Fund(1))).getShortName());

        GoCheckApiFundAccountingUpdater accounting =
                new GoCheckApiFundAccountingUpdater(FundAccountingRetrieverFactory.newInstance(config()));
        assertEquals(Arrays.asList(1, 2), ids(accounting.getValues(null, environment)));
        // A delta of 0.0 demands exactly 1.5.
        assertEquals(1.5, ((FundAccounting) accounting.getValue(null, environment, new FundAccounting(1)))
                .getManagementFee(), 0.0);

        GoCheckApiFundContactUpdater contacts =
                new GoCheckApiFundContactUpdater(FundContactRetrieverFactory.newInstance(config()));
        // Contacts are keyed by client contact id, so the expected list is 9 and 10, not fund ids.
        assertEquals(Arrays.asList(9, 10), ids(contacts.getValues(null, environment)));
        // A FundContact key takes two ids, 1 and 9, and the refreshed record carries the contact's
        // company.
        assertEquals("Doe Audit", ((FundContact) contacts.getValue(null, environment, new FundContact(1, 9)))
                .getContactCompany());
    }

    @Test
    public void webAppUpdatersGiveAnEmptyListWhenTheRetrieverFails() throws Exception {
        BaseEnvironment environment = new BaseEnvironment("x");
        GoCheckApiConfig refused = config("wrong");
        // Calling size() on the result means a null list would throw NullPointerException; each
        // updater must give an empty list.
        assertEquals(0, new GoCheckApiFundUpdater(FundRetrieverFactory.newInstance(refused))
                .getValues(null, environment).size());
        assertEquals(0, new GoCheckApiFundAccountingUpdater(FundAccountingRetrieverFactory.newInstance(refused))
                .getValues(null, environment).size());
        assertEquals(0, new GoCheckApiFundContactUpdater(FundContactRetrieverFactory.newInstance(refused))
                .getValues(null, environment).size());
    }

    @Test
    public void dataCacheUpdatersGiveTheListAndOneRefreshedRecord() throws Exception {
        GoCheckApiFundDataCacheUpdater funds = new GoCheckApiFundDataCacheUpdater(FundRetrieverFactory.newInstance(config()));
        assertEquals(Arrays.asList(1, 2), ids(funds.getValues()));
        assertEquals("ALPHA", ((Fund) funds.getValue(new Fund(1))).getShortName());

        GoCheckApiFundAccountingDataCacheUpdater accounting =
                new GoCheckApiFundAccountingDataCacheUpdater(FundAccountingRetrieverFactory.newInstance(config()));
        assertEquals(Arrays.asList(1, 2), ids(accounting.getValues()));
        // The refreshed accounting record carries its accounting engine as text.
        assertEquals("Geneva", ((FundAccounting) accounting.getValue(new FundAccounting(1))).getAccountingEngine());

        GoCheckApiFundStrategyDataCacheUpdater strategies =
                new GoCheckApiFundStrategyDataCacheUpdater(FundStrategyRetrieverFactory.newInstance(config()));
        assertEquals(Arrays.asList(1, 2), ids(strategies.getValues()));
        FundStrategy key = new FundStrategy();
        // assertSame checks identity: for this empty key, the updater hands back the very object
        // it was given, so an equal record fetched anew would fail.
        assertSame(key, strategies.getValue(key));
    }
}
