package com.zenlerix.gocheck.core;

import com.zenlerix.gocheck.employees.Group;
import com.zenlerix.risk.web.util.DelegateableParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Customized XMLParser to parse a "Group" XML node
 */
public class GroupXmlParser extends DefaultHandler implements DelegateableParser  {
    /*
        Variables
    */
    protected Group group = null;                 // current group item to be returned
    /**
     * Null when built with the reader alone; then the end of "Group" keeps this parser as the
     * content handler.
     */
    protected DefaultHandler parent = null;     // parent parser to revert back to
    protected XMLReader xmlReader = null;       // reader to set the content handler on
    /**
     * This buffer holds only Description text, is cleared at its start tag and is read at its end
     * tag.
     */
    protected StringBuffer textbuf = new StringBuffer(); // data buffer
    private static final int STATE_DATA = 2;
    private static final int STATE_OTHER = 1;
    private int state = -1;

    /*
        Construct parser based on XMLReader
    */
    public GroupXmlParser(XMLReader xmlReader) {
        this.xmlReader = xmlReader;
        state = STATE_OTHER;
    }

    /*
        Constructor
        Sets parent
    */
    public GroupXmlParser(DefaultHandler parent, XMLReader xmlReader) {
        this(xmlReader);
        this.parent = parent;
    }

    // --- Document and Element handlers -------------------------------------

    /*
        endDocument event
    */
    public void endDocument()
        throws SAXException {
            // The buffer is cleared, not dropped, so a parser built with the reader alone can parse
            // the next document after another delegate().
            textbuf.setLength(0);
        }
    /*
        characters event
    */
    public void characters(char[] ch, int start, int length)
        throws SAXException {
            // get data if state is DATA
            if (state == STATE_DATA)
                textbuf.append(ch, start, length);
        }
    /*
        startElement event
    */
    public void startElement(String namespaceURI, String localName,
                             String qName, Attributes attributes)
        throws SAXException {            
            // Start basic types
            if (localName.equals("Description")) {
                textbuf.setLength(0);
                state = STATE_DATA;
            }
        }
    /*
        endElement event
    */
    public void endElement(String sNamespaceURI, String localName,
                           String qName)
        throws SAXException {
            // End of element
            if (localName.equals("Group")) {
                // The end of the group gives control back to the parent, which keeps the Group
                // that delegate() returned.
                if (parent != null && xmlReader != null) {
                    xmlReader.setContentHandler(parent);
                }
            } else if (localName.equals("Description")) {
                // Needs delegate() to have run first, or group is null.
                group.setDescription(textbuf.toString());
                state = STATE_OTHER;
            }
            // Runs after every end tag, so text is only collected while inside Description.
            state = STATE_OTHER;
        }
    /*
        delegate
        Set ourself as contentHandler and return group
    */
    public Object delegate() {
        // Create new group
        group = new Group();
        // Register ourself
        xmlReader.setContentHandler(this);
        // Each call makes a new Group, so groups that follow one another never share a single
        // object.
        state = STATE_OTHER;
        return group;
    }
}
