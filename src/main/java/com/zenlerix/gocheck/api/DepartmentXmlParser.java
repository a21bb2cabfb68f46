/*
 * Fills one Department from its XML element as a child SAX handler. A parent calls delegate() to
 * get a fresh Department and hand over the shared reader. This handler records the Description
 * text, and the closing Department tag gives the reader back to the parent.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.training.reference.Department;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

/**
 * Default handling for single Department entity
 * 
 * 
 */
class DepartmentXmlParser extends org.xml.sax.helpers.DefaultHandler implements DelegateableParser {
	
	/**
	 * Null until delegate() runs; endElement writes to it, so delegate() must come before any
	 * Description closes.
	 */
	protected Department department = null;
	 
	/**
	 * reference to the parent handler
	 */
    protected org.xml.sax.helpers.DefaultHandler parent = null;

	/**
	 * reference to the reader that uses this parser
	 */
    protected XMLReader xmlReader = null;

	/**
	 * creates a parser reading from the given reader
	 */
	public DepartmentXmlParser(XMLReader xmlReader) {
		this.xmlReader = xmlReader;
	}

	public DepartmentXmlParser(org.xml.sax.helpers.DefaultHandler parent, XMLReader xmlReader) {
		this(xmlReader);
		this.parent = parent;
	}
	
	/**
	 * Variable used to buffer PCDATA
	 */
	protected StringBuffer textbuf = new StringBuffer();

	/**
	 * standard SAX2 callback method for receiving notification of end of document
	 */
	public void endDocument() throws org.xml.sax.SAXException {
    }

	public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException {
		// Buffers every text event, not only Description's. The Description start tag clears the
		// buffer, so only its own text and any text nested inside it is stored.
		textbuf.append(ch, start, length);
	}
	
	
	/**
	 * standard SAX2 callback method for an element start event
	 *
	 * @param uri the element's namespace
	 * @param localName the element's local name
	 * @param qName the element's qualified name
	 * @param attributes the element's attributes
	 * @throws org.xml.sax.SAXException
	 */
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws org.xml.sax.SAXException {
		if (localName.equals("Description")) {
			textbuf.setLength(0);
		}
	}

	/**
	 * standard SAX2 callback method for an element end event
	 *
	 * @param sNamespaceURI the element's namespace
	 * @param localName the element's local name
	 * @param qName the element's qualified name
	 * @throws org.xml.sax.SAXException
	 */
	public void endElement(String sNamespaceURI, String localName, String qName) throws org.xml.sax.SAXException {
		// Without a parent, the reader keeps this handler after the Department closes.
		if (localName.equals("Department")) {
			// return parsing to the code which called this parser
			if ((parent != null) && (xmlReader != null)) xmlReader.setContentHandler(parent);
		}
		else  if (localName.equals("Description")) {
			// Other child elements are ignored; their text just sits in the buffer until the next
			// Description start clears it.
			department.setDescription(textbuf.toString());
		}
	}
	
	/**
	 * Starts parsing a new Department with this handler.
	 */
    public Object delegate() {
		// A new object on each call, so every Department element gets its own instance.
		department = new Department();
		xmlReader.setContentHandler(this);
		return department;
	}
}
