/*
 * Parses a client-groups query response with SAX. The Metadata block gives the Success flag and
 * Message text, and each ClientGroup element adds one ClientGroup built from its ClientId,
 * GroupCategoryId and GroupCode attributes. retrieveClientGroupsList makes a Xerces reader, calls
 * delegate() to install this handler and get the result list, and then parses the string. A
 * ClientGroupsXmlParser child on the same reader takes each group's nested content.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.ClientGroup;
import com.zenlerix.gocheck.core.ClientGroupsXmlParser;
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
 * Episodic parser for all groups returned from a request
 * 
 *
 */

public class ClientGroupsXmlQueryParser extends org.xml.sax.helpers.DefaultHandler implements DelegateableParser {
	
	/**
	 * True only when Metadata/Success text parses to 1; a missing or other value makes
	 * retrieveClientGroupsList throw.
	 */
	private boolean success = false;
	private String message = null;

	/**
	 * STATE_DATA switches on text buffering for Success and Message inside Metadata only.
	 */
	private int state = STATE_OTHER;
	/**
	 * Marks the enclosing block: Metadata, a ClientGroup, or neither.
	 */
	private int objState = STATE_OTHER;
	private ClientGroupsXmlParser clientGroupParser = null;
	
	private static final int STATE_OTHER = 0;
	private static final int STATE_METADATA = 1;
	private static final int STATE_DATA = 2;
	private static final int STATE_CLIENT_GROUP = 3;
	
	protected List clientList = null;
	protected DefaultHandler parent = null;
	protected XMLReader xmlReader = null;
	
	/**
	 * Variable used to buffer PCDATA
	 */
	protected StringBuffer textbuf = new StringBuffer();
	
	public ClientGroupsXmlQueryParser() {
		this.clientList = new ArrayList();
	}
	
	public ClientGroupsXmlQueryParser (XMLReader xmlReader) {
		this();
		state = STATE_OTHER;
		objState = STATE_OTHER;
		this.xmlReader = xmlReader;
		this.clientGroupParser = new ClientGroupsXmlParser(this, xmlReader);
	}
	
	public ClientGroupsXmlQueryParser(DefaultHandler parent, XMLReader xmlReader) {
		this(xmlReader);
		this.parent = parent;
	}
	
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		// Text anywhere else is skipped.
		if (STATE_DATA == state)
		{
			textbuf.append(ch, start, length);
		}
	}

	public void endDocument() throws SAXException {
		// The buffer is discarded, so one instance parses one document.
		textbuf = null;
	}
	
	public void startElement(String sNamespaceURI, String localName, String qName, Attributes attributes) throws SAXException
	{
		if(localName.equals("Metadata"))
		{
			objState = STATE_METADATA;
		}
		else if(localName.equals("Success"))
		{
			if(objState == STATE_METADATA)
			{
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		}
		else if(localName.equals("Message"))
		{
			if (objState == STATE_METADATA)
			{
				state = STATE_DATA;
				textbuf.setLength(0);
			}
		}
		else if(localName.equals("ClientGroup")) 
		{
			if(objState == STATE_OTHER)
			{
				objState = STATE_CLIENT_GROUP;
				textbuf.setLength(0);
			}
			// The group is filled from attributes and listed as soon as its start tag is seen.
			// Numeric ids fall back to -1 as passed to parseInteger, while GroupCode is stored as
			// the raw attribute value.
			ClientGroup result = (ClientGroup)this.clientGroupParser.delegate();
			result.setClientId(ParamUtil.parseInteger(attributes.getValue("ClientId"), -1));
			result.setGroupCategoryId(ParamUtil.parseInteger(attributes.getValue("GroupCategoryId"), -1));
			result.setGroupCode(attributes.getValue("GroupCode"));
			
			clientList.add(result);
		}
	}
	
	public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
	{
		if(localName.equals("Metadata"))
		{
			objState = STATE_OTHER;
		}
		else if(localName.equals("ClientGroupsQuery"))
		{
			// The reader returns to the parent only if one was supplied; the static helpers supply
			// none.
			objState = STATE_OTHER; //reset state
			// return parsing to the code which called this parser
			if ( (parent != null) && (xmlReader != null))
			{
				xmlReader.setContentHandler(parent);
			}
			textbuf.setLength(0);
		}
		else if(localName.equals("Success"))
		{
			if(objState == STATE_METADATA)
			{
				// Example: "1" sets success; "0" leaves it false.
				int iSuccess = ParamUtil.parseInteger(textbuf.toString(),-1);
				if(iSuccess == 1) success = true;
			}
		}
		else if(localName.equals("Message"))			
		{
			if(objState == STATE_METADATA)
			{
				message = textbuf.toString();
			}
		}
		else if(localName.equals("ClientGroup"))
		{
			if(objState == STATE_CLIENT_GROUP) objState = STATE_OTHER;
		}
		// Every end tag stops buffering, so only the direct text of Success or Message is kept.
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
		// Replaces the list on each call; the caller must use the returned reference.
		this.clientList = new java.util.ArrayList();
		xmlReader.setContentHandler(this);
		return this.clientList;
	}
	
	public static List retrieveClientGroupsList(String xml) throws Exception
	{
		Class implClass = Class.forName("org.apache.xerces.parsers.SAXParser");
		XMLReader parser = (XMLReader)implClass.newInstance();
		// do not resolve external entities or DTDs from the response
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		ClientGroupsXmlQueryParser clientGroupsParser = new ClientGroupsXmlQueryParser(parser);
		List clientGroupList = (List)clientGroupsParser.delegate();
		// Synchronous parse: the list and flags are complete when this returns.
		parser.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
		if (clientGroupsParser.isSuccess())
		{
			return clientGroupList;
		}
		else
		{
			// The message is null if the response had no Metadata/Message element.
			throw new GoCheckApiException(clientGroupsParser.getMessage());
		}
	}
	
	public static ClientGroup retrieveClientGroups(String xml) throws Exception
	{
		ClientGroup result = null;
		List clientGroupList = retrieveClientGroupsList(xml);
		// The first group, or null when a successful response lists none.
		if (!clientGroupList.isEmpty())
		{
			result = (ClientGroup)clientGroupList.iterator().next();
		}
		return result;
	}
}
