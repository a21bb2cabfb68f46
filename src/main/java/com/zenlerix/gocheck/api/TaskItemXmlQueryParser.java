/*
 * SAX handler for a TaskItemQuery XML response. It records the Success and Message values from the
 * Metadata block and gathers each TaskItem element into a list by delegating it to
 * TaskItemXmlParser. Two state fields drive it: objState tracks the open block, and state marks
 * when character data goes into textbuf. The static helpers create a Xerces reader, register the
 * parser through delegate(), parse, and throw unless Success was 1. It can also run nested under a
 * parent handler, handing the reader back when TaskItemQuery closes.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.TaskItemXmlParser;
import com.zenlerix.gocheck.tasks.TaskItem;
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

public class TaskItemXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    private boolean success = false;
    private String message = null;
    /**
     * Holds STATE_DATA while the text of Success or Message is being collected; characters()
     * ignores all other text.
     */
    private int state = STATE_OTHER;
    /**
     * Holds STATE_METADATA inside Metadata, STATE_TASK_ITEM inside a TaskItem, and STATE_OTHER
     * elsewhere.
     */
    private int objState = STATE_OTHER;
    private TaskItemXmlParser taskItemXmlParser = null;
    
    private final static int STATE_OTHER = 0;
    private final static int STATE_METADATA = 1;
    private final static int STATE_DATA = 2;
    private final static int STATE_TASK_ITEM = 3;

    /**
     * delegate() replaces this list, so callers must keep the list that delegate() returns rather
     * than any earlier one.
     */
    protected List taskItemList = null;
    
    protected DefaultHandler parent = null;
    protected XMLReader xmlReader = null;
    protected StringBuffer textbuf = new StringBuffer();
    
    public TaskItemXmlQueryParser()
    {
        super();
        
        taskItemList = new ArrayList();
    }

    /**
     * Only the constructors that take a reader set xmlReader and create taskItemXmlParser, and
     * delegate() and TaskItem handling both need them.
     */
    public TaskItemXmlQueryParser(XMLReader xmlReader)
    {
        this();
        
        state = STATE_OTHER;
        objState = STATE_OTHER;
        
        this.xmlReader = xmlReader;
        
        taskItemXmlParser = new TaskItemXmlParser(this, xmlReader);
    }

    public TaskItemXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        if (state == STATE_DATA)
            textbuf.append(ch, start, length);
    }
    
    public void endDocument() throws SAXException
    {
        // With the buffer dropped at the end of the document, a second parse with the same
        // instance would find textbuf null.
        textbuf = null;
    }
    
    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (localName.equals("Metadata"))
            objState = STATE_METADATA;
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                state = STATE_DATA;
                // Clearing the buffer here means it holds only this element's text when endElement
                // reads it.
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
        else if (localName.equals("TaskItem"))
        {
            // objState changes only when no other block is open, but every TaskItem start this
            // handler sees is delegated and added.
            if (objState == STATE_OTHER)
            {
                objState = STATE_TASK_ITEM;
                textbuf.setLength(0);
            }
            
            // The child parser was built with this handler as its parent, and its delegate()
            // supplies the TaskItem that is added.
            TaskItem result = (TaskItem) taskItemXmlParser.delegate();
            taskItemList.add(result);
        }
    }
    
    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
            objState = STATE_OTHER;
        else if (localName.equals("TaskItemQuery"))
        {
            objState = STATE_OTHER;
            
            // When nested, the reader goes back to the parent so that it receives the elements
            // after TaskItemQuery.
            if (parent != null && xmlReader != null)
                xmlReader.setContentHandler(parent);
            
            textbuf.setLength(0);
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // Text that parses to 1 sets success; any other value, such as 0, leaves it false.
                int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);
    
                if (iSuccess == 1)
                    success = true;
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
                message = textbuf.toString();
        }
        else if (localName.equals("TaskItem"))
        {
            if (objState == STATE_TASK_ITEM)
                objState = STATE_OTHER;
        }
        else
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
        // A new list is made on each call and returned, so the items added during the next parse
        // land in the object the caller holds.
        taskItemList = new ArrayList();
        
        // reset content handler for this parser
        xmlReader.setContentHandler(this);
        
        return taskItemList;
    }
    
    public static List retrieveTaskItemList(String xml) throws Exception
    {
        // Xerces is loaded by class name, so it must be on the classpath at run time.
        Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader reader = (XMLReader) clazz.newInstance();

        // the response comes from a remote server, so external entities and DTDs are not loaded
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        TaskItemXmlQueryParser parser = new TaskItemXmlQueryParser(reader);
        List taskItemList = (List) parser.delegate();

        // reader will create an entry in the taskItemList object which 
        // was created when delegate was called above
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));

        // The exception carries the Message text, which stays null if the response had no Message
        // element.
        if (!parser.isSuccess())
        	throw new GoCheckApiException(parser.getMessage());
        
        return taskItemList;
    }
    
	public static TaskItem retrieveTaskItem(String xml) throws Exception
	{
	    TaskItem result = null;
	    List taskItemList = retrieveTaskItemList(xml);
	    // Only the first item is used; an empty list yields null rather than an exception.
	    if (!taskItemList.isEmpty())
	    	result = (TaskItem) taskItemList.iterator().next();
	    
	    return result;
	}
}
