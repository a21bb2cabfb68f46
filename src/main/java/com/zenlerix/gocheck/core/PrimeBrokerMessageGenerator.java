package com.zenlerix.gocheck.core;

import com.zenlerix.gocheck.reference.PrimeBroker;
import com.zenlerix.mqutil.jms.EventType;
import com.zenlerix.risk.web.util.StringUtil;

/**
 * Builds the event message that tells other processes about an added, modified or deleted prime
 * broker:
 * <code>&lt;Message Id="process id"&gt;&lt;Event Entity="PrimeBroker" Type="add"&gt;&lt;PrimeBrokers&gt;&lt;PrimeBroker PrimeBroker="code"/&gt;&lt;/PrimeBrokers&gt;&lt;/Event&gt;&lt;/Message&gt;</code>.
 * The Message Id lets the sending process recognise and skip its own messages.
 */
public class PrimeBrokerMessageGenerator {

	private EventType eventType = null;
	private PrimeBroker primeBroker = null;
	private String processId = null;

	/**
	 * @param eventType the change made to the prime broker
	 * @param primeBroker the prime broker that changed
	 * @param processId the id of the sending process, written as the Message Id
	 */
	public PrimeBrokerMessageGenerator(EventType eventType, PrimeBroker primeBroker, String processId) {
		this.eventType = eventType;
		this.primeBroker = primeBroker;
		this.processId = processId;
	}

	/**
	 * @return the XML text of the event message
	 */
	public String createMessage() {
		StringBuffer xml = new StringBuffer();

		xml.append("<?xml version=\"1.0\"?>");
		xml.append("<Message Id=\"" + encode(processId) + "\">");
		xml.append("<Event Entity=\"PrimeBroker\" Type=\"" + eventType.getName() + "\">");
		xml.append("<PrimeBrokers>");
		xml.append("<PrimeBroker PrimeBroker=\"" + encode(primeBroker.getPrimeBroker()) + "\"/>");
		xml.append("</PrimeBrokers>");
		xml.append("</Event>");
		xml.append("</Message>");

		return xml.toString();
	}

	private static String encode(String text) {
		return (text == null) ? "" : StringUtil.encodeXMLAttribute(text);
	}
}
