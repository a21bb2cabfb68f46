/*
 * Runs FundProductDataSet's add, get, list, filtered list, update and delete against a test
 * database that openWithFunds opens for each test. It then checks the audit rows each change
 * writes, read back in the order they were written. The second test shows that duplicates, a blank
 * product, a missing fund and absent records are refused, and that a refused change adds no audit
 * row.
 */
package com.zenlerix.gocheck.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenlerix.gocheck.data.GoCheckTestDatabase;
import com.zenlerix.risk.web.util.InvalidInputsException;
import com.zenlerix.risk.web.util.RecordAlreadyExistsException;
import com.zenlerix.risk.web.util.RecordNotFoundException;

import java.sql.Connection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FundProductDataSetTest {

	private Connection conn;
	/**
	 * JUnit makes a new test object for each test method, so each test gets its own data set.
	 */
	private final FundProductDataSet dataSet = new FundProductDataSet();

	@Before
	public void openDatabase() throws Exception {
		// Each test opens a fresh connection, which the After method closes, so records from one
		// test are not seen by the next.
		conn = GoCheckTestDatabase.openWithFunds();
	}

	@After
	public void closeDatabase() throws Exception {
		conn.close();
	}

	/**
	 * Passing null volumes gives a record that carries only the fund id and product key.
	 */
	private static FundProduct fundProduct(int fundId, String product, String actualVolume, String testVolume) {
		FundProduct fundProduct = new FundProduct();
		fundProduct.setFundId(fundId);
		fundProduct.setProduct(product);
		fundProduct.setActualVolume(actualVolume);
		fundProduct.setTestVolume(testVolume);
		return fundProduct;
	}

	@Test
	public void addGetListUpdateAndDeleteWriteTheAuditTrail() throws Exception {
		dataSet.executeAdd(conn, fundProduct(20, "Swaps", "40", "4"), "jsmith");
		// Fund 20 is added before fund 10, yet the list below gives Equities before Swaps, so the
		// list is not in insertion order.
		dataSet.executeAdd(conn, fundProduct(10, "Equities", "100", "10"), "jsmith");

		// Get looks the record up by fund id and product. The result also holds the fund and
		// client fields joined from the seeded fund.
		FundProduct read = (FundProduct) dataSet.executeGet(conn, fundProduct(10, "Equities", null, null));
		assertEquals("100", read.getActualVolume());
		assertEquals("10", read.getTestVolume());
		assertEquals("ALPHA-EQ", read.getFundShortName());
		assertEquals(1, read.getClientId());
		assertEquals("ALPHA", read.getClientShortName());

		// A record with no fund id set selects every fund's products.
		List list = dataSet.executeGetList(conn, new FundProduct(), 0);
		assertEquals(2, list.size());
		assertEquals("Equities", ((FundProduct) list.get(0)).getProduct());
		assertEquals("Swaps", ((FundProduct) list.get(1)).getProduct());
		assertEquals(1, dataSet.executeGetList(conn, fundProduct(20, null, null, null), 0).size());
		// The filter record's fund id 20 narrows the list to that fund's one product.
		List filtered = dataSet.executeGetFilteredList(conn, new FundProduct(), fundProduct(20, null, null, null), 0);
		assertEquals(1, filtered.size());
		assertEquals("Swaps", ((FundProduct) filtered.get(0)).getProduct());

		dataSet.executeUpdate(conn, fundProduct(10, "Equities", "150", "15"), "jsmith");
		read = (FundProduct) dataSet.executeGet(conn, fundProduct(10, "Equities", null, null));
		assertEquals("150", read.getActualVolume());
		assertEquals("15", read.getTestVolume());

		// Delete needs only the key, so the volumes are left null.
		dataSet.executeDelete(conn, fundProduct(20, "Swaps", null, null), "jdoe");
		list = dataSet.executeGetList(conn, new FundProduct(), 0);
		assertEquals(1, list.size());
		assertEquals(10, ((FundProduct) list.get(0)).getFundId());

		List<String[]> audit = GoCheckTestDatabase.auditRows(conn, "FundProduct");
		String[] firstAdd = audit.get(0);
		assertEquals("Insert", firstAdd[0]);
		assertEquals("jsmith", firstAdd[1]);
		assertEquals("20", firstAdd[3]);
		// An insert has no earlier values, so column 4 is null and column 5 lists the new fields
		// as "Label - value" lines.
		assertNull(firstAdd[4]);
		assertTrue(firstAdd[5].contains("Product - Swaps\n"));
		assertEquals("Insert", audit.get(1)[0]);
		assertEquals("10", audit.get(1)[3]);
		assertEquals("Update", audit.get(2)[0]);
		// An update keeps the earlier values in column 4 and the new ones in column 5.
		assertTrue(audit.get(2)[4].contains("Actual Volume - 100\n"));
		assertTrue(audit.get(2)[5].contains("Actual Volume - 150\n"));
		String[] delete = audit.get(audit.size() - 1);
		assertEquals("Delete", delete[0]);
		assertEquals("jdoe", delete[1]);
		assertEquals("1", delete[2]);
		assertEquals("20", delete[3]);
		// The deleted record's earlier values are listed one per line in a fixed order, starting
		// with the client short name.
		assertTrue(delete[4].contains("Client Short Name - ALPHA\nProduct - Swaps\nActual Volume - 40\n"));
		// The product delete message is pinned exactly, including its full stop.
		assertEquals("1 record(s) deleted.", delete[5]);
	}

	@Test
	public void duplicateInvalidAndMissingRecordsAreRefused() throws Exception {
		dataSet.executeAdd(conn, fundProduct(10, "Equities", "100", "10"), "jsmith");
		try {
			// " Equities " counts as a duplicate of "Equities", so the product is trimmed before
			// the key is checked.
			dataSet.executeAdd(conn, fundProduct(10, " Equities ", "1", "1"), "jsmith");
			fail("second add of the same fund and product");
		} catch (RecordAlreadyExistsException expected) {
		}
		try {
			// A product of spaces only is refused as invalid rather than stored as empty.
			dataSet.executeAdd(conn, fundProduct(10, "  ", "1", "1"), "jsmith");
			fail("add without a product");
		} catch (InvalidInputsException expected) {
		}
		try {
			// Fund id -1 is taken as no fund and refused as invalid.
			dataSet.executeUpdate(conn, fundProduct(-1, "Equities", "1", "1"), "jsmith");
			fail("update without a fund");
		} catch (InvalidInputsException expected) {
		}
		try {
			// Fund 20 has no Equities product, so the update finds no record to change.
			dataSet.executeUpdate(conn, fundProduct(20, "Equities", "1", "1"), "jsmith");
			fail("update of a product the fund does not have");
		} catch (RecordNotFoundException expected) {
		}
		try {
			dataSet.executeDelete(conn, fundProduct(20, "Equities", null, null), "jsmith");
			fail("delete of a product the fund does not have");
		} catch (RecordNotFoundException expected) {
		}
		assertEquals(1, dataSet.executeGetList(conn, new FundProduct(), 0).size());
		// Only the first add wrote an audit row, so none of the refused calls left a row.
		assertEquals(1, GoCheckTestDatabase.auditRows(conn, "FundProduct").size());
	}
}
