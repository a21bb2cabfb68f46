/*
 * Fills one PrimeBrokerAccount from the children of a PrimeBrokerAccount element by taking over a
 * SAX reader from a parent handler. delegate creates the account, makes this the content handler
 * and returns the account so the parent can store it. Each known child's start clears the shared
 * buffer, characters gathers its text, and the child's end maps the text onto a field: FundId is
 * parsed as a long and AccountType is turned into a code. The closing PrimeBrokerAccount tag puts
 * the parent back as content handler.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBrokerAccount;
import com.zenlerix.gocheck.reference.PrimeBrokersAccountTypes;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Class: FundPrimeBrokerAccountsXmlParser
 * Extends: DefaultHandler
 * Implements: DelegateableParser
 *
 */
public class FundPrimeBrokerAccountsXmlParser extends DefaultHandler implements DelegateableParser
{
  /**
   * Replaced on each delegate call and null before the first, so every PrimeBrokerAccount element
   * fills its own instance.
   */
  protected PrimeBrokerAccount primeBrokerAccount = null;
  protected DefaultHandler	parent = null;
  protected XMLReader xmlReader = null;
  /**
   * characters appends here unconditionally, so only the resets at known children's starts keep
   * surrounding whitespace out of the values.
   */
  protected StringBuffer textbuf = new StringBuffer();

  /**
   * Class Constructor
   *
   */
  public FundPrimeBrokerAccountsXmlParser(XMLReader xmlReader)
  {
    this.xmlReader = xmlReader;
  }

  /**
   * Class Constructor
   *
   */
  public FundPrimeBrokerAccountsXmlParser(DefaultHandler parent, XMLReader xmlReader)
  {
    this(xmlReader);
    this.parent = parent;
  }

  /**
   * Receive notification of the end of a document.
   *
   */
  public void endDocument()
    throws org.xml.sax.SAXException
  { }

  /**
   * Receive notification of character data.
   *
   */
  public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException
  {
    textbuf.append(ch, start, length);
  }

  /**
   * Receive notification of the start of an element.
   *
   */
  public void startElement (String namespaceURI, String localName, String qName, Attributes attributes)
    throws org.xml.sax.SAXException
  {
    
  	// Only these six children clear the buffer; text from other elements accumulates but is never
  	// stored.
  	if (localName.equals("FundId")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("FundShortName")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("PrimeBrokerCode")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("PrimeBroker")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("AccountType")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("GFSCashAccount")) {
        textbuf.setLength(0);
      }
  }

  /**
   * Receive notification of the end of an element.
   *
   */
  public void endElement(String sNamespaceURI, String localName, String qName)
    throws org.xml.sax.SAXException
  {
	  	if (localName.equals("PrimeBrokerAccount")) {
	      // Without a parent the reader keeps this handler after the account closes.
	      if (parent != null && xmlReader != null) {
	        xmlReader.setContentHandler(parent);
	      }
	    }
	  	else if (localName.equals("FundId")) {
	  		this.primeBrokerAccount.setFundId(ParamUtil.parseLong(textbuf.toString()));
		}
	    else if (localName.equals("FundShortName")) {
	      this.primeBrokerAccount.setFundShortName(textbuf.toString());
	    }
	    else if (localName.equals("PrimeBrokerCode")) {
	      // Element names and setters differ: PrimeBrokerCode goes to setPrimeBroker, PrimeBroker
	      // to setPrimeBrokerDescription, and GFSCashAccount to setShortName.
	      this.primeBrokerAccount.setPrimeBroker(textbuf.toString());
	    }
	    else if (localName.equals("PrimeBroker")) {
	      this.primeBrokerAccount.setPrimeBrokerDescription(textbuf.toString());
	    }
	    else if (localName.equals("AccountType")) {
	    	// Blank or whitespace-only AccountType text stores -1; any other text is looked up as
	    	// a description through a new PrimeBrokersAccountTypes, and its code is stored. For
	    	// example, "  " stores -1.
	    	this.primeBrokerAccount.setPrimeBrokerAccountTypeId(
	    			(textbuf.toString() != null && textbuf.toString().trim().length() > 0) 
	    				? new PrimeBrokersAccountTypes().createFromDescription(textbuf.toString()).getCode()
	    				:-1);  		 		
	      
	      
	    }
	    else if (localName.equals("GFSCashAccount")) {
	      this.primeBrokerAccount.setShortName(textbuf.toString());
	    }
  }

  /**
   * Delegate to this parser
   *
   */
  public Object delegate()
  {
    this.primeBrokerAccount = new PrimeBrokerAccount();
    // All later events come here until endElement hands the reader back.
    xmlReader.setContentHandler(this);
    return primeBrokerAccount;
  }
}
