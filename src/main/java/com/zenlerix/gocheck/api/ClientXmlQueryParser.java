/*
 * Parses a client query response with SAX. The Metadata block supplies the Success flag and
 * Message text, and each Client element adds one Client whose id comes from its Id attribute.
 * retrieveClientList creates a Xerces reader and calls delegate() so this handler receives events
 * and the result list exists before parsing. It then parses the string and returns the list or
 * throws GoCheckApiException with the Message. A ClientXmlParser child built on the same reader
 * handles each Client's content.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.gocheck.core.ClientXmlParser;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
* Episodic parser for all clients returned from a request
* 
* 
*/
class ClientXmlQueryParser extends org.xml.sax.helpers.DefaultHandler implements DelegateableParser {
	
	/**
	 * Set only when Metadata/Success text parses to 1; any other value or a missing element leaves
	 * it false.
	 */
	private boolean success = false;
	private String message = null;

	/**
	 * STATE_DATA switches on text buffering for Success and Message inside Metadata only.
	 */
	private int state = STATE_OTHER;
	/**
	 * STATE_METADATA inside Metadata, STATE_CLIENT inside a Client, STATE_OTHER elsewhere.
	 */
	private int objState = STATE_OTHER;
	private ClientXmlParser clientParser = null;
	
	private static final int STATE_OTHER = 0;
	private static final int STATE_METADATA = 1;
	private static final int STATE_DATA = 2;
	private static final int STATE_CLIENT = 3;
	
	protected List clientList = null;
	protected DefaultHandler parent = null;
	protected XMLReader xmlReader = null;
	
	/**
	 * Variable used to buffer PCDATA
	 */
	protected StringBuffer textbuf = new StringBuffer();
	
	public ClientXmlQueryParser() {
		this.clientList = new ArrayList();
	}
	
	public ClientXmlQueryParser(XMLReader xmlReader)
	{
		this();
		state = STATE_OTHER;
		objState = STATE_OTHER;
		this.xmlReader = xmlReader;
		this.clientParser = new ClientXmlParser(this, xmlReader);
	}
	
	public ClientXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
		this(xmlReader);
		this.parent = parent;
	}
	
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		// Characters outside Success and Message are skipped.
		if (STATE_DATA == state)
		{
			textbuf.append(ch, start, length);
		}
	}

	public void endDocument() throws SAXException {
		// Drops the buffer, so each instance parses just one document.
		textbuf = null;
	}
	
	public void startElement(String sNamespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
		if(localName.equals("Metadata")) {
			objState = STATE_METADATA;
		} else if(localName.equals("Success")) {
			if(objState == STATE_METADATA) {
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		} else if(localName.equals("Message")) {
			if (objState == STATE_METADATA) {
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		} else if(localName.equals("Client")) {
			if(objState == STATE_OTHER) {
				objState = STATE_CLIENT;
				textbuf.setLength(0);
			}
			// Each Client is added the moment its start tag is seen; a missing or unparsable Id
			// falls back to -1 as passed to parseInteger.
			Client result = (Client)this.clientParser.delegate();
			result.setClientId(ParamUtil.parseInteger(attributes.getValue("Id"), -1));
			
			clientList.add(result);
		}
	}
	
	public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
	{
		if(localName.equals("Metadata"))
		{
			objState = STATE_OTHER;
		}
		else if(localName.equals("ClientQuery"))
		{
			// The reader is handed back only when a parent was given; from the static helpers
			// there is none, so this handler stays installed.
			objState = STATE_OTHER; //reset state
			// return parsing to the code which called this parser
			if ( (parent != null) && (xmlReader != null)) {
				xmlReader.setContentHandler(parent);
			}
			textbuf.setLength(0);
		} else if(localName.equals("Success")) {
			if(objState == STATE_METADATA) {
				// Example: "1" sets success, while "0" leaves it false and makes
				// retrieveClientList throw.
				int iSuccess = ParamUtil.parseInteger(textbuf.toString(),-1);
				if(iSuccess == 1) success = true;
			}
		} else if(localName.equals("Message")) {
			if(objState == STATE_METADATA) {
				message = textbuf.toString();
			}
		} else if(localName.equals("Client")) {
			if(objState == STATE_CLIENT) objState = STATE_OTHER;
		}
		// Every end tag clears STATE_DATA, so only the direct text of Success or Message is kept.
		state = STATE_OTHER;
	}
	
	public boolean isSuccess()
	{
		return success;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	public Object delegate()
	{
		// Replaces the list, so delegate() must be called before parsing and its return value is
		// the list that gets filled.
		this.clientList = new java.util.ArrayList();
		xmlReader.setContentHandler(this);
		return this.clientList;
	}
	
	public static List retrieveClientList(String xml) throws Exception
	{
		Class implClass = Class.forName("org.apache.xerces.parsers.SAXParser");
		XMLReader parser = (XMLReader)implClass.newInstance();
		// do not resolve external entities or DTDs from the response
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		ClientXmlQueryParser clientXmlQueryParser = new ClientXmlQueryParser(parser);
		List clientList = (List) clientXmlQueryParser.delegate();
		// The parse is synchronous, so success and the list are final when it returns.
		parser.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
		if (clientXmlQueryParser.isSuccess())
		{
			return clientList;
		}
		
		else
		{
			// The exception text is the Message content, or null if the response had none.
			throw new GoCheckApiException(clientXmlQueryParser.getMessage());
		}
	}
	
	public static Client retrieveClient(String xml) throws Exception
	{
		Client result = null;
		List clientList = retrieveClientList(xml);
		// The first Client, or null for a successful response listing none; an unsuccessful
		// response has already thrown.
		if (!clientList.isEmpty())
		{
			result = (Client)clientList.iterator().next();
		}
		return result;
	}
}
