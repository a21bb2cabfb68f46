package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.CRMEmployee;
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

/**
 * RMEmployeeXmlQueryParser.java
 *
 * Parse the RMEmployee Query XML according to the following DTD:
 *
 * <pre><code>
 * &lt;!ELEMENT RMEmployeeQuery (Metadata, RMEmployeeQueryResults)&gt;
 * &lt;!ATTLIST RMEmployeeQuery&gt;   
 * 
 * &lt;!ELEMENT Metadata (Success, Message)&gt;
 * &lt;!ATTLIST Metadata&gt;
 * &lt;!ELEMENT Success&gt; (#PCDATA)&gt;
 * &lt;!ELEMENT Message&gt; (#PCDATA)&gt;
 *                    
 * &lt;!ELEMENT RMEmployeeQueryResults (RMEmployee)&gt;
 * &lt;!ATTLIST RMEmployee&gt;  
 *
 * &lt;!ELEMENT RMEmployeeObj (ClientShortName, EmployeeId, Department, EmployeeSurname, 
 * EmployeeFirstName, PhoneNumber, Principal)&gt; 
 * &lt;!ATTLIST RMEmployeeObj&gt; 
 * &lt;!ELEMENT ClientShortName (#PCDATA)&gt; 
 * &lt;!ELEMENT EmployeeId (#PCDATA)&gt; 
 * &lt;!ELEMENT Department (#PCDATA)&gt; 
 * &lt;!ELEMENT EmployeeSurname (#PCDATA)&gt; 
 * &lt;!ELEMENT EmployeeFirstName (#PCDATA)&gt;
 * &lt;!ELEMENT PhoneNumber (#PCDATA)&gt;
 * &lt;!ELEMENT Principal (#PCDATA)&gt;   
 * </code></pre>
 * 
 */
public class RMEmployeeXmlQueryParser
    extends DefaultHandler
    implements DelegateableParser  
{    
    private boolean success = false;
    private String message = null;
    
    private int state = STATE_OTHER;
    private int objState = STATE_OTHER;
            
    private RMEmployeeXmlParser rmEmployeeXmlParser = null;
    
    private static final int STATE_OTHER = 0; 
    private static final int STATE_METADATA = 1;
    private static final int STATE_DATA = 2; 
    private static final int STATE_RM_EMPLOYEE = 3;
        
    /** contains the parsed CRMEmployee objects */
    protected List rmEmployeeList = null;
    
    /** Used to return the client continuation. */
    protected DefaultHandler parent = null;
    
    protected XMLReader xmlReader = null;
    
    protected StringBuffer textbuf = new StringBuffer();
                
    public RMEmployeeXmlQueryParser()
    {
        rmEmployeeList = new ArrayList();
    }
    
    public RMEmployeeXmlQueryParser(XMLReader xmlReader)
    {
        this();
        
        state = STATE_OTHER;
        objState = STATE_OTHER;
        this.xmlReader = xmlReader;
        
        // defer control to RM employee parser
        rmEmployeeXmlParser = new RMEmployeeXmlParser(this, xmlReader);
    }
    
    public RMEmployeeXmlQueryParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        
        this.parent = parent;
    }
    
    public void characters(char[] ch, int start, int length)
        throws SAXException
    {
        // Only metadata text is buffered here; employee field text is collected by the child
        // parser while it is the handler.
        if(state == STATE_DATA)
        {
            textbuf.append(ch, start, length);
        }
    }

    public void endDocument()
        throws SAXException
    {
        // The buffer is dropped at the end of the document, so this instance cannot be reused for
        // a second parse.
        textbuf = null;
    }

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attributes)
        throws SAXException
    {
        if(localName.equals("Metadata"))
        {
            objState = STATE_METADATA;
        }
        
        else if(localName.equals("Success"))
        {
            if(objState == STATE_METADATA)
            {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }
        
        else if(localName.equals("Message"))
        {
            if(objState == STATE_METADATA)
            {
                state = STATE_DATA;
                textbuf.setLength(0);
            }
        }
 
        else if(localName.equals("RMEmployee"))
        {
            // The employee is delegated and added to the list whether or not objState was
            // STATE_OTHER.
            if(objState == STATE_OTHER)
            {
                objState = STATE_RM_EMPLOYEE;
                textbuf.setLength(0);
            }
            
            // The child becomes the handler for events after this start tag and sends the matching
            // end tag back here, where objState is reset.
            CRMEmployee result = (CRMEmployee)rmEmployeeXmlParser.delegate();
            // A missing or non-numeric ClientId attribute gives a client id of -1.
            result.setClientId(ParamUtil.parseInteger(attributes.getValue("ClientId"), -1));
            
            rmEmployeeList.add(result);
        }

    }

    public void endElement(String sNamespaceURI, String localName,
            String qName)
        throws SAXException
    {
        if(localName.equals("Metadata"))
        {
            objState = STATE_OTHER;
        }
        
        else if(localName.equals("RMEmployeeQuery"))
        {
            objState = STATE_OTHER;
            
            // For a top-level parse there is no parent, so this handler stays installed to the end
            // of the document.
            if((parent != null) && (xmlReader != null))
            {
                xmlReader.setContentHandler(parent);
            }
            
            textbuf.setLength(0);
        }
        
        else if(localName.equals("Success"))
        {
            if(objState == STATE_METADATA)
            {
                // Success counts only when the text parses as exactly 1. Blank or bad text
                // defaults to -1 and so counts as failure.
                int iSuccess = ParamUtil.parseInteger(textbuf.toString(), -1);
                
                if(iSuccess == 1)
                {
                    success = true;
                }
            }
        }
        
        else if(localName.equals("Message"))
        {
            if(objState == STATE_METADATA)
            {
                message = textbuf.toString();
            }
        }

        else if(localName.equals("RMEmployee"))
        {
            if(objState == STATE_RM_EMPLOYEE)
            {
                objState = STATE_OTHER;
            }
        }
        
        // Every closing tag ends text collection, including tags that never started it.
        state = STATE_OTHER;
    }

    public boolean isSuccess()
    {
        return(success);
    }
    
    public String getMessage()
    {
        return(message);
    }
    
    public Object delegate()
    {
        // Each call replaces the list, and the returned reference is the one later elements are
        // added to.
        rmEmployeeList = new ArrayList();
        
        xmlReader.setContentHandler(this);
        
        return(rmEmployeeList);
    }
    
    /**
     * utility method to make retrieval from a string containing xml formatted
     * as per RMEmployeeXmlQueryParser easy and painless
     * 
     * @param xml string containing xml for string
     * @return list of CRMEmployee objects
     * @throws Exception if parsing fails or the query was not successful
     */
    public static List retrieveRMEmployeeList(String xml)
        throws Exception
    {
        // The Xerces SAX parser is loaded by name, so it must be present at runtime.
        Class clazz = Class.forName("org.apache.xerces.parsers.SAXParser");
        XMLReader reader = (XMLReader)clazz.newInstance();

        // keep external entities and DTDs out of the parse
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                           
        RMEmployeeXmlQueryParser parser = new RMEmployeeXmlQueryParser(reader);
        
        // delegate is called before parse so that this handler is in place and owns the list being
        // filled.
        List list = (List)parser.delegate();
        
        // parse xml
        reader.parse(new InputSource(new CharArrayReader(xml.toCharArray())));
        
        if(parser.isSuccess())
        {
            return(list);
        }
        else
        {
            // An unsuccessful query becomes a GoCheckApiException carrying the Message text, which
            // may be null.
            throw new GoCheckApiException(parser.getMessage());
        }
    }
    
    /**
     * utility method to make retrieval from a string containing xml formatted
     * as per RMEmployeeXmlQueryParser easy and painless
     * 
     * @param xml string containing xml for string
     * @return the first CRMEmployee, or null if there is none
     * @throws Exception if parsing fails or the query was not successful
     */
    public static CRMEmployee retrieveRMEmployee(String xml)
        throws Exception
    {
        CRMEmployee result = null;
        
        List rmEmployeeList = retrieveRMEmployeeList(xml);
        
        if(!rmEmployeeList.isEmpty())
        {
            // Only the first employee is returned, and null is returned when there are none.
            result = (CRMEmployee)rmEmployeeList.iterator().next();
        }
        
        return(result);
    }
}
