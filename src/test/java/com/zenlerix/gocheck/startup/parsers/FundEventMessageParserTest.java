/*
 * Runs one fixed XML message through FundEventMessageParser with a Xerces SAX reader, first under
 * an environment named unlike the message Id, then under one named like it. The parse helper
 * builds a fresh reader and handler each time. The events come back as ParsedEventMessageElement
 * objects that hold Fund objects.
 */
package com.zenlerix.gocheck.startup.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenlerix.gocheck.core.Fund;
import com.zenlerix.mqutil.jms.EventType;
import com.zenlerix.mqutil.jms.ParsedEventMessageElement;
import com.zenlerix.risk.web.util.BaseEnvironment;

import java.io.StringReader;
import java.util.List;

import org.apache.xerces.parsers.SAXParser;
import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class FundEventMessageParserTest {

	/**
	 * The sender Id tomcat2 is what each run's environment name is set against. The add event has
	 * three Fund elements (numeric id, no id, non-numeric id), and the modify event has one whose
	 * OriginalShortName has surrounding spaces.
	 */
	private static final String MESSAGE = "<?xml version=\"1.0\"?><Message Id=\"tomcat2\">"
			+ "<Event Entity=\"Fund\" Type=\"add\"><Funds>"
			+ "<Fund FundId=\"7\"/><Fund/><Fund FundId=\"x1\"/>"
			+ "</Funds></Event>"
			+ "<Event Entity=\"Fund\" Type=\"modify\"><Funds>"
			+ "<Fund FundId=\"8\" OriginalShortName=\" ACME \"/>"
			+ "</Funds></Event>"
			+ "</Message>";

	/**
	 * A fresh reader and handler per call keeps the two parses apart, and the environment is set
	 * before parse is called.
	 */
	private static List parse(String xml, BaseEnvironment environment) throws Exception {
		XMLReader reader = new SAXParser();
		FundEventMessageParser handler = new FundEventMessageParser();
		handler.setEnvironment(environment);
		reader.setContentHandler(handler);
		reader.parse(new InputSource(new StringReader(xml)));
		return handler.getMessageEvents();
	}

	/**
	 * Events of another process become Fund objects (a missing or non-numeric FundId gives
	 * -1); the same message sent by this process yields its events without any funds.
	 */
	@Test
	public void testFundEventsSkippingOwnMessages() throws Exception {
		List events = parse(MESSAGE, new BaseEnvironment("tomcat1"));
		assertEquals(2, events.size());

		ParsedEventMessageElement add = (ParsedEventMessageElement) events.get(0);
		assertSame(EventType.ADD, add.getEventType());
		// Each of the three Fund elements yields an object, including the ones without a usable
		// id.
		assertEquals(3, add.getObjects().size());
		assertEquals(7, ((Fund) add.getObjects().get(0)).getFundId());
		assertNull(((Fund) add.getObjects().get(0)).getOriginalShortName());
		assertEquals(-1, ((Fund) add.getObjects().get(1)).getFundId());
		assertEquals(-1, ((Fund) add.getObjects().get(2)).getFundId());

		ParsedEventMessageElement modify = (ParsedEventMessageElement) events.get(1);
		assertSame(EventType.MODIFY, modify.getEventType());
		assertEquals(8, ((Fund) modify.getObjects().get(0)).getFundId());
		// The attribute value " ACME " comes back trimmed.
		assertEquals("ACME", ((Fund) modify.getObjects().get(0)).getOriginalShortName());

		// tomcat2 now equals the message Id, yet both events are still returned.
		events = parse(MESSAGE, new BaseEnvironment("tomcat2"));
		assertEquals(2, events.size());
		assertTrue(((ParsedEventMessageElement) events.get(0)).getObjects().isEmpty());
		assertTrue(((ParsedEventMessageElement) events.get(1)).getObjects().isEmpty());
	}
}
