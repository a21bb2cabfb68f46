/*
 * Builds one ClientContact from the SAX events inside a client-contact element, then hands parsing
 * back to an enclosing handler. A parent handler calls delegate(), which creates an empty
 * ClientContact, installs this object as the reader's content handler and returns the contact at
 * once. Its fields are filled in later as the reader keeps sending events here. For each
 * recognised leaf element, startElement clears the shared text buffer, characters appends the
 * element text, and endElement copies the buffer into the matching setter; when client-contact
 * closes, the reader is switched back to the parent.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ClientContactXmlParser extends DefaultHandler implements DelegateableParser {
    /**
     * Null until delegate() runs, so delegate() must be called before any leaf element ends, or
     * the setters in endElement would be called on null.
     */
    protected ClientContact clientContact = null;
    /**
     * Null when built with the one-argument constructor; the closing client-contact tag then
     * leaves this handler installed on the reader.
     */
    protected DefaultHandler parent = null;
    protected XMLReader xmlReader = null;
    /**
     * Shared by all leaf elements; it holds only the current leaf's text because startElement
     * empties it at each recognised leaf tag.
     */
    protected StringBuffer textbuf = new StringBuffer();

    public ClientContactXmlParser(XMLReader xmlReader) {
        this.xmlReader = xmlReader;
    }

    public ClientContactXmlParser(DefaultHandler parent, XMLReader xmlReader) {
        this(xmlReader);
        this.parent = parent;
    }

    @Override
    /**
     * Start Element
     */
    public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
        // Every branch only empties the buffer; tags not listed, such as client-contact itself,
        // leave it as is, so whitespace between elements is discarded at the next leaf start.
        if(localName.equals("client-id")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("client-short-name")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("category")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("name")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("company")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("address")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("country")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("country-description")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("phone-number")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("fax-number")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("email")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("zenlerix-username")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("comments")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("wire-recipient")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("kplus-user")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("pl-user")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("risk-user")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("zenlerix-contact")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("organization-id")) {
            textbuf.setLength(0);
        }
        else if(localName.equals("organization-name")) {
            textbuf.setLength(0);
        }
    }

    @Override
    /**
     * End Element
     */
    public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException {
        // The handler switch comes first, but the chain below still runs; client-contact matches
        // none of its tags, so nothing is set for it.
        if(localName.equals("client-contact")) {
            if(parent != null && xmlReader != null) {
                xmlReader.setContentHandler(parent);
            }
        }
        if(localName.equals("client-id")) {
            // Number fields go through ParamUtil.parseInteger; every other text field is stored
            // exactly as read, including any surrounding whitespace.
            clientContact.setClientId(ParamUtil.parseInteger(textbuf.toString()));
        }
        else if(localName.equals("client-short-name")) {
            clientContact.setClientShortName(textbuf.toString());
        }
        else if(localName.equals("category")) {
            clientContact.setCategory(textbuf.toString());
        }
        else if(localName.equals("name")) {
            clientContact.setName(textbuf.toString());
        }
        else if(localName.equals("company")) {
            clientContact.setCompany(textbuf.toString());
        }
        else if(localName.equals("address")) {
            clientContact.setAddress(textbuf.toString());
        }
        else if(localName.equals("country")) {
            clientContact.setCountry(textbuf.toString());
        }
        else if(localName.equals("country-description")) {
            clientContact.setCountryDescription(textbuf.toString());
        }
        else if(localName.equals("phone-number")) {
            clientContact.setPhoneNumber(textbuf.toString());
        }
        else if(localName.equals("fax-number")) {
            clientContact.setFaxNumber(textbuf.toString());
        }
        else if(localName.equals("email")) {
            clientContact.setEmail(textbuf.toString());
        }
        else if(localName.equals("zenlerix-username")) {
            clientContact.setZenleRixUsername(textbuf.toString());
        }
        else if(localName.equals("comments")) {
            clientContact.setComments(textbuf.toString());
        }
        else if(localName.equals("wire-recipient")) {
            // Flag fields are true only for the exact text Yes; yes, YES, Yes with spaces, or an
            // empty element all give false.
            clientContact.setWireRecipient("Yes".equals(textbuf.toString()));
        }
        else if(localName.equals("kplus-user")) {
            clientContact.setKPlusUser("Yes".equals(textbuf.toString()));
        }
        else if(localName.equals("pl-user")) {
            clientContact.setPlUser("Yes".equals(textbuf.toString()));
        }
        else if(localName.equals("risk-user")) {
            clientContact.setRiskUser("Yes".equals(textbuf.toString()));
        }
        else if(localName.equals("zenlerix-contact")) {
            clientContact.setZenlerixContact("Yes".equals(textbuf.toString()));
        }
        else if(localName.equals("organization-id")) {
            clientContact.setOrganizationId(ParamUtil.parseInteger(textbuf.toString()));
        }
        else if(localName.equals("organization-name")) {
            clientContact.setOrganizationName(textbuf.toString());
        }
    }

    @Override
    public void characters (char ch[], int start, int length) throws SAXException {
        // A SAX parser may deliver one element's text in several chunks, so chunks are appended
        // rather than assigned.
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
        // A fresh contact per call, so each delegated client-contact element fills its own object;
        // the caller must keep the returned reference because it is populated after this returns.
        clientContact = new ClientContact();
        xmlReader.setContentHandler(this);
        return clientContact;
    }
}
