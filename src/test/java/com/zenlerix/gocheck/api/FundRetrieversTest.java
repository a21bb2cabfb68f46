/*
 * Checks each fund-side retriever of the API against the stub GoCheck server that the base class
 * starts. Each test builds a retriever from its factory with config(), calls its list and lookup
 * methods, and compares record fields with the fixed answers. The comparisons go through map,
 * which keeps list order, so order is part of what is checked. One test runs the product runner's
 * main against a temporary configuration file and reads what it writes to standard error. The last
 * test asks every retriever for an id the server has no record for, and checks what the resulting
 * GoCheckApiException wraps.
 */
package com.zenlerix.gocheck.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.gocheck.core.FundAccounting;
import com.zenlerix.gocheck.core.FundContact;
import com.zenlerix.gocheck.core.FundCounterparty;
import com.zenlerix.gocheck.core.FundImplementation;
import com.zenlerix.gocheck.core.FundProduct;
import com.zenlerix.gocheck.core.FundService;
import com.zenlerix.gocheck.core.FundStatus;
import com.zenlerix.gocheck.core.FundStrategy;
import com.zenlerix.gocheck.core.FundStructureFrequency;
import com.zenlerix.gocheck.reference.FundPrimeBroker;
import com.zenlerix.gocheck.reference.PrimeBroker;
import com.zenlerix.gocheck.reference.PrimeBrokerACNumber;
import com.zenlerix.gocheck.reference.PrimeBrokerAccount;
import com.zenlerix.gocheck.reference.PrimeBrokersAccountTypes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * The fund-side retrievers, each made by its factory and reading the stand-in's
 * answers in src/test/resources/gocheck-server/gocheck/xml.
 */
public class FundRetrieversTest extends GoCheckServerTestBase {

    @Test
    public void fundsAllByStatusByClientByIdAndByName() throws Exception {
        // Each test makes a new retriever from the same parsed configuration, so no retriever
        // state carries between calls or tests.
        FundRetriever retriever = FundRetrieverFactory.newInstance(config());

        // The plain list holds funds 1 and 3 only, while fund 2 is found by name further down. So
        // the unfiltered list is the server's answer to that one query, not every fund that can be
        // looked up.
        List all = retriever.getFundList();
        assertEquals(Arrays.asList(1, 3), map(all, Fund::getFundId));
        assertEquals(Arrays.asList("ALPHA", "GAMMA"), map(all, Fund::getShortName));
        // Index 1 is fund 3, "GAMMA", the only record here checked for a confirmed termination.
        assertTrue(((Fund) all.get(1)).isTerminationConfirmed());
        // The NEW_OR_ACTIVE filter gives two funds, ACTIVE first and then NEW, in the order the
        // answer lists them.
        assertEquals(Arrays.asList(FundStatus.ACTIVE, FundStatus.NEW),
                map(retriever.getFundList(FundStatus.NEW_OR_ACTIVE), Fund::getStatus));
        // Client 5's list holds "DELTA", which is in neither list above, so each filter reads a
        // separate answer rather than filtering the plain list locally.
        assertEquals(Arrays.asList("ALPHA", "DELTA"), map(retriever.getFundListForClient(5), Fund::getShortName));

        Fund fund = retriever.getFund(1);
        assertEquals(1, fund.getFundId());
        assertEquals("ALPHA", fund.getShortName());
        assertEquals("Alpha Fund Ltd", fund.getDescription());
        assertEquals(5, fund.getClientId());
        assertEquals("ACME", fund.getClientShortName());
        // The launch date is compared through toStringFormat, so only year, month and day are
        // checked, not any time part.
        assertEquals("2020-01-15", fund.getLaunchDate().toStringFormat("yyyy-MM-dd"));
        assertEquals(Boolean.TRUE, fund.getLaunchConfirmed());
        assertEquals("USD", fund.getBaseCurrency());
        // A delta of 0.0 demands that 100.5 is parsed exactly.
        assertEquals(100.5, fund.getAnticipatedNAVLaunch(), 0.0);
        assertEquals(FundStatus.ACTIVE, fund.getStatus());

        // Lookup by short name gives fund 2 with status NEW, which shows the name query is
        // answered on its own.
        Fund byName = retriever.getFund("BETA");
        assertEquals(2, byName.getFundId());
        assertEquals(FundStatus.NEW, byName.getStatus());
    }

    @Test
    public void fundAccountingListByIdAndByName() throws Exception {
        FundAccountingRetriever retriever = FundAccountingRetrieverFactory.newInstance(config());

        List list = retriever.getFundAccountingList();
        assertEquals(Arrays.asList(1, 2), map(list, FundAccounting::getFundId));
        // Engines come back in the same order as the fund ids above, 1 then 2.
        assertEquals(Arrays.asList("Geneva", "Kondor"), map(list, FundAccounting::getAccountingEngine));

        FundAccounting accounting = retriever.getFundAccounting(1);
        assertEquals(1, accounting.getFundId());
        assertEquals("2020-12-31", accounting.getFiscalYearEnd().toStringFormat("yyyy-MM-dd"));
        assertEquals(1.5, accounting.getManagementFee(), 0.0);
        assertEquals(FundStructureFrequency.MONTHLY, accounting.getSubscriptionFrequency());
        assertEquals(Boolean.TRUE, accounting.getClosedPeriodAccountingFlag());
        // the comments element must not overwrite the soft commissions flag
        assertEquals(Boolean.TRUE, accounting.getSoftCommissions());
        assertEquals("Research only", accounting.getSoftCommissionsComments());

        // The name holds an ampersand. Finding fund 2 shows that the whole name, including the
        // ampersand, reaches the server.
        assertEquals(2, retriever.getFundAccounting("BETA & CO").getFundId());
    }

    @Test
    public void fundContactsListsByFundByCategoryAndOne() throws Exception {
        FundContactRetriever retriever = FundContactRetrieverFactory.newInstance(config());

        List all = retriever.getFundContactList();
        // Contact ids 9 and 10 make up the unfiltered list, but the fund-1 list below has 9 and
        // 11, so the two queries return different sets.
        assertEquals(Arrays.asList(9, 10), map(all, FundContact::getClientContactId));
        assertEquals(Arrays.asList("Jane Doe", "John Roe"), map(all, FundContact::getContactName));
        List forFund = retriever.getFundContactList(1);
        assertEquals(Arrays.asList(1, 1), map(forFund, FundContact::getFundId));
        assertEquals(Arrays.asList(9, 11), map(forFund, FundContact::getClientContactId));
        // With a category as the second argument, only contacts of that category come back for
        // fund 1.
        List legal = retriever.getFundContactList(1, "Legal Counsel");
        assertEquals(Arrays.asList("Legal Counsel"), map(legal, FundContact::getContactCategory));

        // Fund id comes first and client contact id second; contact 9 of fund 1 has category
        // "Auditor".
        FundContact contact = retriever.getFundContact(1, 9);
        assertEquals(1, contact.getFundId());
        assertEquals(9, contact.getClientContactId());
        assertEquals("ALPHA", contact.getFundShortName());
        assertEquals("Auditor", contact.getContactCategory());
        assertEquals("Doe Audit", contact.getContactCompany());
        assertEquals("+44 20 7946 0000", contact.getContactPhoneNumber());
        assertEquals("jane@doe.example", contact.getContactEmail());
    }

    @Test
    public void fundCounterpartiesOfAFund() throws Exception {
        List list = FundCounterpartyRetrieverFactory.newInstance(config()).getFundCounterPartyListByFund(1);

        assertEquals(Arrays.asList(1, 1), map(list, FundCounterparty::getFundId));
        assertEquals(Arrays.asList("GSCO", "MSCO"), map(list, FundCounterparty::getCounterpartyShortName));
        // isSubmitToCounterparty returns a primitive, which map boxes, so the list compares equal
        // to Arrays.asList(true, false).
        assertEquals(Arrays.asList(true, false), map(list, FundCounterparty::isSubmitToCounterparty));
        FundCounterparty first = (FundCounterparty) list.get(0);
        assertEquals("P-17", first.getParticipantId());
        // The getter is spelled getFundshortName on this type, unlike getFundShortName on the
        // others.
        assertEquals("ALPHA", first.getFundshortName());
    }

    @Test
    public void fundImplementationListByIdAndByName() throws Exception {
        FundImplRetriever retriever = FundImplRetrieverFactory.newInstance(config());

        List list = retriever.getFundImplList();
        assertEquals(Arrays.asList(1, 2), map(list, FundImplementation::getFundId));
        assertEquals(Arrays.asList("ALPHA", "BETA"), map(list, FundImplementation::getFundShortName));

        FundImplementation impl = retriever.getFundImpl(1);
        assertEquals("ALPHA", impl.getFundShortName());
        // These implementation fields are plain ints, compared with int literals, while the last
        // two are Boolean objects.
        assertEquals(1, impl.getTradingOTCProductsFlag());
        assertEquals(2, impl.getFundChargedTransBasisFlag());
        // Both frequency values are read as numbers as they stand, 30 and 5, with no mapping to
        // any enum.
        assertEquals(30, impl.getFrequncyVarSwapPricingFlag());
        assertEquals(5, impl.getFrequncyVarSwapPricingDay());
        assertEquals(0, impl.getReposCounterpartyPBFlag());
        assertEquals(Boolean.TRUE, impl.getLoadGoReportingFlag());
        assertEquals(Boolean.FALSE, impl.getDelayGenevaPLReportingFlag());

        assertEquals(2, retriever.getFundImpl("BETA").getFundId());
    }

    @Test
    public void fundPrimeBrokers() throws Exception {
        List list = FundPrimeBrokerRetrieverFactory.newInstance(config()).getFundPrimeBrokersList();

        assertEquals(Arrays.asList(1, 2), map(list, FundPrimeBroker::getFundId));
        assertEquals(Arrays.asList("ALPHA", "BETA"), map(list, FundPrimeBroker::getFundShortName));
        assertEquals(Arrays.asList("GSCO", "MSCO"), map(list, FundPrimeBroker::getPrimeBroker));
        assertEquals(Arrays.asList("Goldman Sachs", "Morgan Stanley"),
                map(list, FundPrimeBroker::getPrimeBrokerDescription));
        // Country codes follow the same order as the brokers, US for the first and GB for the
        // second.
        assertEquals(Arrays.asList("US", "GB"), map(list, FundPrimeBroker::getCountry));
    }

    @Test
    public void fundPrimeBrokerAccountsFromBothFactories() throws Exception {
        // Two different factories are used: one lists every fund's accounts, and the other lists
        // the accounts of a single fund.
        List all = FundPrimeBrokerAccountsRetrieverFactory.newInstance(config()).getPrimeBrokerAccountList();
        assertEquals(Arrays.asList(7, 8), map(all, PrimeBrokerAccount::getPrimeBrokerAccountId));
        // Fund ids on accounts are longs, so the expected list uses 1L and 2L. A boxed Integer
        // never equals a boxed Long.
        assertEquals(Arrays.asList(1L, 2L), map(all, PrimeBrokerAccount::getFundId));
        assertEquals(Arrays.asList("GSCO", "MSCO"), map(all, PrimeBrokerAccount::getPrimeBroker));

        // The per-fund list for fund 1 holds accounts 7 and 9, so account 8 from the full list
        // belongs to another fund.
        List forFund = PrimeBrokerAccountsRetrieverFactory.newInstance(config()).getPrimeBrokerAccountList(1);
        assertEquals(Arrays.asList(7, 9), map(forFund, PrimeBrokerAccount::getPrimeBrokerAccountId));
        // Account type ids are compared with the codes of PrimeBrokersAccountTypes, PB_EQUITIES
        // first and then CASH.
        assertEquals(Arrays.asList(PrimeBrokersAccountTypes.PB_EQUITIES.getCode(), PrimeBrokersAccountTypes.CASH.getCode()),
                map(forFund, PrimeBrokerAccount::getPrimeBrokerAccountTypeId));
        PrimeBrokerAccount account = (PrimeBrokerAccount) forFund.get(0);
        assertEquals("ALPHA", account.getFundShortName());
        assertEquals("Goldman Sachs", account.getPrimeBrokerDescription());
        assertEquals("ALPHA-GS-01", account.getShortName());
    }

    @Test
    public void fundProducts() throws Exception {
        List list = FundProductRetrieverFactory.newInstance(config()).getFundProductsList();

        assertEquals(Arrays.asList(1, 2), map(list, FundProduct::getFundId));
        assertEquals(Arrays.asList("Equities", "Fixed Income"), map(list, FundProduct::getProduct));
    }

    /** The manual runner reads its configuration file and logs every fund product. */
    @Test
    public void productRunnerLogsEachFundProduct() throws Exception {
        // The runner takes the path of a configuration file, so the XML is written to a temporary
        // file first.
        Path file = Files.createTempFile("gocheck-api", ".xml");
        Files.write(file, configXml(PASSWORD).getBytes("UTF-8"));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // The runner's log goes to standard error, which is swapped for an auto-flushing stream
        // over a byte buffer so it can be read afterwards.
        System.setErr(new PrintStream(log, true));
        try {
            FundProductRetrieverTest.main(new String[] {file.toString()});
        } finally {
            System.setErr(err);
            Files.delete(file);
        }
        // The (?s) flag lets .* cross line breaks. The pattern demands fund 1 with Equities before
        // fund 2 with Fixed Income, each value followed by whitespace.
        assertTrue(log.toString().matches("(?s).*fund-Id : 1\\s.*product : Equities\\s.*fund-Id : 2\\s.*product : Fixed Income\\s.*"));
    }

    @Test
    public void fundServicesAllByClientByFundAndByBoth() throws Exception {
        FundServiceRetriever retriever = FundServiceRetrieverFactory.newInstance(config());

        List all = retriever.getFundServicesList();
        assertEquals(Arrays.asList(1, 2), map(all, FundService::getFundId));
        assertEquals(Arrays.asList(5, 6), map(all, FundService::getClientId));
        assertEquals(Arrays.asList(3, 4), map(all, FundService::getServiceId));
        assertEquals(Arrays.asList("Fund Admin", "Risk & Compliance"), map(all, FundService::getServiceName));
        // toXml writes the service name as an attribute with the ampersand escaped as &amp;,
        // surrounded by spaces.
        assertTrue(((FundService) all.get(1)).toXml().contains(" service-name=\"Risk &amp; Compliance\" "));
        // Client 5's services belong to funds 1 and 4, and fund 4 is in no other list.
        assertEquals(Arrays.asList(1, 4), map(retriever.getFundServicesByClientList(5), FundService::getFundId));
        assertEquals(Arrays.asList("Fund Admin", "Valuation"),
                map(retriever.getFundServicesByFundList(1), FundService::getServiceName));
        // With both filters applied, the answer holds one record, service 5, which appears in no
        // other list.
        assertEquals(Arrays.asList(5), map(retriever.getFundServicesList(5, 1), FundService::getServiceId));
    }

    @Test
    public void fundStrategies() throws Exception {
        List list = FundStrategyRetrieverFactory.newInstance(config()).getFundStrategyList();

        assertEquals(Arrays.asList(1, 2), map(list, FundStrategy::getFundId));
        // Strategies keep the fund-id order of the answer, fund 1 then fund 2.
        assertEquals(Arrays.asList("Long/Short Equity", "Global Macro"), map(list, FundStrategy::getStrategy));
    }

    @Test
    public void primeBrokersListAndByCode() throws Exception {
        PrimeBrokerRetriever retriever = PrimeBrokerRetrieverFactory.newInstance(config());

        List list = retriever.getPrimeBrokerList();
        assertEquals(Arrays.asList("GSCO", "MSCO"), map(list, PrimeBroker::getPrimeBroker));
        assertEquals(Arrays.asList("Goldman Sachs", "Morgan Stanley"), map(list, PrimeBroker::getDescription));

        PrimeBroker broker = retriever.getPrimeBroker("GSCO");
        assertEquals("GSCO", broker.getPrimeBroker());
        assertEquals("Goldman Sachs Group", broker.getOrganizationName());
        assertEquals("+1 212 555 0100", broker.getPhoneNumber());
        assertEquals("pb@gs.example", broker.getEmail());
        // The pseudo prime broker flag is a Boolean object, so FALSE is compared rather than a
        // primitive.
        assertEquals(Boolean.FALSE, broker.getPseudoPrimeBrokerFlag());
        assertEquals("GSD", broker.getDestinationCode());
    }

    @Test
    public void primeBrokerAccountNumbersAllAndForAnAccount() throws Exception {
        PrimeBrokerACNumbersRetriever retriever = PrimeBrokerACNumbersRetrieverFactory.newInstance(config());

        List all = retriever.getPrimeBrokerACNumberList();
        assertEquals(Arrays.asList(7, 8), map(all, PrimeBrokerACNumber::getPrimeBrokerAccountId));
        assertEquals(Arrays.asList("GS-0001", "MS-0002"), map(all, PrimeBrokerACNumber::getAccountNumber));
        // Account 7 has two numbers, so a per-account query can return more than the single entry
        // seen in the full list.
        assertEquals(Arrays.asList("GS-0001", "GS-0003"),
                map(retriever.getPrimeBrokerACNumberList(7), PrimeBrokerACNumber::getAccountNumber));
        // equality holds only between account numbers, set or not
        PrimeBrokerACNumber first = (PrimeBrokerACNumber) all.get(0);
        assertFalse(first.equals(null));
        assertFalse(new PrimeBrokerACNumber().equals(first));
        // Two records with no account number set are equal, so equals does not fall back to
        // identity.
        assertTrue(new PrimeBrokerACNumber().equals(new PrimeBrokerACNumber()));
    }

    @Test
    public void serverFailuresEndInGoCheckApiExceptionWithTheServerMessage() throws Exception {
        GoCheckApiConfig config = config();
        // Every call asks for id 99, which the server answers with an error. Wrapping the calls as
        // Callable lets one loop try each of them and report its index.
        List<Callable<Object>> calls = Arrays.asList(
                () -> FundRetrieverFactory.newInstance(config).getFund(99),
                () -> FundImplRetrieverFactory.newInstance(config).getFundImpl(99),
                () -> FundAccountingRetrieverFactory.newInstance(config).getFundAccounting(99),
                () -> FundContactRetrieverFactory.newInstance(config).getFundContactList(99),
                () -> FundCounterpartyRetrieverFactory.newInstance(config).getFundCounterPartyListByFund(99),
                () -> FundPrimeBrokerAccountsRetrieverFactory.newInstance(config).getPrimeBrokerAccountList(99),
                () -> FundServiceRetrieverFactory.newInstance(config).getFundServicesByFundList(99),
                () -> PrimeBrokerACNumbersRetrieverFactory.newInstance(config).getPrimeBrokerACNumberList(99));
        for (int i = 0; i < calls.size(); i++) {
            try {
                calls.get(i).call();
                // fail throws an AssertionError, which is not a GoCheckApiException, so it escapes
                // the catch and fails the test.
                fail("call " + i + " should fail");
            } catch (GoCheckApiException e) {
                // The server's message is carried by the cause, not by the GoCheckApiException
                // itself; the first argument names which call broke.
                assertEquals("call " + i, "Not found: 99", e.getCause().getMessage());
            }
        }
        try {
            // Prime brokers are looked up by code, not id, so this case is tried apart from the
            // loop, with "NONE".
            PrimeBrokerRetrieverFactory.newInstance(config).getPrimeBroker("NONE");
            fail();
        } catch (GoCheckApiException e) {
            assertEquals("Not found: NONE", e.getCause().getMessage());
        }
        // no answer for the query (HTTP 404) also ends in GoCheckApiException
        try {
            FundRetrieverFactory.newInstance(config).getFund(98);
            fail();
        } catch (GoCheckApiException e) {
            // An HTTP 404 surfaces as an IOException cause rather than as a message from the
            // server.
            assertTrue(e.getCause() instanceof java.io.IOException);
        }
    }
}
