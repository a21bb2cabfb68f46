/*
 * Runs PrimeBrokerDataSet against the H2 test database and an in-VM ActiveMQ broker. A topic
 * subscriber opens before each test. The data set then adds, reads, lists, updates and deletes
 * prime brokers, and the test checks the stored rows, one event message per change, and the
 * AuditTrail rows. The setup must run first: the non-persistent broker exists only while the
 * subscriber connection is open, and the data set publishes through the same factory and topic
 * name. A data set built without a publisher still saves and audits changes but publishes nothing.
 */
package com.zenlerix.gocheck.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenlerix.gocheck.data.GoCheckTestDatabase;
import com.zenlerix.gocheck.startup.Environment;
import com.zenlerix.mqutil.jms.JMSPublisher;
import com.zenlerix.risk.web.util.DateTime;
import com.zenlerix.risk.web.util.InvalidInputsException;
import com.zenlerix.risk.web.util.RecordAlreadyExistsException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;

import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PrimeBrokerDataSetTest {

	private Connection conn;
	private ActiveMQConnectionFactory factory;
	private javax.jms.Connection subscriberConnection;
	/**
	 * A topic delivers only to subscribers present when a message is published, so this consumer
	 * is created before any change is made.
	 */
	private MessageConsumer subscriber;

	/** The broker's own name of the topic that PrimeBroker.getTopicName() names in the directory. */
	private static final String TOPIC = "PrimeBrokerEventTopic";

	@Before
	public void openDatabaseAndSubscribe() throws Exception {
		conn = GoCheckTestDatabase.open();
		// Organization 5 lets a broker linked to it read back an organization name.
		GoCheckTestDatabase.insert(conn, "insert into gocheck..Organization (OrganizationId, Name) values (?, ?)", 5, "Great Street Bank");
		// the in-VM broker lives while this connection is open
		factory = new ActiveMQConnectionFactory("vm://pb?broker.persistent=false&broker.useJmx=false");
		subscriberConnection = factory.createConnection();
		subscriberConnection.start();
		Session session = subscriberConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		subscriber = session.createConsumer(session.createTopic(TOPIC));
	}

	@After
	public void closeAll() throws Exception {
		// Closing the subscriber connection stops the in-VM broker, so no message is left over for
		// the next test; open() also rebuilds the tables.
		subscriberConnection.close();
		conn.close();
	}

	private static PrimeBroker primeBroker(String code, String description, String destinationCode) {
		PrimeBroker primeBroker = new PrimeBroker();
		primeBroker.setPrimeBroker(code);
		primeBroker.setDescription(description);
		primeBroker.setDestinationCode(destinationCode);
		return primeBroker;
	}

	private String nextMessage() throws Exception {
		// Waits up to five seconds, so a missing publish fails with a message instead of hanging.
		TextMessage message = (TextMessage) subscriber.receive(5000);
		assertNotNull("no event message published", message);
		return message.getText();
	}

	@Test
	public void addGetListUpdateAndDeletePublishEachChange() throws Exception {
		PrimeBrokerDataSet dataSet = new PrimeBrokerDataSet(
				new JMSPublisher(factory, TOPIC), new Environment("web-7"));
		PrimeBroker gsb = primeBroker("gsb", "Great Street", "GSB01");
		gsb.setOrganizationId(5);
		gsb.setTierGroup(2);
		gsb.setWireAutomationFlag(true);
		DateTime meeting = DateTime.createFromTimestamp(Timestamp.valueOf("2024-03-04 10:00:00"));
		gsb.setNextMeetingDueDateTime(meeting);
		dataSet.executeAdd(conn, gsb, "jsmith");
		PrimeBroker pseudo = primeBroker("AAX", "Agency Desk", null);
		pseudo.setPseudoPrimeBrokerFlag(true);
		dataSet.executeAdd(conn, pseudo, "jsmith");

		// A lookup with Gsb finds the broker added as gsb and returns GSB, so codes come back
		// upper-case and are matched without regard to case.
		PrimeBroker read = (PrimeBroker) dataSet.executeGet(conn, new PrimeBroker("Gsb"));
		assertEquals("GSB", read.getPrimeBroker());
		assertEquals("Great Street", read.getDescription());
		assertEquals("Great Street Bank", read.getOrganizationName());
		assertEquals("GSB01", read.getDestinationCode());
		assertEquals(2, read.getTierGroup());
		assertTrue(read.isWireAutomationFlag());
		assertEquals(meeting, read.getNextMeetingDueDateTime());
		// Only the plain meeting time was set, so the US-time field stays null.
		assertNull(read.getNextMeetingDueUSDateTime());
		assertTrue(((PrimeBroker) dataSet.executeGet(conn, new PrimeBroker("AAX"))).isPseudoPrimeBrokerFlag());

		// the plain list is in description order
		List list = dataSet.executeGetList(conn, new PrimeBroker(), 0);
		assertEquals(2, list.size());
		assertEquals("AAX", ((PrimeBroker) list.get(0)).getPrimeBroker());
		assertEquals("GSB", ((PrimeBroker) list.get(1)).getPrimeBroker());

		read.setDescription("Great Street Prime");
		read.setTierGroup(1);
		dataSet.executeUpdate(conn, read, "jdoe");
		PrimeBroker updated = (PrimeBroker) dataSet.executeGet(conn, new PrimeBroker("GSB"));
		assertEquals("Great Street Prime", updated.getDescription());
		assertEquals(1, updated.getTierGroup());

		dataSet.executeDelete(conn, new PrimeBroker("AAX"), "jdoe");
		list = dataSet.executeGetList(conn, new PrimeBroker(), 0);
		assertEquals(1, list.size());
		assertEquals("GSB", ((PrimeBroker) list.get(0)).getPrimeBroker());

		// Each fragment is a Type value, its closing quote and the first element, listed in the
		// order of the changes: two adds, a modify, a delete.
		String[] expected = {"add\"><PrimeBrokers><PrimeBroker PrimeBroker=\"GSB\"",
				"add\"><PrimeBrokers><PrimeBroker PrimeBroker=\"AAX\"",
				"modify\"><PrimeBrokers><PrimeBroker PrimeBroker=\"GSB\"",
				"delete\"><PrimeBrokers><PrimeBroker PrimeBroker=\"AAX\""};
		for (String event : expected) {
			String message = nextMessage();
			assertTrue("expected one message per change, next " + event + ", got: " + message, message.contains("<Message Id=\"web-7\"><Event Entity=\"PrimeBroker\" Type=\"" + event));
		}
		// No fifth message arrives, so executeGet and executeGetList publish nothing.
		assertNull(subscriber.receive(200));

		List<String[]> audit = GoCheckTestDatabase.auditRows(conn, "PrimeBroker");
		// There is one audit row per change. Index 4 is BeforeDescription and index 5 is
		// AfterDescription.
		assertEquals(4, audit.size());
		assertEquals("Insert", audit.get(0)[0]);
		assertEquals("jsmith", audit.get(0)[1]);
		assertNull(audit.get(0)[4]);
		// An insert has no before text, and its after text is name - value lines joined by
		// newlines, code first.
		assertTrue(audit.get(0)[5].startsWith("PrimeBroker - GSB\nDescription - Great Street\n"));
		assertEquals("Insert", audit.get(1)[0]);
		String[] update = audit.get(2);
		assertEquals("Update", update[0]);
		assertEquals("jdoe", update[1]);
		assertTrue(update[4].contains("Description - Great Street\n"));
		// The update's before text includes the organization name looked up from the Organization
		// table.
		assertTrue(update[4].contains("Organization - Great Street Bank\n"));
		assertTrue(update[5].contains("Description - Great Street Prime\n"));
		String[] delete = audit.get(3);
		assertEquals("Delete", delete[0]);
		assertTrue(delete[4].startsWith("PrimeBroker - AAX\n"));
		// A delete's after text records the count of rows removed.
		assertEquals("1 record(s) Deleted", delete[5]);
	}

	@Test
	public void withoutPublisherChangesAreSavedAndBadOnesRefused() throws Exception {
		// Without a publisher, changes are still saved and audited, and the final receive finds
		// nothing.
		PrimeBrokerDataSet dataSet = new PrimeBrokerDataSet();
		dataSet.executeAdd(conn, primeBroker("GSB", "Great Street", "GSB01"), "jsmith");
		dataSet.executeUpdate(conn, primeBroker("GSB", "Renamed", "GSB02"), "jsmith");
		assertEquals("GSB02", ((PrimeBroker) dataSet.executeGet(conn, new PrimeBroker("GSB"))).getDestinationCode());
		try {
			// The same code in another case is refused as a duplicate, in line with the
			// case-insensitive lookup.
			dataSet.executeAdd(conn, primeBroker("gsb", "Again", "X"), "jsmith");
			fail("second add of the same code in another case");
		} catch (RecordAlreadyExistsException expected) {
		}
		try {
			dataSet.executeAdd(conn, primeBroker("GS B", "Spaced", "X"), "jsmith");
			fail("code with a space");
		} catch (InvalidInputsException expected) {
		}
		try {
			// A destination of spaces counts as missing on an update too.
			dataSet.executeUpdate(conn, primeBroker("GSB", "No destination", " "), "jsmith");
			fail("update without a destination code");
		} catch (InvalidInputsException expected) {
		}
		dataSet.executeDelete(conn, new PrimeBroker("GSB"), "jsmith");
		assertEquals(0, dataSet.executeGetList(conn, new PrimeBroker(), 0).size());
		// The three rows are the add, the update and the delete, so the refused calls write no
		// audit rows.
		assertEquals(3, GoCheckTestDatabase.auditRows(conn, "PrimeBroker").size());
		assertNull(subscriber.receive(200));
	}
}
