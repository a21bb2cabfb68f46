/*
 * Exercises the employee, relationship-manager employee and task-item retrievers, each built by
 * its factory from config(). Each test checks one record's decoded fields, then each lookup form's
 * result by id, in order. Several forms must give different answers, so a retriever that routes
 * one overload to another's request fails.
 */
package com.zenlerix.gocheck.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zenlerix.gocheck.core.CRMEmployee;
import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.gocheck.tasks.Status;
import com.zenlerix.gocheck.tasks.TaskItem;
import com.zenlerix.training.core.EmployeeStatus;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Employees, RM employees and task items, each retriever made by its factory and reading
 * the stand-in's answers in src/test/resources/gocheck-server.
 */
public class EmployeeRetrieversTest extends GoCheckServerTestBase {

    @Test
    public void employeesByIdUsernameStatusGroupAndClient() throws Exception {
        EmployeeRetriever retriever = EmployeeRetrieverFactory.newInstance(config());

        Employee employee = retriever.getEmployeeById("E1");
        assertEquals("E1", employee.getEmployeeId());
        assertEquals("John", employee.getFirstname());
        assertEquals("Smith", employee.getSurname());
        assertEquals("FIN", employee.getDepartment());
        assertEquals("FX Desk", employee.getDivision());
        assertEquals("Analyst", employee.getJobTitle());
        // Job title level is read as an int, here 3.
        assertEquals(3, employee.getJobTitleLevel());
        assertEquals("jsmith", employee.getUsername());
        assertEquals("E9", employee.getManagerId());
        // Start date read back with the same seconds-precision pattern as
        // ParamUtil.DATE_TIME_FORMAT.
        assertEquals("2019-05-01 08:00:00", employee.getStartDate().toStringFormat("yyyy-MM-dd HH:mm:ss"));
        assertEquals("john.smith@zenlerix.example", employee.getEmail());
        assertFalse(employee.isDummy());

        // username=jsmith&status=Active, ...&status=New+or+Active and no status at all
        assertEquals("E1", retriever.getEmployeeByUsername("jsmith").getEmployeeId());
        assertEquals("E1", retriever.getEmployeeByUsername("jsmith", EmployeeStatus.NEW_OR_ACTIVE).getEmployeeId());
        // All three forms must find E1, so a null status must not throw.
        assertEquals("E1", retriever.getEmployeeByUsername("jsmith", null).getEmployeeId());

        assertEquals(Arrays.asList("E1", "E2"), map(retriever.getEmployeeList(), Employee::getEmployeeId));
        // NEW_OR_ACTIVE gives E1 and E3, against E1 and E2 unfiltered.
        assertEquals(Arrays.asList("E1", "E3"),
                map(retriever.getEmployeeList(EmployeeStatus.NEW_OR_ACTIVE), Employee::getEmployeeId));
        // E1 appears for group FX Desk, matching the division read above.
        assertEquals(Arrays.asList("E1", "E4"), map(retriever.getEmployeeListForGroup("FX Desk"), Employee::getEmployeeId));
        assertEquals(Arrays.asList("E1", "E2"), map(retriever.getEmployeesByClientIdList(1), Employee::getEmployeeId));
        // The ampersand short name must pass through the request intact, and it gives a different
        // list from client id 1.
        assertEquals(Arrays.asList("E2", "E3"),
                map(retriever.getEmployeesByClientShortNameList("ALPHA & CO"), Employee::getEmployeeId));
    }

    @Test
    public void rmEmployeesAllByClientAndOneByClientAndEmployee() throws Exception {
        RMEmployeeRetriever retriever = RMEmployeeRetrieverFactory.newInstance(config());

        List all = retriever.getRMEmployeeList();
        assertEquals(Arrays.asList(1, 2), map(all, CRMEmployee::getClientId));
        // The unfiltered list has one record per client, for clients 1 and 2.
        assertEquals(Arrays.asList("E1", "E3"), map(all, CRMEmployee::getEmployeeId));

        List forClient = retriever.getRMEmployeeList(1);
        assertEquals(Arrays.asList("E1", "E2"), map(forClient, CRMEmployee::getEmployeeId));
        CRMEmployee first = (CRMEmployee) forClient.get(0);
        assertEquals(1, first.getClientId());
        assertEquals("ALPHA", first.getClientShortName());
        assertEquals("CAC", first.getDepartment());
        // The full name arrives as Surname, Firstname (id), matching employee E1's fields in the
        // test above.
        assertEquals("Smith, John (E1)", first.getEmployeeFullname());
        // The principal flag is a Boolean per record: TRUE for the first and FALSE for the second.
        assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE), map(forClient, CRMEmployee::getPrincipalFlag));

        // the client's second relationship manager, not the first one listed
        CRMEmployee second = retriever.getRMEmployee(1, "E2");
        assertEquals("E2", second.getEmployeeId());
        // E2's surname proves the record came from its own lookup, not from the first list entry.
        assertEquals("Brown", second.getEmployeeSurname());
    }

    @Test
    public void taskItemsByEachLookupForm() throws Exception {
        TaskItemRetriever retriever = TaskItemRetrieverFactory.newInstance(config());

        // The fullest lookup form, with the client and fund short names, the date, 7 and CA1.
        TaskItem item = retriever.getTaskItem("ALPHA", "ALPHA FUND", "2024-01-31", 7, "CA1");
        assertEquals(101, item.getTaskId());
        assertEquals("E1", item.getCompletedEmployeeId());
        // The item value is kept as text, 12.5, not parsed to a number.
        assertEquals("12.5", item.getItemValue());
        assertEquals("2024-01-31 17:45:00", item.getCompletedTimestamp().toStringFormat("yyyy-MM-dd HH:mm:ss"));
        assertEquals(Status.COMPLETED, item.getTaskStatus());

        // Each overload expects a distinct task id, 101 to 106, so each must reach its own answer.
        assertEquals(102, retriever.getTaskItem("ALPHA", "ALPHA FUND", "2024-01-31", 7).getTaskId());
        assertEquals(103, retriever.getTaskItem("ALPHA", "2024-01-31", 7).getTaskId());
        TaskItem byAssignment = retriever.getTaskItem(40, "2024-01-31", 7);
        assertEquals(104, byAssignment.getTaskId());
        // The assignment lookup also decodes a second status, WARNING, besides COMPLETED above.
        assertEquals(Status.WARNING, byAssignment.getTaskStatus());
        assertEquals(105, retriever.getTaskItem(1, 20, "2024-01-31", 7, "CA1").getTaskId());
        assertEquals(106, retriever.getTaskItem(1, 20, "2024-01-31", 7).getTaskId());
    }
}
