/*
 * Parses a groups query response with SAX, collecting Group objects into a list and reading the
 * Metadata Success and Message values. The static entry point builds a Xerces reader, calls
 * delegate to install this handler and get the list, then parses the whole string. On each Group
 * start tag the handler asks a GroupXmlParser to take over the reader and adds the object it
 * returns. objState records which section is open, and state decides whether characters are
 * buffered. The list is returned only when Success reads as 1; otherwise a GoCheckApiException
 * carries the Message.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.GroupXmlParser;
import com.zenlerix.gocheck.employees.Group;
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

class GroupXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    /**
     * Stays false unless a Success element inside Metadata holds text that parses to 1.
     */
    private boolean     success = false;
    private String      message = null;

    /**
     * Only STATE_DATA lets characters reach textbuf; endElement puts it back to STATE_OTHER after
     * every close tag.
     */
    private int state           = STATE_OTHER;
    /**
     * Tracks the open section, Metadata or Group, so that Success and Message are read only inside
     * Metadata.
     */
    private int objState        = STATE_OTHER;
    
    private GroupXmlParser groupParser = null;
    
    private static final int STATE_OTHER                = 0;
    private static final int STATE_METADATA             = 1;
    private static final int STATE_DATA                 = 2;
    private static final int STATE_GROUP                = 3;        

    protected List          groupList    = null;
    protected DefaultHandler    parent      = null;
    protected XMLReader         xmlReader   = null;
    protected StringBuffer      textbuf     = new StringBuffer();
    
    public GroupXmlQueryParser()
    {
        this.groupList = new ArrayList();
    }

    public GroupXmlQueryParser(XMLReader xmlReader)
    {
        this();
        this.state      = STATE_OTHER;
        this.objState   = STATE_OTHER;
        this.xmlReader  = xmlReader;
        // The child parser shares this reader and gets this handler as its parent, so it can hand
        // events back when its element ends.
        this.groupParser  = new GroupXmlParser(this, xmlReader);
    }

    public GroupXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }

    public void characters(char ch[], int start, int length) throws SAXException
    {
        if (state == STATE_DATA)
            textbuf.append(ch, start, length);
    }

    public void endDocument() throws SAXException
    {
        // The buffer is dropped once the document ends, so an instance serves a single parse.
        textbuf = null;
    }

    public void startElement(
        String namespaceURI,
        String localName,
        String qName,
        Attributes attributes)
        throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_METADATA;
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                state = STATE_DATA;
                // Clearing here drops any text buffered before the tag, so only this element's
                // content is kept.
                textbuf.setLength(0);
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
            {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }
        else if (localName.equals("Group"))
        {
            // Only a Group start seen while no section is open switches to STATE_GROUP; the
            // delegation below runs for every Group.
            if (objState == STATE_OTHER)
            {
                objState = STATE_GROUP;
                state = STATE_DATA;
                textbuf.setLength(0);                
            }

            // delegate makes the child parser the reader's content handler, so the rest of this
            // element's events go to it and the returned Group is filled in as parsing continues.
            // The Name attribute is set here because the child never sees this start tag.
            Group result = (Group) this.groupParser.delegate();
            result.setGroup(attributes.getValue("Name"));
            this.groupList.add(result);
        }
    }

    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        else if (localName.equals("GroupsQuery"))
        {
            objState = STATE_OTHER;
            // Returning control lets an enclosing parser keep handling events after the query
            // element closes; when used standalone, parent is null and nothing is switched.
            if (parent != null && xmlReader != null)
                xmlReader.setContentHandler(parent);

            textbuf.setLength(0);
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // Only a value of exactly 1 sets success; for example 0, an empty string or
                // non-numeric text leaves it false.
                int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);
                if (iSuccess == 1)
                {
                    success = true;
                }
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
                message = textbuf.toString();
        }
        else if (localName.equals("Group"))
        {
            if (objState == STATE_GROUP)
            {
            	Group result = new Group(textbuf.toString());
                groupList.add(result);
                objState = STATE_OTHER;
            }
        }

        // Reset after every close tag so whitespace between elements is not collected.
        state = STATE_OTHER;
    }

    public boolean isSuccess()
    {
        return this.success;
    }

    public String getMessage()
    {
        return this.message;
    }
    
    public Object delegate()
    {
        // Each call starts a new list and installs this handler; the caller keeps the returned
        // reference, which the parse then fills.
        this.groupList = new ArrayList();
        this.xmlReader.setContentHandler(this);
        return(this.groupList);
    }

    public static List retrieveGroupList(String xml) throws Exception
    {
        // The Xerces SAX parser is loaded by class name, so it must be on the classpath; otherwise
        // Class.forName throws.
        Class  clazz     = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader   reader  = (XMLReader) clazz.newInstance();
        // do not resolve external entities or DTDs from the response
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        GroupXmlQueryParser  parser  = new GroupXmlQueryParser(reader);
        // delegate must run before parse so this handler receives the events and the list to
        // return is fixed.
        List groupList = (List) parser.delegate();
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
        if (parser.isSuccess())
        {
            return(groupList);            
        }
        // The message is null when the response has no Message inside Metadata.
        throw new GoCheckApiException(parser.getMessage());
    }
}
