/*
 * Reads the same ClientQuery response layout as ClientXmlQueryParser: a Metadata block with
 * Success and Message, and Client elements carrying an Id attribute. retrieveClientList builds a
 * Xerces reader and calls delegate() to install this handler and obtain the result list. It then
 * parses the XML string and returns the list, or throws GoCheckApiException carrying the Message
 * text. Each Client's nested content goes to a ClientXmlParser child that shares the reader and
 * has this handler as its parent. The state and objState fields let one handler tell metadata text
 * from client data.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import java.io.CharArrayReader;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
* Episodic parser for all Clients returned from a query
* 
* 
*/
class ClientXmlQueryResultParser extends org.xml.sax.helpers.DefaultHandler implements DelegateableParser
{
	/**
	 * Becomes true only when the Success text inside Metadata parses to 1; it is never set back to
	 * false.
	 */
	private boolean success = false;
	/**
	 * Holds the last Metadata/Message text, or null if none appeared.
	 */
	private String message = null;

	/**
	 * Holds STATE_DATA only while inside Success or Message within Metadata, which is when
	 * characters are buffered.
	 */
	private int state = STATE_OTHER;
	/**
	 * Records whether the parser is inside Metadata, inside a Client, or neither; it decides
	 * whether Success and Message count.
	 */
	private int objState = STATE_OTHER;
	private com.zenlerix.gocheck.core.ClientXmlParser clientParser = null;
	
	/**
	 * state only takes STATE_OTHER and STATE_DATA, while objState takes STATE_OTHER,
	 * STATE_METADATA and STATE_CLIENT.
	 */
	private final static int STATE_OTHER = 0;
	private final static int STATE_METADATA = 1;
	private final static int STATE_DATA = 2;
	private final static int STATE_CLIENT = 3;

	/**
	 * reference to the parent handler
	 */
	protected org.xml.sax.helpers.DefaultHandler parent = null;
	
	/**
	 * reference to the reader that uses this parser
	 */
	protected XMLReader xmlReader = null;
	
	/**
	 * list of all clients found using this Parser
	 */
	protected java.util.List clientList = null;

	/**
	 * default constructor, creates the client list
	 */
	public ClientXmlQueryResultParser()
	{
		this.clientList = new java.util.ArrayList();
	}

	/**
	 * creates a parser reading from the given reader, sets the state to STATE_OTHER
	 */
	public ClientXmlQueryResultParser(XMLReader xmlReader)
	{
		this();
		state = STATE_OTHER;
		objState = STATE_OTHER;
		this.xmlReader = xmlReader;
		// The child shares the reader, so calling its delegate() from startElement moves events to
		// it mid-parse.
		this.clientParser = new com.zenlerix.gocheck.core.ClientXmlParser(this, xmlReader);
	}

	/**
	 * creates a parser that returns parsing to the given parent handler when done
	 */
	public ClientXmlQueryResultParser(org.xml.sax.helpers.DefaultHandler parent, XMLReader xmlReader)
	{
		this(xmlReader);
		this.parent = parent;
	}
	
	
	
	/**
	 * Variable used to buffer PCDATA
	 */
	protected StringBuffer textbuf = new StringBuffer();
	/**
	 * standard SAX2 callback method for accepting element contents
	 *
	 * @param ch the characters read
	 * @param start the starting offset in the character array
	 * @param length the number of characters read
	 * @throws org.xml.sax.SAXException
	 */
	public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException
	{
		// Text outside Success and Message never reaches the buffer.
		if (STATE_DATA == state)
		{
			textbuf.append(ch, start, length);
		}
	}

	/**
	 * standard SAX2 callback method for event triggered when document parse ends
	 *
	 * @throws org.xml.sax.SAXException
	 */
	public void endDocument() throws org.xml.sax.SAXException
	{
		// After the document ends the buffer is gone, so one instance parses one document.
		textbuf = null;
	}

	/**
	 * standard SAX2 callback method for an element start event
	 *
	 * @param namespaceURI the element's namespace
	 * @param localName the element's local name
	 * @param qName the element's qualified name
	 * @param attributes the element's attributes
	 * @throws org.xml.sax.SAXException
	 */
   public void startElement (String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
   {
      if ( localName.equals("Metadata") )
      {
         objState = STATE_METADATA;
      }
      else if ( localName.equals("Success") )
      {
         // Success only counts inside Metadata; elsewhere it is ignored.
         if ( objState == STATE_METADATA )
         {
            state = STATE_DATA;
            textbuf.setLength(0);
         }
      }
      else if ( localName.equals("Message") )
      {
         if ( objState == STATE_METADATA )
         {
            state = STATE_DATA;
            textbuf.setLength(0);
         }
      }
		else if ( localName.equals("Client") )
		{			
			// objState moves to STATE_CLIENT only from STATE_OTHER. A Client start inside Metadata
			// keeps the Metadata state, but the Client is still created and listed.
			if ( objState == STATE_OTHER )
			{
				objState = STATE_CLIENT;
				textbuf.setLength(0);
			}
			
			// The Client is listed as soon as its start tag arrives; a missing or unparsable Id
			// falls back to -1 as passed to parseInteger.
			Client result = (Client)this.clientParser.delegate();
			result.setClientId(ParamUtil.parseInteger(attributes.getValue("Id"), -1));
			clientList.add(result);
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
	public void endElement(String sNamespaceURI, String localName, String qName) throws org.xml.sax.SAXException
	{
		if ( localName.equals("Metadata") )
		{
			objState = STATE_OTHER;
		}
		else if ( localName.equals("ClientQuery") )
		{
			// The reader returns to the parent only when one was given; retrieveClientList gives
			// none, so this handler stays installed.
			objState = STATE_OTHER; // reset state
			// return parsing to the code which called this parser
			if ( (parent != null) && (xmlReader != null) )
				xmlReader.setContentHandler(parent);
			textbuf.setLength(0);
		}
		else if ( localName.equals("Success") )
		{
			if ( objState == STATE_METADATA )
			{
				// Worked case: text "1" gives 1 and sets success; "0" gives 0 and leaves it false.
				int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);
				if ( iSuccess == 1) success = true;
			}
		}
		else if ( localName.equals("Message") )
		{
			if ( objState == STATE_METADATA )
			{
				// An empty Message element yields an empty string, not null.
				message = textbuf.toString();
			}
		}
		else if ( localName.equals("Client") )
		{
			if ( objState == STATE_CLIENT ) objState = STATE_OTHER;
			
		}
		// Every end tag clears STATE_DATA, nested ones included, so only the direct text of
		// Success or Message is kept.
		state = STATE_OTHER; // reset state
	} //endElement


	/**
	 * Tells whether the xml service request was successful or not
	 *
	 * @return boolean
	 */
	public boolean isSuccess()
	{
		return success;
	}

	/**
	 * Retrieves the message returned by the xml service request
	 *
	 * @return the message
	 */
	public String getMessage()
	{
		return message;
	}
	
	/**
	 * Starts parsing with this handler.
	 * @return the List that collects the parsed Clients.
	 */

	public Object delegate()
	{
		// Replaces the list, so any earlier list stops growing and the caller must use the
		// reference returned here.
		this.clientList = new java.util.ArrayList();
		xmlReader.setContentHandler(this);
		return this.clientList;
	}
	
	public static List retrieveClientList(String xml) throws Exception
	{
		// Loading Xerces by class name makes it a runtime requirement: without it on the classpath
		// this throws before any parsing.
		Class implClass = Class.forName("org.apache.xerces.parsers.SAXParser");
		XMLReader parser = (XMLReader)implClass.newInstance();
		// do not resolve external entities or DTDs from the response
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		ClientXmlQueryResultParser clientParser = new ClientXmlQueryResultParser(parser);
		List clientList = (List) clientParser.delegate();
		// The parse is synchronous, so the list and the flags are complete when it returns.
		parser.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
		if (clientParser.isSuccess())
		{
			return clientList;
		}
		else
		{
			// A response without Success=1 throws even if Client elements were collected.
			throw new GoCheckApiException(clientParser.getMessage());
		}
	}
	
	public static Client retrieveClient(String xml) throws Exception
	{
		Client result = null;
		List clientList = retrieveClientList(xml);
		if (!clientList.isEmpty())
		{
			// The first Client in document order, or null for a successful response with no Client
			// elements.
			result = (Client)clientList.iterator().next();
		}
		return result;
	}

}
