package com.zenlerix.gocheck.api;

import com.zenlerix.gocheck.core.CRMEmployee;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * RMEmployeeXmlParser.java
 *
 * Parse the following specified by the following DTD.
 * <p><code><pre>
 * &lt;!ELEMENT RMEmployee (&lt;RMEmployeeObj&gt;) #REQUIRED&gt;
 * &lt;!ATTLIST RMEmployee ClientId CDATA #REQUIRED&gt;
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
 * </pre></code></p>
 *
 */
public class RMEmployeeXmlParser
    extends DefaultHandler
    implements DelegateableParser
{
    /** States */
    private static final int STATE_DATA = 0;
    private static final int STATE_OTHER = 1;

    /**
     * Set to -1 here but always overwritten with STATE_OTHER by the private constructor, which
     * every public constructor calls.
     */
    private int state = -1;

    /** CRMEmployee */
    protected CRMEmployee crmEmployee = null;

    /** Used to return the client continuation. */
    protected DefaultHandler parent = null;

    protected XMLReader xmlReader = null;

    protected StringBuffer textbuf = new StringBuffer();

    /**
     * Default constructor.
     */
    private RMEmployeeXmlParser()
    {
        state = STATE_OTHER;
    }

    /**
     * Constructor.
     *
     * @param xmlReader XMLReader to use as the driver.
     */
    public RMEmployeeXmlParser(XMLReader xmlReader)
    {
        this();

        this.xmlReader = xmlReader;
    }

    /**
     * Constructor.
     *
     * @param parent Returns the client's continuation when the end element is
     *               reached.
     *
     * @param xmlReader XMLReader to use as the driver.
     */
    public RMEmployeeXmlParser(DefaultHandler parent, XMLReader xmlReader)
    {
        this(xmlReader);
        this.parent = parent;
    }

    public void endDocument()
        throws SAXException
    {
    }

    public void characters(char[] ch, int start, int length)
        throws SAXException
    {
        // Text is kept only inside one of the seven field elements. The buffer is cleared at each
        // of their start tags, so no value carries over into the next.
        if(state == STATE_DATA)
        {
            textbuf.append(ch, start, length);
        }
    }

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes attributes)
        throws SAXException
    {
        // ClientId only clears the buffer and does not start collection, so its text is never
        // captured here. The query parser reads ClientId as an attribute instead.
        if(localName.equals("ClientId"))
        {
            // state is left unchanged
            textbuf.setLength(0);
        }

        else if(localName.equals("ClientShortName"))
        {
            state = STATE_DATA;

            textbuf.setLength(0);
        }

        else if(localName.equals("EmployeeId"))
        {
            state = STATE_DATA;

            textbuf.setLength(0);
        }

        else if(localName.equals("Department"))
        {
            state = STATE_DATA;

            textbuf.setLength(0);
        }

        else if(localName.equals("EmployeeSurname"))
        {
            state = STATE_DATA;

            textbuf.setLength(0);
        }

        else if(localName.equals("EmployeeFirstName"))
        {
            state = STATE_DATA;

            textbuf.setLength(0);
        }

        else if(localName.equals("PhoneNumber"))
        {
            state = STATE_DATA;

            textbuf.setLength(0);
        }

        else if(localName.equals("Principal"))
        {
            state = STATE_DATA;

            textbuf.setLength(0);
        }

        else
        {
            // Any other element, including RMEmployeeObj, stops collection, so text outside the
            // fields is ignored.
            state = STATE_OTHER;
        }
    }

    public void endElement(String sNamespaceURI, String localName,
            String qName)
        throws SAXException
    {
        // The end of RMEmployee hands the reader back to the parent. Any later field tags would
        // then go to the parent, not to this employee.
        if(localName.equals("RMEmployee"))
        {
            // return the delegate client's continuation
            if((parent != null) && (xmlReader != null))
            {
                xmlReader.setContentHandler(parent);
            }
        }

        else if(localName.equals("ClientShortName"))
        {
            // crmEmployee is set only by delegate(), so field end tags that arrive before delegate
            // has run would throw an NPE.
            crmEmployee.setClientShortName(textbuf.toString());
        }

        else if(localName.equals("EmployeeId"))
        {
            crmEmployee.setEmployeeId(textbuf.toString());
        }

        else if(localName.equals("Department"))
        {
            crmEmployee.setDepartment(textbuf.toString());
        }

        else if(localName.equals("EmployeeSurname"))
        {
            crmEmployee.setEmployeeSurname(textbuf.toString());
        }

        else if(localName.equals("EmployeeFirstName"))
        {
            crmEmployee.setEmployeeFirstname(textbuf.toString());
        }

        else if(localName.equals("PhoneNumber"))
        {
            crmEmployee.setPhoneNumber(textbuf.toString());
        }

        else if(localName.equals("Principal"))
        {
            // Principal is read as yes/no text into a Boolean object, not as 1/0.
            crmEmployee.setPrincipalFlag(ParamUtil.parseBooleanObjectYesNo(textbuf.toString()));
        }

        state = STATE_OTHER;
    }

    public Object delegate()
    {
        // return CRMEmployee
        crmEmployee = new CRMEmployee();
        xmlReader.setContentHandler(this);

        return (crmEmployee);
    }
}
