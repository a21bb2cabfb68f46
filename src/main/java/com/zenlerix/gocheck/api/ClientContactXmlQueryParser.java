/*
 * Parses a client-contact query response with SAX. It reads the Metadata block's Success flag and
 * Message text and collects one ClientContact per client-contact element.
 * retrieveClientContactList builds a Xerces reader, calls delegate() to install this handler and
 * obtain the result list, then parses the string and either returns the list or throws
 * GoCheckApiException. Each contact's nested content is left to a ClientContactXmlParser built on
 * the same reader with this handler as its parent. state controls text buffering, while objState
 * records which block the parser is inside.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.ClientContact;
import com.zenlerix.gocheck.core.ClientContactXmlParser;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import java.io.CharArrayReader;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Episodic Parser for all ClientContacts returned by a query.
 * 
 *
 */
class ClientContactXmlQueryParser extends org.xml.sax.helpers.DefaultHandler implements DelegateableParser {

	/**
	 * Set only when Metadata/Success text parses to 1; otherwise it stays false, which makes the
	 * static retrieve methods throw.
	 */
	private boolean success = false;
	private String message = null;

	/**
	 * Holds STATE_DATA only between the start and end of a Success or Message element inside
	 * Metadata.
	 */
	private int state = STATE_OTHER;
	/**
	 * STATE_METADATA inside Metadata, STATE_CLIENT_CONTACT inside a client-contact, STATE_OTHER
	 * elsewhere.
	 */
	private int objState = STATE_OTHER;
	private ClientContactXmlParser clientContactXmlParser = null;
	
	private static final int STATE_OTHER = 0;
	private static final int STATE_METADATA = 1;
	private static final int STATE_DATA = 2;
	private static final int STATE_CLIENT_CONTACT = 3;
	
	protected List clientContactList = null;
	protected DefaultHandler parent = null;
	protected XMLReader xmlReader = null;

	/**
	 * Variable used to buffer PCDATA
	 */	
	protected StringBuffer textbuf = new StringBuffer();

	public ClientContactXmlQueryParser() {
		this.clientContactList = new java.util.ArrayList();
	}

	public ClientContactXmlQueryParser(XMLReader xmlReader) {
		this();
		state = STATE_OTHER;
		objState = STATE_OTHER;
		this.xmlReader = xmlReader;
		// The child shares this reader, so its delegate() runs in the middle of this handler's
		// parse, once per client-contact start tag.
		this.clientContactXmlParser = new ClientContactXmlParser(this, xmlReader);
	}	

	public ClientContactXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
		this(xmlReader);
		this.parent = parent;
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		// Text outside Success and Message is dropped, so the buffer only ever holds one of those
		// two values.
		if (STATE_DATA == state) textbuf.append(ch, start, length);
	}	

	public void endDocument() throws SAXException {
		// Once the buffer is dropped it cannot be used again, so an instance handles a single
		// document.
		textbuf = null;
	}

	public void startElement (String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
	{
		if ( localName.equals("Metadata") ) {
			objState = STATE_METADATA;
		}
		else if ( localName.equals("Success") ) {
			// A Success or Message element outside Metadata is ignored, because buffering starts
			// only when objState is STATE_METADATA.
			if ( objState == STATE_METADATA ) {
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		}
		else if ( localName.equals("Message") ) {
			if ( objState == STATE_METADATA ) {
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		}
		else if ( localName.equals("client-contact") ) {			
			if ( objState == STATE_OTHER ) {
				objState = STATE_CLIENT_CONTACT;
				textbuf.setLength(0);
			}
			// The contact is tagged with the client-contact-id attribute and added to the list as
			// soon as its start tag is seen, before its nested content is read. -1 is the fallback
			// passed to parseInteger.
			ClientContact result = (ClientContact)this.clientContactXmlParser.delegate();
			result.setClientContactId(ParamUtil.parseInteger(attributes.getValue("client-contact-id"), -1));
			
			clientContactList.add(result);
		}
	}

	public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
	{
		if ( localName.equals("Metadata") ) {
			objState = STATE_OTHER;
		} 
		else if ( localName.equals("client-contact-query") ) {
			// Closing the query hands the reader back to the parent only when one was given; the
			// static helpers give none, so this handler stays installed.
			objState = STATE_OTHER; // reset state
			// return parsing to the code which called this parser
			if ( (parent != null) && (xmlReader != null) )
				xmlReader.setContentHandler(parent);
			textbuf.setLength(0);
		}
		else if ( localName.equals("Success") ) {
			if ( objState == STATE_METADATA ) {
				// Example: text "1" sets success, while "0" or any text that does not parse to 1
				// leaves it false.
				int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);
				if ( iSuccess == 1) success = true;
			}
		}
		else if ( localName.equals("Message") ) {
			if ( objState == STATE_METADATA ) {
				message = textbuf.toString();
			}
		}
		else if ( localName.equals("client-contact") ) {
			if ( objState == STATE_CLIENT_CONTACT ) objState = STATE_OTHER;
			
		}
		// Runs after every end tag, nested ones included, so buffering stops as soon as Success or
		// Message closes.
		state = STATE_OTHER; // reset state
	} 

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}	
	
	/**
	 * Starts parsing with this handler.
	 * @return the List that collects the parsed ClientContacts.
	 */
     public Object delegate() {
		// A fresh list on each call, so the caller must keep the returned reference; earlier lists
		// are not filled further.
		this.clientContactList = new java.util.ArrayList();
		xmlReader.setContentHandler(this);
		return this.clientContactList;
	}

     public static List retrieveClientContactList(String xml) throws Exception {
         Class implClass = Class.forName("org.apache.xerces.parsers.SAXParser");
         XMLReader parser = (XMLReader) implClass.newInstance();
         // do not resolve external entities or DTDs from the response
         parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
         parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         ClientContactXmlQueryParser clientContactParser = new ClientContactXmlQueryParser(parser);
         List clientContactList = (List)clientContactParser.delegate();
         // The parse runs synchronously, so the list and the success flag are final when it
         // returns.
         parser.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
         if (clientContactParser.isSuccess()) {
        	 return clientContactList;
         }
         else {
        	 // The exception text is null when the response has no Metadata/Message element.
        	 throw new GoCheckApiException(clientContactParser.getMessage());
         }
	}
	 
     public static ClientContact retrieveClientContact(String xml) throws Exception {
    	 ClientContact result = null;
    	 List clientContactList = retrieveClientContactList(xml);
    	 // Returns the first contact, or null for a successful response with no client-contact
    	 // elements; an unsuccessful response has already thrown.
    	 if ( !clientContactList.isEmpty() ) {
    		 result = (ClientContact) clientContactList.iterator().next();
    	 }
         return result;
	 }	 
	

}
