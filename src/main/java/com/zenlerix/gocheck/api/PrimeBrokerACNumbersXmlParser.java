/*
 * Fills one PrimeBrokerACNumber from the events inside a PrimeBrokerAccount element, taking over
 * the shared reader while that element is open. A query parser calls delegate to install it and
 * get the new object. The AccountNumber text is stored on its close tag, and the
 * PrimeBrokerAccount close tag hands the reader back to the parent.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBrokerACNumber;
import com.zenlerix.risk.web.util.DelegateableParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class PrimeBrokerACNumbersXmlParser extends DefaultHandler implements DelegateableParser
{
    protected PrimeBrokerACNumber primeBrokerACNumber = null;
    protected DefaultHandler parent = null;
    protected XMLReader  xmlReader  = null;    
    protected StringBuffer      textbuf     = new StringBuffer();

    public PrimeBrokerACNumbersXmlParser(XMLReader xmlReader)
    {
        this.xmlReader = xmlReader;
    }

    public PrimeBrokerACNumbersXmlParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }

    public void endDocument() throws SAXException
    {
    }

    public void characters(char ch[], int start, int length)
        throws SAXException
    {
        // Text is appended unconditionally; startElement clears it at AccountNumber so that only
        // that element's text is stored.
        textbuf.append(ch, start, length);
    }

    public void startElement(
        String namespaceURI,
        String localName,
        String qName,
        Attributes attributes)
        throws SAXException
    {
        if (localName.equals("AccountNumber"))
        {
            textbuf.setLength(0);
        }
    }

    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("PrimeBrokerAccount"))
        {
            if (parent != null && xmlReader != null)
                xmlReader.setContentHandler(parent);
        }
        else if (localName.equals("AccountNumber"))
        {
            // primeBrokerACNumber is set only by delegate, so delegate must have run before this
            // element closes.
            this.primeBrokerACNumber.setAccountNumber(textbuf.toString());
        }
    }

    public Object delegate()
    {
        this.primeBrokerACNumber = new PrimeBrokerACNumber();
        xmlReader.setContentHandler(this);
        return(this.primeBrokerACNumber);
    }
}
