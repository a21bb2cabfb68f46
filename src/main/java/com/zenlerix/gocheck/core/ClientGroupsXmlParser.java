/*
 * Reads the text of one ClientGroup element into a ClientGroup, then returns parsing to an
 * enclosing handler. delegate() creates an empty ClientGroup, makes this the reader's content
 * handler and returns it right away. startElement clears the shared text buffer at each recognised
 * tag, characters appends text, and endElement stores the buffer into the short name or one of the
 * two descriptions. The closing ClientGroup tag switches the reader back to the parent.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DelegateableParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ClientGroupsXmlParser extends DefaultHandler implements DelegateableParser {
    /**
     * Null until delegate() runs; endElement for a text element needs delegate() to have been
     * called first.
     */
    protected ClientGroup clientGroup = null;
    protected DefaultHandler parent = null;
    protected XMLReader xmlReader = null;
    protected StringBuffer textbuf = new StringBuffer();

    public ClientGroupsXmlParser(XMLReader xmlReader) {
        this.xmlReader = xmlReader;
    }

    public ClientGroupsXmlParser(DefaultHandler parent, XMLReader xmlReader) {
        this(xmlReader);
        this.parent = parent;
    }

    @Override
    /**
     * Start Element
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
        if(localName.equals("ClientId")) {
            textbuf.setLength(0);
        }
        if(localName.equals("ClientShortName")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("GroupCategoryDescription")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("GroupDescription")) {
            textbuf.setLength(0);
        }
    }

    @Override
    /**
     * End Element
     */
    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException {
        // This heads an else-if chain, so the closing ClientGroup tag only switches handlers and
        // sets no field.
        if(localName.equals("ClientGroup")) {
            if(parent != null && xmlReader != null) {
                xmlReader.setContentHandler(parent);
            }
        }
        else if(localName.equals("ClientShortName")) {
            clientGroup.setClientShortName(textbuf.toString());
        }
        else if(localName.equals("GroupCategoryDescription")) {
            clientGroup.setGroupCategoryDescription(textbuf.toString());
        }
        else if(localName.equals("GroupDescription")) {
            clientGroup.setGroupDescription(textbuf.toString());
        }
    }

    @Override
    public void characters (char ch[], int start, int length) throws SAXException {
        textbuf.append(ch, start, length);
    }

    /**
     * End document
     */
    public void endDocument() throws SAXException {
    }

    /**
     * Delegate the work to this parser.
     */
    public Object delegate() {
        // A new group per call, returned before it is filled; its ids and group code keep the -1
        // and null defaults because no branch here sets them.
        clientGroup = new ClientGroup();
        xmlReader.setContentHandler(this);
        return clientGroup;
    }
}
