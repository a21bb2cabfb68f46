/*
 * Fills one PrimeBroker from the child elements of a PrimeBroker element while it holds the shared
 * SAX reader. The query parser calls delegate at each PrimeBroker start tag, which creates the
 * object and makes this the content handler. Each known field's start tag clears the buffer, and
 * its end tag copies the text into the matching setter. The PrimeBroker end tag hands the reader
 * back to the parent.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.reference.PrimeBroker;
import com.zenlerix.risk.web.util.DelegateableParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

class PrimeBrokerXmlParser extends DefaultHandler implements DelegateableParser
{
    protected PrimeBroker primeBroker = null;
    protected DefaultHandler parent = null;
    protected XMLReader  xmlReader  = null;    
    protected StringBuffer      textbuf     = new StringBuffer();

    public PrimeBrokerXmlParser(XMLReader xmlReader)
    {
        this.xmlReader = xmlReader;
    }

    public PrimeBrokerXmlParser(DefaultHandler parent, XMLReader xmlReader)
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
        // Appends every text event, including whitespace between fields; the clear at each field's
        // start tag keeps that text out of the stored value.
        textbuf.append(ch, start, length);
    }

    public void startElement(
        String namespaceURI,
        String localName,
        String qName,
        Attributes attributes)
        throws SAXException
    {
        // Each listed field starts with an empty buffer; elements not listed here do not clear it.
        if (localName.equals("Description"))
        {
            textbuf.setLength(0);
        }
        else if (localName.equals("Organization"))
        {
            textbuf.setLength(0);
        }
        else if (localName.equals("PhoneNumber"))
        {
            textbuf.setLength(0);
        }
        else if (localName.equals("FaxNumber"))
        {
            textbuf.setLength(0);
        }
        else if (localName.equals("Email"))
        {
            textbuf.setLength(0);
        }
        else if (localName.equals("PseudoPrimeBroker"))
        {
            textbuf.setLength(0);
        }
        else if (localName.equals("DestinationCode"))
        {
            textbuf.setLength(0);
        }
    }

    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("PrimeBroker"))
        {
            // Control goes back to the parent here; the parent is not notified of this end tag
            // itself.
            if (parent != null && xmlReader != null)
                xmlReader.setContentHandler(parent);
        }
        else if (localName.equals("Description"))
        {
            this.primeBroker.setDescription(textbuf.toString());
        }
        else if (localName.equals("Organization"))
        {
            this.primeBroker.setOrganizationName(textbuf.toString());
        }
        else if (localName.equals("PhoneNumber"))
        {
            this.primeBroker.setPhoneNumber(textbuf.toString());
        }
        else if (localName.equals("FaxNumber"))
        {
            this.primeBroker.setFaxNumber(textbuf.toString());
        }
        else if (localName.equals("Email"))
        {
            this.primeBroker.setEmail(textbuf.toString());
        }
        else if (localName.equals("PseudoPrimeBroker"))
        {
            // True only for the exact text Yes; for example yes, No or an empty element all give
            // false.
            this.primeBroker.setPseudoPrimeBrokerFlag(new Boolean("Yes".equals(textbuf.toString())));
        }
        else if (localName.equals("DestinationCode"))
        {
            this.primeBroker.setDestinationCode(textbuf.toString());
        }
            
    }

    public Object delegate()
    {
        // Creates a new PrimeBroker on each call. The caller gets it at once, and its fields are
        // set as the following events arrive.
        this.primeBroker = new PrimeBroker();
        xmlReader.setContentHandler(this);
        return(this.primeBroker);
    }
}
