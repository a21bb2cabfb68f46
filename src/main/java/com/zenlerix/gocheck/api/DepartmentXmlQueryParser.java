/*
 * Parses a department query response with SAX, collecting one Department per Department element
 * and reading a Success flag and a Message from the Metadata block. retrieveDepartmentList builds
 * a Xerces reader, installs this handler through delegate(), parses the string, then returns the
 * list or throws GoCheckApiException. For each Department element the filling of the object is
 * handed to departmentParser, which is built with this handler and the same reader. objState
 * records the enclosing section, while state only decides whether characters() buffers text.
 */
package com.zenlerix.gocheck.api;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;
import com.zenlerix.training.reference.Department;

import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

class DepartmentXmlQueryParser extends DefaultHandler implements DelegateableParser
{
    /**
     * Becomes true only when the Success text inside Metadata parses to 1; it stays false when no
     * Success element appears.
     */
    private boolean success = false;
    private String message = null;
    private int state = STATE_OTHER;
    private int objState = STATE_OTHER;
    private DepartmentXmlParser departmentParser = null;
    
    private static final int STATE_OTHER = 0;
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2;
    private static final int STATE_DEPARTMENT = 3;
    

    protected List departmentList = null;
    /**
     * Handler restored on the reader when DepartmentQuery closes; it is null for the top-level use
     * in retrieveDepartmentList.
     */
    protected DefaultHandler parent = null;
    protected XMLReader xmlReader = null;
    /**
     * Holds the Success or Message text and is cleared when each capture starts; endDocument sets
     * it to null.
     */
    protected StringBuffer textbuf = new StringBuffer();
    

    public DepartmentXmlQueryParser()
    {
        departmentList = new ArrayList();
    }
    
    
    public DepartmentXmlQueryParser(XMLReader xmlReader)
    {
        this();
        this.state = DepartmentXmlQueryParser.STATE_OTHER;
        this.objState = DepartmentXmlQueryParser.STATE_OTHER;
        this.xmlReader = xmlReader;
        this.departmentParser = new DepartmentXmlParser(this, xmlReader);
    }
    
    
    public DepartmentXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }


    /**
     * SAX may split one text node across several calls, so the chunks are appended rather than
     * assigned.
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
                // Text is captured only for a Success or Message element inside Metadata; the same
                // names elsewhere are ignored.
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
        else if (localName.equals("Department"))
        {
            if (objState == STATE_OTHER)
            {
                objState = STATE_DEPARTMENT;
                this.textbuf.setLength(0);
            }
            
            // Runs for every Department start tag whatever objState is, and the cast requires
            // delegate() to return a Department.
            Department result = (Department) departmentParser.delegate();
            // SAX returns null for a missing Id attribute, and that null is passed on as it is.
            result.setDepartment(attributes.getValue("Id"));
            departmentList.add(result);
        }
    }


    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        else if (localName.equals("DepartmentQuery"))
        {
            objState = STATE_OTHER;
            
            // reinstate the parent as the SAXHandler.
            if ((parent != null) && (xmlReader != null))
            {
                // Without a parent the reader keeps this handler for the rest of the document.
                xmlReader.setContentHandler(parent);
            }
            
            this.textbuf.setLength(0);
        }
        else if (localName.equals("Success"))
        {
            if (objState == STATE_METADATA)
            {
                // For example, "1" sets success, while "0", blank or non-numeric text leaves it
                // false; -1 is the fallback passed in.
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
        else if (localName.equals("Department"))
        {
            if (objState == STATE_DEPARTMENT)
            {
                objState = STATE_OTHER;
            }
        }
        
        // Reset after every closing tag, so text between later elements is not added to the
        // buffer.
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
        // Requires xmlReader, which the no-argument constructor leaves null. Callers must keep the
        // returned list, because the later startElement calls add to this same object.
        departmentList = new ArrayList();
        xmlReader.setContentHandler(this);
        return departmentList;
    }
    
    public static List retrieveDepartmentList(String xml) throws Exception
    {
        // The Xerces parser is loaded by class name, so it must be on the classpath at run time.
        Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader reader = (XMLReader) clazz.newInstance();
        // do not resolve external entities or DTDs
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DepartmentXmlQueryParser parser = new DepartmentXmlQueryParser(reader);
        // This must happen before parse() so that this handler receives the events and fills the
        // list returned here.
        List departmentList = (List) parser.delegate();
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));

        if (parser.isSuccess() == true) 
        {
            return departmentList;
        }
        else 
        {
            // The message is null when the response had no Message inside Metadata.
            throw new GoCheckApiException(parser.getMessage());
        }
    }

    public static Department retrieveDepartment(String xml) throws Exception
    {
        Department result = null;
        List departmentList = retrieveDepartmentList(xml);
        // Yields the first department in document order, or null when the list is empty.
        if (departmentList.isEmpty() == false)
        {
            result = (Department) departmentList.iterator().next();
        }
            
        return result;
    }
}
