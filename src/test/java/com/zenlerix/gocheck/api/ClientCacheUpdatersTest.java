/*
 * Checks that the client, client contact and employee web-app cache updaters, and the client
 * data-cache updater, each return a list and one refreshed record through a retriever built by its
 * factory from config(). Then checks how lookups fail. Retrievers throw GoCheckApiException for an
 * unsuccessful answer, an HTTP 404 or refused credentials. Updaters print the failure to
 * System.err and return an empty list or null instead. Lists are compared in order, so a retriever
 * that reorders its records fails these tests.
 */
package com.zenlerix.gocheck.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.gocheck.core.ClientContact;
import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.risk.web.util.BaseEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;

/**
 * The cache updaters over the client, client contact and
 * employee retrievers; and the ways a lookup fails, for the retrievers and the updaters.
 */
public class ClientCacheUpdatersTest extends GoCheckServerTestBase {

    /**
     * Shared by every web-app updater call; those calls pass a null servlet context, and the
     * updaters must work with it.
     */
    private static final BaseEnvironment ENVIRONMENT = new BaseEnvironment("x");

    @Test
    public void updatersGiveTheListAndOneRefreshedRecord() throws Exception {
        GoCheckApiClientUpdater clients = new GoCheckApiClientUpdater(ClientRetrieverFactory.newInstance(config()));
        // Expects ids 1 and 3, not the 1 and 2 that the unfiltered getClientList() gives in
        // ClientRetrieversTest.
        assertEquals(Arrays.asList(1, 3), map(clients.getValues(null, ENVIRONMENT), Client::getClientId));
        // The key holds only id 1; getValue returns a record with its other fields filled in, here
        // short name ALPHA.
        assertEquals("ALPHA", ((Client) clients.getValue(null, ENVIRONMENT, new Client(1))).getShortName());

        GoCheckApiClientContactUpdater contacts =
                new GoCheckApiClientContactUpdater(ClientContactRetrieverFactory.newInstance(config()));
        // Expects the same ids 10 and 11 that getClientContactList() gives in
        // ClientRetrieversTest.
        assertEquals(Arrays.asList(10, 11), map(contacts.getValues(null, ENVIRONMENT), ClientContact::getClientContactId));
        assertEquals("Ann Lee", ((ClientContact) contacts.getValue(null, ENVIRONMENT, new ClientContact(10))).getName());

        GoCheckApiEmployeeUpdater employees = new GoCheckApiEmployeeUpdater(EmployeeRetrieverFactory.newInstance(config()));
        // Expects E1 and E3, the same as getEmployeeList(EmployeeStatus.NEW_OR_ACTIVE) in
        // EmployeeRetrieversTest.
        assertEquals(Arrays.asList("E1", "E3"), map(employees.getValues(null, ENVIRONMENT), Employee::getEmployeeId));
        assertEquals("Smith", ((Employee) employees.getValue(null, ENVIRONMENT, new Employee("E1"))).getSurname());

        // The data-cache form takes no servlet context or environment, so getValues() and
        // getValue(key) are called bare.
        GoCheckApiClientDataCacheUpdater cache =
                new GoCheckApiClientDataCacheUpdater(ClientRetrieverFactory.newInstance(config()));
        assertEquals(Arrays.asList("ALPHA", "GAMMA"), map(cache.getValues(), Client::getShortName));
        assertEquals("Alpha Capital", ((Client) cache.getValue(new Client(1))).getDescription());
    }

    /**
     * Runs the lookup and returns the GoCheckApiException it throws; other exceptions propagate
     * and fail the test, and a normal return fails it too.
     */
    private static GoCheckApiException failure(Callable<?> lookup) throws Exception {
        try {
            lookup.call();
        } catch (GoCheckApiException e) {
            return e;
        }
        fail("expected a GoCheckApiException");
        // Never reached, because fail throws AssertionError; it exists only to satisfy the
        // compiler's return rule.
        return null;
    }

    @Test
    public void refusedUnsuccessfulAndMissingAnswersFail() throws Exception {
        ClientRetriever clients = ClientRetrieverFactory.newInstance(config());
        EmployeeRetriever employees = EmployeeRetrieverFactory.newInstance(config());
        TaskItemRetriever taskItems = TaskItemRetrieverFactory.newInstance(config());

        // Success 0: the answer's Message becomes the cause
        assertEquals("Client 99 not found", failure(() -> clients.getClient(99)).getCause().getMessage());
        assertEquals("Employee E99 not found", failure(() -> employees.getEmployeeById("E99")).getCause().getMessage());
        // The assignment form of getTaskItem fails the same way, with the answer's message as the
        // cause.
        assertEquals("No task item for assignment 99",
                failure(() -> taskItems.getTaskItem(99, "2024-01-31", 7)).getCause().getMessage());
        // no answer file, and a wrong password
        assertTrue(failure(() -> clients.getClient(404)).getMessage().contains("HTTP 404"));
        ClientRetriever refused = ClientRetrieverFactory.newInstance(config("wrong"));
        // Here the HTTP status appears in the exception's own message, while the unsuccessful
        // answers above put their text in the cause.
        assertTrue(failure(() -> refused.getClientList()).getMessage().contains("HTTP 401"));

        // the updaters log the failure and give an empty list, or null
        EmployeeRetriever refusedEmployees = EmployeeRetrieverFactory.newInstance(config("wrong"));
        // These refused retrievers join refused, which is reused for both client updaters.
        ClientContactRetriever refusedContacts = ClientContactRetrieverFactory.newInstance(config("wrong"));
        PrintStream err = System.err;
        // Collects everything printed to System.err. The final count splits on the HTTP 401
        // exception text with limit -1, which keeps a trailing empty piece, so the piece count
        // minus one equals the number of occurrences: 8 prints give 9 pieces.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Auto-flush makes each print reach log at once; the finally block restores the real
        // stream even when an assertion fails.
        System.setErr(new PrintStream(log, true));
        try {
            GoCheckApiClientUpdater clientUpdater = new GoCheckApiClientUpdater(refused);
            assertTrue(clientUpdater.getValues(null, ENVIRONMENT).isEmpty());
            assertNull(clientUpdater.getValue(null, ENVIRONMENT, new Client(1)));
            GoCheckApiClientContactUpdater contactUpdater = new GoCheckApiClientContactUpdater(refusedContacts);
            assertTrue(contactUpdater.getValues(null, ENVIRONMENT).isEmpty());
            assertNull(contactUpdater.getValue(null, ENVIRONMENT, new ClientContact(10)));
            GoCheckApiEmployeeUpdater employeeUpdater = new GoCheckApiEmployeeUpdater(refusedEmployees);
            assertTrue(employeeUpdater.getValues(null, ENVIRONMENT).isEmpty());
            assertNull(employeeUpdater.getValue(null, ENVIRONMENT, new Employee("E1")));
            GoCheckApiClientDataCacheUpdater cache = new GoCheckApiClientDataCacheUpdater(refused);
            // Unlike the web-app updaters above, the data-cache updater answers a failure with
            // null rather than an empty list.
            assertNull(cache.getValues());
            assertNull(cache.getValue(new Client(1)));
        } finally {
            System.setErr(err);
        }
        // each of the eight calls printed its failure
        assertEquals(8, log.toString().split("GoCheckApiException: java.io.IOException: HTTP 401", -1).length - 1);
    }
}
