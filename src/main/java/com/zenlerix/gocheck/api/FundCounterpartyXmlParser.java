/*
 * Fills one FundCounterparty from the child elements of a FundCounterparty element during a SAX
 * parse, then hands the reader back to the handler that called it. A parent handler calls delegate
 * when it meets the opening tag. Delegate creates a fresh object, makes this the reader's content
 * handler and returns the object, so the parent can store it before its fields are filled. Each
 * known child's start clears the shared text buffer, characters collects the text, and the child's
 * end copies it into the matching setter. The closing FundCounterparty tag restores the parent as
 * content handler.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.FundCounterparty;
import com.zenlerix.risk.web.util.DelegateableParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Class: FundCounterpartyXmlParser
 * Extends: DefaultHandler
 * Implements: DelegateableParser
 *
 */
public class FundCounterpartyXmlParser extends DefaultHandler implements DelegateableParser
{
  /**
   * The object being filled; null until delegate runs and replaced on every delegate call, so each
   * FundCounterparty element gets its own instance.
   */
  protected FundCounterparty fundCounterParty = null;
  protected DefaultHandler	parent = null;
  protected XMLReader xmlReader = null;
  /**
   * characters appends to this buffer without any check, so only the reset at a known child's
   * start keeps earlier text, such as whitespace between tags, out of the stored value.
   */
  protected StringBuffer textbuf = new StringBuffer();

  /**
   * Class Constructor
   *
   */
  public FundCounterpartyXmlParser(XMLReader xmlReader)
  {
    this.xmlReader = xmlReader;
  }

  /**
   * Class Constructor
   *
   */
  public FundCounterpartyXmlParser(DefaultHandler parent, XMLReader xmlReader)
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
    // Only these five children clear the buffer; text inside any other element keeps accumulating
    // but is never read.
    if (localName.equals("ClientShortName")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("FundShortName")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("CounterpartyShortName")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("ParticipantId")) {
      textbuf.setLength(0);
    }
    else if (localName.equals("SubmitToCounterParty")) {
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
    if (localName.equals("FundCounterparty")) {
      // With the single-argument constructor there is no parent, so the reader keeps this handler
      // after the element closes.
      if (parent != null && xmlReader != null) {
        xmlReader.setContentHandler(parent);
      }
    }
    else if (localName.equals("ClientShortName")) {
      fundCounterParty.setClientshortName(textbuf.toString());
    }
    else if (localName.equals("FundShortName")) {
      fundCounterParty.setFundshortName(textbuf.toString());
    }
    else if (localName.equals("CounterpartyShortName")) {
      fundCounterParty.setCounterpartyShortName(textbuf.toString());
    }
    else if (localName.equals("ParticipantId")) {
      fundCounterParty.setParticipantId(textbuf.toString());
    }
    else if (localName.equals("SubmitToCounterParty")) {
      // Only the exact text "Yes" gives true; "yes", "Y", " Yes" with spaces or an empty element
      // all give false.
      fundCounterParty.setSubmitToCounterparty(new Boolean("Yes".equals(textbuf.toString())));
    }
  }

  /**
   * Delegate to this parser
   *
   */
  public Object delegate()
  {
    this.fundCounterParty = new FundCounterparty();
    // From here on the reader sends every event to this handler until endElement restores the
    // parent.
    xmlReader.setContentHandler(this);
    return fundCounterParty;
  }
}
