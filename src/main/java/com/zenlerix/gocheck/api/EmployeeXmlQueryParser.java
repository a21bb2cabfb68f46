/*
 * Reads an employee query response through SAX callbacks, adding one Employee per Employee element
 * and taking the Success and Message values from Metadata. retrieveEmployeeList creates a Xerces
 * reader, makes this handler current with delegate(), and parses the string. It then returns the
 * list when success was set, or throws GoCheckApiException otherwise. The contents of each
 * Employee are filled by employeeParser, which shares this handler and the reader. objState tracks
 * the section being read, while state gates the text capture.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.employees.Employee;
import com.zenlerix.gocheck.employees.EmployeeXmlParser;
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

class EmployeeXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    /**
     * Stays false unless Metadata holds a Success whose text parses to exactly 1.
     */
    private boolean success = false;
    private String message = null;
    private int state = STATE_OTHER;
    /**
     * Tracks which section is open (Metadata or Employee), independently of state.
     */
    private int objState = STATE_OTHER;
    private EmployeeXmlParser employeeParser = null;
    
    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;
    private static final int STATE_EMPLOYEE = 3;
    

    protected List employeeList = null;
    /**
     * When set, this handler is replaced by the parent once EmployeeQuery closes, so an enclosing
     * document can continue.
     */
    protected DefaultHandler parent = null;
    protected XMLReader xmlReader = null;
    /**
     * Shared text buffer, emptied at each capture start; it is unusable after endDocument nulls
     * it.
     */
    protected StringBuffer textbuf = new StringBuffer();
    

    public EmployeeXmlQueryParser()
    {
        employeeList = new ArrayList();
    }
    
    
    public EmployeeXmlQueryParser(XMLReader xmlReader)
    {
        this();
        this.state = EmployeeXmlQueryParser.STATE_OTHER;
        this.objState = EmployeeXmlQueryParser.STATE_OTHER;
        this.xmlReader = xmlReader;
        this.employeeParser = new EmployeeXmlParser(this, xmlReader);
    }
    
    
    public EmployeeXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }


    /**
     * Chunks accumulate because a single text node can arrive in several calls.
     */
    public void characters(char[] ch, int start, int length)  throws SAXException
    {
        if (state == STATE_DATA)
        {
            this.textbuf.append(ch, start, length);
        }
    }


    public void endDocument() throws SAXException
    {
        this.textbuf = null;
    }


    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_METADATA;
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // Only Success and Message inside Metadata are captured.
                state = STATE_DATA;
                this.textbuf.setLength(0);
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
            {
                state = STATE_DATA;
                this.textbuf.setLength(0);
            }
        }
        else if (localName.equals("Employee"))
        {
            if (objState == STATE_OTHER)
            {
                objState = STATE_EMPLOYEE;
                this.textbuf.setLength(0);
            }
            
            // Every Employee start tag hands control to employeeParser, and the cast needs an
            // Employee back from delegate().
            Employee result = (Employee) employeeParser.delegate();
            // A missing Id attribute yields null from SAX, and that null becomes the employee id.
            result.setEmployeeId(attributes.getValue("Id"));
            employeeList.add(result);
        }
    }


    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        else if (localName.equals("EmployeeQuery"))
        {
            objState = STATE_OTHER;
            
            // reinstate the parent as the SAXHandler.
            if ((parent != null) && (xmlReader != null))
            {
                // A top-level parser has no parent, so the handler stays in place.
                xmlReader.setContentHandler(parent);
            }
            
            this.textbuf.setLength(0);
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // "1" gives success, and anything else leaves it false, including the -1 fallback
                // for text that cannot be parsed.
                int iSuccess = ParamUtil.parseInteger(this.textbuf.toString(), -1);
                if (iSuccess == 1) this.success = true;
            }
        }
        else if (localName.equals("Message"))
        {
            if (objState == STATE_METADATA)
            {
                this.message = this.textbuf.toString();
            }
        }
        else if (localName.equals("Employee"))
        {
            if (objState == STATE_EMPLOYEE)
            {
                objState = STATE_OTHER;
            }
        }
        
        // Cleared on every end tag so later text is not buffered.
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
    
    
    //
    //  delegateable implementation
    //  
    public Object delegate()
    {
        // Needs the reader from a constructor. The returned list is the object that startElement
        // fills, so callers must hold that reference.
        employeeList = new ArrayList();
        xmlReader.setContentHandler(this);
        return employeeList;
    }
    
    public static List retrieveEmployeeList(String xml) throws Exception
    {
        // Loading Xerces by name means a missing class fails here at run time.
        Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader reader = (XMLReader) clazz.newInstance();
        // do not resolve external entities or DTDs
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        EmployeeXmlQueryParser parser = new EmployeeXmlQueryParser(reader);
        // Installing the handler before parse() is what routes the events into the returned list.
        List employeeList = (List) parser.delegate();
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));

        if (parser.isSuccess() == true) 
        {
            return employeeList;
        }
        else 
        {
            // Carries a null message if the response omitted Message.
            throw new GoCheckApiException(parser.getMessage());
        }
    }

    public static Employee retrieveEmployee(String xml) throws Exception
    {
        Employee result = null;
        List employeeList = retrieveEmployeeList(xml);
        if (employeeList.isEmpty() == false)
        {
            // Yields the first employee in document order, or null for an empty result.
            result = (Employee) employeeList.iterator().next();
        }
            
        return result;
    }
}
