/*
 * Runs FundServiceDataSet against a test database that is seeded, for each test, with two services
 * and two employees. The employees are keyed by username, and their ids are used for the
 * last-modified stamp. The tests check the service and fund names joined into records, the
 * upper-casing of billing currency, and the batched query by fund ids. They also check how the
 * stamp is set: an update that changes a field by a known username stamps that employee, an update
 * that changes nothing keeps the stored stamp, and an unknown username keeps the caller's value. A
 * service id of -1 on delete removes every service of the fund.
 */
package com.zenlerix.gocheck.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenlerix.gocheck.data.GoCheckTestDatabase;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.InvalidInputsException;
import com.zenlerix.risk.web.util.RecordAlreadyExistsException;
import com.zenlerix.risk.web.util.RecordNotFoundException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FundServiceDataSetTest {

	private Connection conn;
	private final FundServiceDataSet dataSet = new FundServiceDataSet();

	@Before
	public void openDatabase() throws Exception {
		conn = GoCheckTestDatabase.openWithFunds();
		// The service names seeded here are what getServiceName returns through the join.
		GoCheckTestDatabase.insert(conn, "insert into gocheck..Service (ServiceId, Name) values (?, ?)", 1, "Accounting");
		GoCheckTestDatabase.insert(conn, "insert into gocheck..Service (ServiceId, Name) values (?, ?)", 2, "Custody");
		// The employee rows map usernames to the employee ids that updates write into
		// last-modified-by.
		GoCheckTestDatabase.insert(conn, "insert into gocheck..Employee (EmployeeId, Username) values (?, ?)", "E42", "jsmith");
		GoCheckTestDatabase.insert(conn, "insert into gocheck..Employee (EmployeeId, Username) values (?, ?)", "E7", "jdoe");
	}

	@After
	public void closeDatabase() throws Exception {
		conn.close();
	}

	private static DateTime date(String text) throws Exception {
		// Timestamp.valueOf accepts only the "yyyy-mm-dd hh:mm:ss" form and throws
		// IllegalArgumentException on anything else.
		return DateTime.createFromTimestamp(Timestamp.valueOf(text));
	}

	private static FundService fundService(int fundId, int serviceId, String launchDate) throws Exception {
		// The constructor takes the service id first and the fund id second, the reverse of this
		// helper's parameters.
		FundService fundService = new FundService(serviceId, fundId);
		// A null text leaves the launch date null, which the invalid-input test relies on.
		fundService.setLaunchDate(launchDate == null ? null : date(launchDate));
		return fundService;
	}

	private FundService get(int fundId, int serviceId) throws Exception {
		return (FundService) dataSet.executeGet(conn, new FundService(serviceId, fundId));
	}

	@Test
	public void addGetListUpdateAndDeleteStampTheModifyingEmployee() throws Exception {
		FundService accounting = fundService(10, 1, "2020-01-15 00:00:00");
		accounting.setBilledSeparately(true);
		// The currency is given in lower case and read back as "USD", so it is upper-cased when
		// stored.
		accounting.setBillingCurrency("usd");
		accounting.setFlatFee(250.5);
		accounting.setExpectedAnnualRevOverrideFlag(true);
		accounting.setApprovedBy("E7");
		accounting.setApprovedDateTime(date("2020-01-10 09:30:00"));
		dataSet.executeAdd(conn, accounting, "jdoe");
		// The second service sets no billing fields, yet billed separately reads back as FALSE
		// rather than null.
		dataSet.executeAdd(conn, fundService(20, 2, "2021-06-01 00:00:00"), "jdoe");

		FundService read = get(10, 1);
		assertEquals("Accounting", read.getServiceName());
		assertEquals("ALPHA-EQ", read.getFundShortName());
		assertEquals("ALPHA", read.getClientShortName());
		assertEquals(date("2020-01-15 00:00:00"), read.getLaunchDate());
		assertEquals(Boolean.TRUE, read.getBilledSeparately());
		assertEquals("USD", read.getBillingCurrency());
		assertEquals(250.5, read.getFlatFee(), 0.0);
		assertTrue(read.isExpectedAnnualRevOverrideFlag());
		assertEquals(date("2020-01-10 09:30:00"), read.getApprovedDateTime());
		assertNull(read.getParallelDate());
		// Add leaves last-modified-by empty; only an update sets it.
		assertNull(read.getLastModifiedBy());
		assertEquals(Boolean.FALSE, get(20, 2).getBilledSeparately());

		List list = dataSet.executeGetList(conn, new FundService(), 0);
		assertEquals(2, list.size());
		assertEquals("Accounting", ((FundService) list.get(0)).getServiceName());
		assertEquals("Custody", ((FundService) list.get(1)).getServiceName());
		// more than 250 ids are read in batches; fund 20 is alone in the second batch
		List<Integer> fundIds = new ArrayList<Integer>();
		for (int i = 0; i < 250; i++) {
			// The first id is fund 10 and the other 249 are ids from 1001 up that match no fund.
			// Fund 20 is added as the 251st id, so with batches of 250 it sits alone in the second
			// batch. A result of 2 shows both batches are read and merged.
			fundIds.add(i == 0 ? 10 : 1000 + i);
		}
		fundIds.add(20);
		assertEquals(2, dataSet.executeGetListForFundIds(conn, fundIds).size());
		// A single id makes one batch, which returns only fund 20's service 2.
		List<FundService> forFund20 = dataSet.executeGetListForFundIds(conn, Arrays.asList(20));
		assertEquals(1, forFund20.size());
		assertEquals(2, forFund20.get(0).getServiceId());

		// a change is stamped with the employee whose username made it
		FundService changed = get(10, 1);
		changed.setFlatFee(300);
		DateTime beforeUpdate = new DateTime();
		// The reference time is set one second back, so the check still holds if the stored time
		// is less precise than the clock.
		beforeUpdate.adjustMilliSecond(-1000);
		// This username differs only in case from the one seeded for E42, so the employee is
		// matched without regard to case.
		dataSet.executeUpdate(conn, changed, "JSmith");
		FundService stamped = get(10, 1);
		assertEquals(300, stamped.getFlatFee(), 0.0);
		assertEquals("E42", stamped.getLastModifiedBy());
		assertTrue(stamped.getLastModifiedDateTime().after(beforeUpdate));

		// an update that changes nothing keeps the stored stamp
		FundService unchanged = get(10, 1);
		// Only the stamp fields are changed. Since no other field differs, the stored stamp is
		// kept and these values are ignored.
		unchanged.setLastModifiedBy("E99");
		unchanged.setLastModifiedDateTime(null);
		dataSet.executeUpdate(conn, unchanged, "jdoe");
		FundService kept = get(10, 1);
		assertEquals("E42", kept.getLastModifiedBy());
		assertEquals(stamped.getLastModifiedDateTime(), kept.getLastModifiedDateTime());

		dataSet.executeDelete(conn, new FundService(2, 20), "jsmith");
		assertEquals(1, dataSet.executeGetList(conn, new FundService(), 0).size());

		List<String[]> audit = GoCheckTestDatabase.auditRows(conn, "FundService");
		// The five rows are two inserts, two updates and one delete, so the update that changed
		// nothing still writes an audit row.
		assertEquals(5, audit.size());
		assertEquals("Insert", audit.get(0)[0]);
		assertEquals("jdoe", audit.get(0)[1]);
		assertEquals("10", audit.get(0)[3]);
		assertEquals("Insert", audit.get(1)[0]);
		String[] update = audit.get(2);
		assertEquals("Update", update[0]);
		// The audit row records the username as given, not the employee id.
		assertEquals("JSmith", update[1]);
		assertEquals("1", update[2]);
		// The earlier stamp was empty, so the old values show an empty last-modified-by and the
		// new values show E42.
		assertTrue(update[4].contains("Last Modified By - \n"));
		assertTrue(update[5].contains("Last Modified By - E42\n"));
		assertEquals("Update", audit.get(3)[0]);
		String[] delete = audit.get(4);
		assertEquals("Delete", delete[0]);
		assertEquals("20", delete[3]);
		assertTrue(delete[4].contains("Service Name - Custody\n"));
		// This message has no full stop, and it is pinned exactly.
		assertEquals("1 record(s) deleted", delete[5]);
	}

	@Test
	public void duplicateInvalidAndWholeFundChanges() throws Exception {
		dataSet.executeAdd(conn, fundService(10, 1, "2020-01-15 00:00:00"), "jdoe");
		dataSet.executeAdd(conn, fundService(10, 2, "2020-01-15 00:00:00"), "jdoe");
		try {
			dataSet.executeAdd(conn, fundService(10, 1, "2022-02-02 00:00:00"), "jdoe");
			fail("second add of the same fund and service");
		} catch (RecordAlreadyExistsException expected) {
		}
		try {
			// The launch date is required, so a service added without one is refused.
			dataSet.executeAdd(conn, fundService(20, 1, null), "jdoe");
			fail("add without a launch date");
		} catch (InvalidInputsException expected) {
		}
		try {
			dataSet.executeUpdate(conn, fundService(20, 1, "2022-02-02 00:00:00"), "jdoe");
			fail("update of a service the fund does not have");
		} catch (RecordNotFoundException expected) {
		}

		// a change by a username no employee has keeps the stamp the caller set
		FundService changed = get(10, 2);
		changed.setParallelDate(date("2020-02-01 00:00:00"));
		changed.setLastModifiedBy("E5");
		// No employee has this username, so the last-modified-by value set by the caller, E5, is
		// stored as given.
		dataSet.executeUpdate(conn, changed, "nobody");
		assertEquals("E5", get(10, 2).getLastModifiedBy());
		assertEquals(date("2020-02-01 00:00:00"), get(10, 2).getParallelDate());

		// with no service id every service of the fund goes
		dataSet.executeDelete(conn, new FundService(-1, 10), "jdoe");
		// An iterator with no next element shows the list is empty after both services are gone.
		assertFalse(dataSet.executeGetList(conn, new FundService(), 0).iterator().hasNext());
		List<String[]> audit = GoCheckTestDatabase.auditRows(conn, "FundService");
		String[] delete = audit.get(audit.size() - 1);
		assertEquals("Delete", delete[0]);
		assertEquals("-1", delete[3]);
		// The message counts the two rows removed by the one call.
		assertEquals("2 record(s) deleted", delete[5]);
		assertNotNull(delete[4]);
	}
}
