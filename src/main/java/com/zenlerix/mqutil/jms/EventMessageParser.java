package com.zenlerix.mqutil.jms;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an event message:
 * <code>&lt;Message Id="process id"&gt;&lt;Event Entity="..." Type="add|modify|delete"&gt;...&lt;/Event&gt;...&lt;/Message&gt;</code>.
 * Each Event becomes a ParsedEventMessageElement of its Type. Subclasses handle the elements of
 * their own entity, add the objects they build to messageEvent and pass every other element up.
 * Elements are matched on localName only.
 */
public class EventMessageParser extends DefaultHandler {

	/**
	 * The Event being read, or null outside an Event and inside an Event of unknown Type.
	 */
	protected ParsedEventMessageElement messageEvent = null;
	/**
	 * Handler to give the reader back to at the end of the Message; null when there is none.
	 */
	protected DefaultHandler parent = null;
	protected XMLReader xmlReader = null;

	private List messageEvents = new ArrayList();

	public EventMessageParser() {
		super();
	}

	public EventMessageParser(final DefaultHandler parent, final XMLReader xmlReader) {
		this();
		this.parent = parent;
		this.xmlReader = xmlReader;
	}

	/**
	 * @return the events read so far, one ParsedEventMessageElement per Event of a known Type, in
	 *         document order
	 */
	public List getMessageEvents() {
		return messageEvents;
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
		if (localName.equals("Event")) {
			EventType eventType = EventType.createFromName(attributes.getValue("Type"));
			// An Event of unknown Type is skipped together with its contents.
			messageEvent = (eventType == null) ? null : new ParsedEventMessageElement(eventType);
		}
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		if (localName.equals("Event")) {
			if (messageEvent != null) {
				messageEvents.add(messageEvent);
			}
			messageEvent = null;
		}
		else if (localName.equals("Message") && parent != null && xmlReader != null) {
			xmlReader.setContentHandler(parent);
		}
	}
}
