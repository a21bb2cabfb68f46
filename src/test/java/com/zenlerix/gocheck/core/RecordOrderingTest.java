/*
 * Checks how records are ordered and selected. The Client, Fund, ClientContact, FundAccounting,
 * FundContact, Employee and FundService comparators are run on hand-built records. Status
 * comparables act as filters, where compareTo returning 0 means the record has that status. The
 * status and frequency lists are round-tripped through their createFrom lookups. The static
 * builders date, client and employee make the records, and pick and matchingClients turn a status
 * into the ids whose comparable returns 0. Each test builds its own records, so no state is shared
 * between tests.
 */
package com.zenlerix.gocheck.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.gocheck.employees.EmployeeComparator;
import com.zenlerix.gocheck.employees.EmployeeStatusComparatorFactory;
import com.zenlerix.gocheck.tasks.Status;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.training.core.EmployeeStatus;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * Ordering and lookup of records: the comparators, EmployeeStatusComparatorFactory and the
 * createFromName/createFromId lists.
 */
public class RecordOrderingTest {

	private static DateTime date(String text) throws Exception {
		// Timestamp.valueOf accepts only the JDBC escape form yyyy-mm-dd hh:mm:ss and throws
		// IllegalArgumentException on anything else; the result is wrapped in a DateTime.
		return DateTime.createFromTimestamp(Timestamp.valueOf(text));
	}

	private static Client client(int id, String shortName) {
		Client client = new Client();
		client.setClientId(id);
		client.setShortName(shortName);
		return client;
	}

	private static Employee employee(String id, DateTime start, DateTime finish, boolean dummy) {
		// Null start or finish dates are passed through as given, and the status tests rely on an
		// employee with both dates null counting as NEW.
		Employee employee = new Employee();
		employee.setEmployeeId(id);
		employee.setStartDate(start);
		employee.setFinishDate(finish);
		employee.setDummy(dummy);
		return employee;
	}

	/** The ids of the employees that the status's comparable picks. */
	private static List<String> pick(EmployeeStatus status, List<Employee> employees) {
		// The factory result is used as a Comparable whose compareTo returns 0 for a matching
		// employee; it can be null (ACTIVE_OR_DUMMY below), so pick must only be given statuses
		// the factory supports. Matches keep the input order, and the assertions compare exact
		// lists.
		Comparable comparable = EmployeeStatusComparatorFactory.newInstance(status);
		List<String> result = new ArrayList<String>();
		for (Employee employee : employees) {
			if (comparable.compareTo(employee) == 0) {
				result.add(employee.getEmployeeId());
			}
		}
		return result;
	}

	/** As a caller uses them: sort a list, and filter employees by status. */
	@Test
	public void clientsSortAndEmployeesFilterByStatus() throws Exception {
		List<Client> clients = new ArrayList<Client>(Arrays.asList(client(3, "beta"), client(2, "Alpha"), client(1, "ALPHA")));
		Collections.sort(clients, new ClientComparator());
		// The test pins the sorted order of ids as 1, 2, 3, which puts both spellings of alpha
		// ahead of beta.
		assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(clients.get(0).getClientId(), clients.get(1).getClientId(), clients.get(2).getClientId()));

		// A date far in the past and one far in the future keep the status results independent of
		// the day the test runs: GONE finished in 2001 and ACTIVE finishes in 2999.
		DateTime past = date("2000-01-03 00:00:00");
		DateTime future = date("2999-01-03 00:00:00");
		List<Employee> employees = Arrays.asList(
				employee("NEW", null, null, false),
				employee("ACTIVE", past, future, false),
				employee("GONE", past, date("2001-01-03 00:00:00"), false),
				employee("DUMMY", past, null, true));
		assertEquals(Arrays.asList("NEW"), pick(EmployeeStatus.NEW, employees));
		assertEquals(Arrays.asList("ACTIVE"), pick(EmployeeStatus.ACTIVE, employees));
		// The union comes back in list order, NEW then ACTIVE, not grouped by status.
		assertEquals(Arrays.asList("NEW", "ACTIVE"), pick(EmployeeStatus.NEW_OR_ACTIVE, employees));
		assertEquals(Arrays.asList("GONE"), pick(EmployeeStatus.DEPARTED, employees));
		assertEquals(Arrays.asList("DUMMY"), pick(EmployeeStatus.DUMMY, employees));
		// REAL takes every non-dummy employee whatever its dates, so only DUMMY is left out.
		assertEquals(Arrays.asList("NEW", "ACTIVE", "GONE"), pick(EmployeeStatus.REAL, employees));
		// The factory has no comparable for ACTIVE_OR_DUMMY and returns null, so a caller must
		// check the result before calling compareTo.
		assertNull(EmployeeStatusComparatorFactory.newInstance(EmployeeStatus.ACTIVE_OR_DUMMY));
	}

	@Test
	public void comparatorsOrderByTheirKeys() {
		Fund fund1 = new Fund();
		fund1.setShortName("alpha");
		fund1.setFundId(9);
		Fund fund2 = new Fund();
		fund2.setShortName("ALPHA");
		fund2.setFundId(4);
		// The short names are the same letters in different case, and fund1 (id 9) is expected
		// after fund2 (id 4).
		assertTrue(new FundComparator().compare(fund1, fund2) > 0);

		ClientContact contact1 = new ClientContact(1);
		contact1.setClientId(2);
		ClientContact contact2 = new ClientContact(5);
		contact2.setClientId(1);
		// The client ids 2 and 1 decide first, giving a positive result. Once both client ids are
		// 2, the contact ids 1 and 5 decide, giving a negative one.
		assertTrue(new ClientContactComparator().compare(contact1, contact2) > 0);
		contact2.setClientId(2);
		assertTrue(new ClientContactComparator().compare(contact1, contact2) < 0);

		assertTrue(new FundAccountingComparator().compare(new FundAccounting(3), new FundAccounting(7)) < 0);

		FundContact fundContact1 = new FundContact(1, 9);
		fundContact1.setContactCategory("Legal");
		FundContact fundContact2 = new FundContact(1, 2);
		fundContact2.setContactCategory("Operations");
		// With equal first constructor arguments, Legal sorts before Operations even though the
		// second arguments 9 and 2 would give the opposite sign, so the category is compared
		// before the second argument.
		assertTrue(new FundContactComparator().compare(fundContact1, fundContact2) < 0);
		// an unset category sorts first
		FundContact uncategorised = new FundContact(1, 5);
		// Both FundContact.compareTo and FundContactComparator are checked on the null category,
		// so the two must stay consistent.
		assertTrue(uncategorised.compareTo(fundContact1) < 0);
		assertTrue(new FundContactComparator().compare(fundContact1, uncategorised) > 0);

		Employee smithJo = new Employee();
		smithJo.setSurname("smith");
		smithJo.setFirstname("Jo");
		smithJo.setEmployeeId("E2");
		Employee smithAl = new Employee();
		smithAl.setSurname("SMITH");
		smithAl.setFirstname("al");
		smithAl.setEmployeeId("E9");
		Employee brown = new Employee();
		brown.setSurname("Brown");
		brown.setFirstname("Zed");
		brown.setEmployeeId("E1");
		List<Employee> employees = new ArrayList<Employee>(Arrays.asList(smithJo, smithAl, brown));
		Collections.sort(employees, new EmployeeComparator());
		// E9 is expected before E2 for the two Smiths, so the employee id is not what separates
		// them.
		assertEquals(Arrays.asList(brown, smithAl, smithJo), employees);
		// a null surname or id sorts first, whichever side it is on
		Employee unnamed = new Employee();
		Employee brownNoId = new Employee();
		brownNoId.setSurname("Brown");
		brownNoId.setFirstname("Zed");
		employees.addAll(Arrays.asList(brownNoId, unnamed));
		Collections.sort(employees, new EmployeeComparator());
		// With the same surname and first name, the null id sorts before E1, and the employee with
		// no surname leads the whole list.
		assertEquals(Arrays.asList("null null", "Brown null", "Brown E1", "SMITH E9", "smith E2"),
				employees.stream().map(e -> e.getSurname() + " " + e.getEmployeeId()).collect(Collectors.toList()));
		// Two empty employees compare as 0, so nulls on both sides give equality rather than an
		// exception.
		assertEquals(0, new EmployeeComparator().compare(unnamed, new Employee()));
	}

	@Test
	public void portalFilterTextEscapesTheEnteredValues() {
		Employee filter = new Employee();
		filter.setSurname("<b>Lee</b>");
		filter.setFilterName("O'Neil & Co");
		// The surname and the filter name are each HTML-escaped (angle brackets, ampersand,
		// apostrophe) and wrapped in em tags. The filter name is shown under the label Manager.
		assertEquals("Surname:<em>&lt;b&gt;Lee&lt;/b&gt;</em>, Manager:<em>O&apos;Neil &amp; Co</em>",
				filter.getPortalFilterText());
	}

	@Test
	public void fundServiceComparatorSeesEveryFieldTheUpdateWrites() throws Exception {
		FundServiceComparator comparator = new FundServiceComparator();
		FundService stored = new FundService(3, 10);
		stored.setLaunchDate(date("2024-02-01 00:00:00"));
		stored.setBillingCurrency("USD");
		stored.setFlatFee(100.0);
		FundService edited = new FundService(3, 10);
		edited.setLaunchDate(date("2024-02-01 00:00:00"));
		edited.setBillingCurrency(" usd ");
		edited.setFlatFee(100.0);
		// A null billed-separately flag is written as 0, and the stamp is not compared.
		edited.setBilledSeparately(false);
		edited.setLastModifiedBy("E7");
		// The services differ only in the spacing and case of the currency, a false
		// billed-separately flag against a stored null, and the last-modified stamp, and all are
		// expected to compare as 0.
		assertEquals(0, comparator.compare(stored, edited));

		edited.setFlatFee(150.0);
		// A larger flat fee on the second argument gives a negative result.
		assertTrue(comparator.compare(stored, edited) < 0);
		edited.setFlatFee(100.0);
		edited.setApprovedBy("E7");
		// An approver set on one side only also counts as a difference.
		assertTrue(comparator.compare(stored, edited) < 0);
		edited.setApprovedBy(null);
		edited.setTerminationDate(date("2025-01-01 00:00:00"));
		assertTrue(comparator.compare(stored, edited) < 0);
		// The sign flips with the argument order, and the side without a termination date sorts
		// first.
		assertTrue(comparator.compare(edited, stored) > 0);
		// The expected positive sign cannot come from the first constructor arguments alone, since
		// 1 is less than 3.
		assertTrue(comparator.compare(new FundService(1, 11), stored) > 0);
	}

	@Test
	public void statusListsMapNamesAndIdsBothWays() {
		for (Iterator it = ClientStatus.getPropectList().iterator(); it.hasNext();) {
			ClientStatus status = (ClientStatus) it.next();
			// assertSame requires the lookup to return the shared constant itself, not an equal
			// new object.
			assertSame(status, ClientStatus.createFromName(status.getName()));
		}
		assertSame(ClientStatus.ACTIVE, ClientStatus.createFromName("ACTIVE"));
		// Name lookup is case-sensitive: the lower-case name gives null.
		assertNull(ClientStatus.createFromName("active"));
		for (Iterator it = FundStatus.getPropectList().iterator(); it.hasNext();) {
			FundStatus status = (FundStatus) it.next();
			assertSame(status, FundStatus.createFromName(status.getName()));
		}
		for (Iterator it = EmployeeStatus.getList().iterator(); it.hasNext();) {
			EmployeeStatus status = (EmployeeStatus) it.next();
			assertSame(status, EmployeeStatus.createFromName(status.getName()));
		}
		for (Iterator it = Status.getList().iterator(); it.hasNext();) {
			Status status = (Status) it.next();
			assertSame(status, Status.createFromValue(status.getValue()));
		}
		// An unknown value maps to UNKNOWN rather than null, unlike unknown ClientStatus names and
		// RevalTimeFrequency ids.
		assertSame(Status.UNKNOWN, Status.createFromValue(9));

		for (Iterator it = NAVFrequency.getList().iterator(); it.hasNext();) {
			NAVFrequency frequency = (NAVFrequency) it.next();
			assertSame(frequency, NAVFrequency.createFromId(frequency.getFrequencyId()));
			// Description lookup also accepts the upper-cased description and returns the same
			// instance.
			assertSame(frequency, NAVFrequency.createFromDescription(frequency.getFrequencyDescription().toUpperCase()));
		}
		for (Iterator it = RevalTimeFrequency.getList().iterator(); it.hasNext();) {
			RevalTimeFrequency frequency = (RevalTimeFrequency) it.next();
			assertSame(frequency, RevalTimeFrequency.createFromId(frequency.getFrequencyId()));
		}
		assertNull(RevalTimeFrequency.createFromId(99));
		assertSame(DropDownFrequency.YES, DropDownFrequency.createFromId(1));
		// NA is found from the lower-case description n/a.
		assertSame(DropDownFrequency.NA, DropDownFrequency.createFromDescription("n/a"));
		assertSame(SwapPricingFrequency.MONTH_END, SwapPricingFrequency.createFromDescription("Month End"));
		assertSame(WeekDays.FRIDAY, WeekDays.createFromId(5));
	}

	@Test
	public void statusComparablesPickTheirRecords() throws Exception {
		Client prospect = client(1, "P");
		prospect.setProspect(true);
		Client active = client(2, "A");
		active.setLaunchConfirmed(Boolean.TRUE);
		Client terminating = client(3, "T");
		// A termination date alone, without confirmation, is expected to match both NEW and
		// TERMINATING.
		terminating.setTerminationDate(date("2024-06-30 00:00:00"));
		Client terminatedProspect = client(4, "TP");
		terminatedProspect.setProspect(true);
		terminatedProspect.setTerminationConfirmed(true);
		List<Client> clients = Arrays.asList(prospect, active, terminating, terminatedProspect);
		assertEquals(Arrays.asList(1), matchingClients(ClientStatus.PROSPECT, clients));
		assertEquals(Arrays.asList(4), matchingClients(ClientStatus.TERMINATED_PROSPECT, clients));
		assertEquals(Arrays.asList(2), matchingClients(ClientStatus.ACTIVE, clients));
		assertEquals(Arrays.asList(3), matchingClients(ClientStatus.NEW, clients));
		assertEquals(Arrays.asList(3), matchingClients(ClientStatus.TERMINATING, clients));
		// The combined status takes the prospect, the active and the terminating client, but not
		// the terminated prospect 4.
		assertEquals(Arrays.asList(1, 2, 3), matchingClients(ClientStatus.PROSPECT_NEW_OR_ACTIVE, clients));

		Fund pseudo = new Fund();
		pseudo.setLaunchConfirmed(true);
		pseudo.setPseudoFundFlag(true);
		assertEquals(0, FundStatus.ACTIVE.getComparable().compareTo(pseudo));
		// The non-matching result is exactly -1, not just any nonzero value, and the pseudo-fund
		// flag alone moves the fund out of ACTIVE_AND_REAL.
		assertEquals(-1, FundStatus.ACTIVE_AND_REAL.getComparable().compareTo(pseudo));
		Fund terminatedProspectFund = new Fund();
		terminatedProspectFund.setProspect(true);
		terminatedProspectFund.setTerminationConfirmed(true);
		assertEquals(-1, FundStatus.PROSPECT.getComparable().compareTo(terminatedProspectFund));
		// Termination confirmation moves a prospect fund out of PROSPECT (-1) and into
		// TERMINATED_PROSPECT (0).
		assertEquals(0, FundStatus.TERMINATED_PROSPECT.getComparable().compareTo(terminatedProspectFund));
	}

	/**
	 * Works like pick but reads the comparable straight from the ClientStatus. Ids keep the order
	 * of the input list.
	 */
	private static List<Integer> matchingClients(ClientStatus status, List<Client> clients) {
		List<Integer> result = new ArrayList<Integer>();
		for (Client client : clients) {
			if (status.getComparable().compareTo(client) == 0) {
				result.add(client.getClientId());
			}
		}
		return result;
	}
}
