/*
 * Fills a Client object from the SAX events of one client element, acting as a sub-handler that a
 * parent handler can switch to partway through a parse. delegate() creates the Client and installs
 * this handler on the shared XMLReader. From then on, characters() gathers text into textbuf,
 * startElement() clears the buffer when a known field opens, and endElement() passes the buffered
 * text to the matching Client setter. When the closing Client tag arrives, the reader's content
 * handler is set back to the parent, so the rest of the document goes to it again. Elements are
 * matched on localName only, never qName.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ClientXmlParser extends DefaultHandler implements
      DelegateableParser
{

   /**
    * Target of the current delegation. It is null until delegate() runs, so a field end tag seen
    * before that would fail on the setter call.
    */
   protected Client client = null;
   /**
    * Handler to restore when the Client element closes. The single-argument constructor leaves it
    * null, and then control is never handed back.
    */
   protected DefaultHandler parent = null;
   /**
    * Reader shared with the parent handler; delegate() and the Client end tag swap its content
    * handler.
    */
   protected XMLReader xmlReader = null;

   /**
    * Text gathered since the last reset. Only the recognised field start tags clear it.
    */
   protected StringBuffer textbuf = new StringBuffer();
   
   public ClientXmlParser(XMLReader xmlReader)
   {
      this.xmlReader = xmlReader;
   }

   public ClientXmlParser(DefaultHandler parent, XMLReader xmlReader)
   {
      this(xmlReader);
      this.parent = parent;
   }

   public void endDocument() throws SAXException
   {
   }

   public void characters(char[] ch, int start, int length)
         throws SAXException
   {
      // SAX may split one text node over several calls, so each piece is appended rather than
      // assigned.
      textbuf.append(ch, start, length);
   }

   public void startElement(String namespaceURI, String localName, String qName,
         Attributes attributes) throws SAXException
   {
      // Each recognised field starts from an empty buffer. Other tags, including Client itself,
      // leave the buffer as it is, and any text they add is dropped at the next field start.
      if (localName.equals("ShortName"))
         textbuf.setLength(0);
      else if (localName.equals("Description"))
         textbuf.setLength(0);
      else if (localName.equals("TinyName"))
         textbuf.setLength(0);
      else if (localName.equals("Prospect"))
         textbuf.setLength(0);
      else if (localName.equals("PlannedLaunchDate"))
         textbuf.setLength(0);
      else if (localName.equals("LaunchDate"))
         textbuf.setLength(0);
      else if (localName.equals("LaunchConfirmed"))
         textbuf.setLength(0);
      else if (localName.equals("TerminationDate"))
         textbuf.setLength(0);
      else if (localName.equals("TerminationConfirmed"))
         textbuf.setLength(0);
      else if (localName.equals("Timezone"))
         textbuf.setLength(0);
      else if (localName.equals("Structure"))
         textbuf.setLength(0);
      else if (localName.equals("BaseCurrency"))
         textbuf.setLength(0);
      else if (localName.equals("LdapGroup"))
         textbuf.setLength(0);
      else if (localName.equals("KondorDataServer"))
         textbuf.setLength(0);
      else if (localName.equals("WebSiteUrl"))
         textbuf.setLength(0);         
      else if (localName.equals("FtpUsername"))
         textbuf.setLength(0);
      else if (localName.equals("PgpUsername"))
         textbuf.setLength(0);
      else if (localName.equals("PseudoClient"))
         textbuf.setLength(0);
      else if (localName.equals("GenevaServer"))
         textbuf.setLength(0);
      else if (localName.equals("MarkitREDAgreement"))
         textbuf.setLength(0);      
      else if (localName.equals("Status"))
         textbuf.setLength(0);
      else if (localName.equals("ClientServiceOfficeCode"))
         textbuf.setLength(0);
      else if (localName.equals("LongviewFTPUsername"))
         textbuf.setLength(0);
      else if (localName.equals("ClientPassword"))
          textbuf.setLength(0);         
   }

   public void endElement(String sNamespaceURI, String localName,
         String qName) throws SAXException
   {
      if (localName.equals("Client"))
      {
         // Both references are needed; a parser built without a parent keeps receiving events
         // after the Client element ends.
         if (parent != null && xmlReader != null)
            xmlReader.setContentHandler(parent);
      }
      else if (localName.equals("ShortName"))
         client.setShortName(textbuf.toString());
      else if (localName.equals("Description"))
         client.setDescription(textbuf.toString());
      else if (localName.equals("TinyName"))
         client.setTinyName(textbuf.toString());
      else if (localName.equals("Prospect"))
         client.setProspect(new Boolean ("Yes".equals(textbuf.toString())));
      else if (localName.equals("PlannedLaunchDate"))
         client.setInitialLaunchDate(ParamUtil.parseDateTime(textbuf.toString()));
      else if (localName.equals("LaunchDate"))
         client.setLaunchDate(ParamUtil.parseDateTime(textbuf.toString()));
      else if (localName.equals("LaunchConfirmed"))
         client.setLaunchConfirmed(new Boolean ("Yes".equals(textbuf.toString())));
      else if (localName.equals("TerminationDate"))
         client.setTerminationDate(ParamUtil.parseDateTime(textbuf.toString()));
      else if (localName.equals("TerminationConfirmed"))
         client.setTerminationConfirmed(new Boolean ("Yes".equals(textbuf.toString())));
      else if (localName.equals("Timezone"))
         client.setTimezone(textbuf.toString());
      else if (localName.equals("Structure"))
         client.setStructure(textbuf.toString());
      else if (localName.equals("BaseCurrency"))
         client.setBaseCurrency(textbuf.toString());
      else if (localName.equals("LdapGroup"))
         client.setLdapGroup(textbuf.toString());
      else if (localName.equals("KondorDataServer"))
         client.setKondorDataServer(textbuf.toString());
      else if (localName.equals("WebSiteUrl"))
         client.setWebSiteUrl(textbuf.toString());               
      else if (localName.equals("FtpUsername"))
         client.setFtpUsername(textbuf.toString());
      else if (localName.equals("PgpUsername"))
         client.setPgpUsername(textbuf.toString());
      else if (localName.equals("PseudoClient"))
          client.setPseudoClientFlag(new Boolean ("Yes".equals(textbuf.toString())));
      else if (localName.equals("GenevaServer"))
          client.setGenevaServer(textbuf.toString());
      else if (localName.equals("MarkitREDAgreement"))
          client.setMarkitREDAgreementFlag(textbuf.toString() != null ?
        		  						     (textbuf.toString().trim().length() > 0 ? new Boolean ("Yes".equals(textbuf.toString())) : null) : null);        		  						  
      else if (localName.equals("Status"))
          client.setStatus(ClientStatus.createFromName(textbuf.toString()));
      else if (localName.equals("ClientServiceOfficeCode"))
          client.setClientServiceOfficeCode(textbuf.toString());
      else if (localName.equals("LongviewFTPUsername"))
          client.setLongviewFTPUsername(textbuf.toString());
      else if (localName.equals("ClientPassword"))
          client.setClientPassword(textbuf.toString());
   }

   public Object delegate()
   {
	   // Each call makes a fresh Client, so a parser reused for several Client elements returns a
	   // separate object each time. The caller gets the object before any field is set; it is
	   // filled in as later events arrive.
	   client = new Client();
      xmlReader.setContentHandler(this);
      return client;
   }
}
