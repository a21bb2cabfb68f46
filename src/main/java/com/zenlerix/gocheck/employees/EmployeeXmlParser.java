/*
 * Fills one Employee from the child elements of an Employee element in a SAX stream, then returns
 * control to the handler that delegated to it. A parent handler calls delegate(), which creates
 * the Employee and installs this parser as the reader's content handler. From then on character
 * data collects in textbuf; each known start tag clears it, and the matching end tag converts the
 * text and stores it on the Employee. The closing Employee tag puts the parent back as the content
 * handler.
 */
package com.zenlerix.gocheck.employees;

import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class EmployeeXmlParser extends DefaultHandler implements DelegateableParser {

   /**
    * Null until delegate() runs; endElement dereferences it, so field events must not reach this
    * parser before delegate() has been called.
    */
   protected Employee employee = null;
   protected DefaultHandler parent = null;
   protected XMLReader xmlReader = null;
   /**
    * Shared by all elements; only the clears in startElement keep one field's text from running
    * into the next.
    */
   protected StringBuffer textbuf = new StringBuffer();

   public EmployeeXmlParser( XMLReader xmlReader ) {

      this.xmlReader = xmlReader;
   }

   public EmployeeXmlParser( DefaultHandler parent, XMLReader xmlReader ) {

      this(xmlReader);
      this.parent = parent;
   }

   public void endDocument() throws SAXException {
   }

   /**
    * SAX may split one text node across several calls, so chunks are appended rather than
    * assigned.
    */
   public void characters( char[] ch, int start, int length ) throws SAXException {

      textbuf.append(ch, start, length);
   }

   /**
    * Clears the buffer at the start of each recognised field so its end tag sees only that field's
    * text; tags outside this list leave the buffer as it is.
    */
   public void startElement( String namespaceURI, String localName, String qName, Attributes attributes ) throws SAXException {

      if( localName.equals("Firstname") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("Surname") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("Department") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("Location") ) {

         textbuf.setLength(0);
      }   

      else if( localName.equals("Group") ) {

         textbuf.setLength(0);
      }      

      else if( localName.equals("OfficeCode") ) {

         textbuf.setLength(0);
      }                          

      else if( localName.equals("JobTitle") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("JobTitleLevel") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("Username") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("ManagerFirstname") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("ManagerSurname") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("ManagerId") ) {

         textbuf.setLength(0);
      }   

      else if( localName.equals("ManagerEmail") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("StartDate") ) {

         textbuf.setLength(0);
      } 

      else if( localName.equals("Email") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("PhoneNumber") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("Name") ) {

         textbuf.setLength(0);
      }

      else if( localName.equals("DummyEmployee") ) {

         textbuf.setLength(0);
      }            
   }

   /**
    * Each field's value is whatever text accumulated since its start tag cleared the buffer.
    */
   public void endElement( String sNamespaceURI, String localName, String qName ) throws SAXException {

      // 
      // Hand control back to the parent handler on the end of the <Employee> element
      //
      if( localName.equals("Employee") ) {

         // A parser built with the one-argument constructor has no parent, so on the closing
         // Employee tag it stays the content handler.
         if( parent != null && xmlReader != null ) {

            xmlReader.setContentHandler(parent);
         }
      }

      else if( localName.equals("Firstname") ) {

         employee.setFirstname(textbuf.toString());
      }

      else if( localName.equals("Surname") ) {

         employee.setSurname(textbuf.toString());
      }

      else if( localName.equals("Department") ) {

         employee.setDepartment(textbuf.toString());
      }

      else if( localName.equals("Location") ) {

         employee.setLocation(textbuf.toString());
      }   

      else if( localName.equals("Group") ) {

         // The Group element is stored as the employee's division.
         employee.setDivision(textbuf.toString());
      }

      else if( localName.equals("OfficeCode") ) {

         employee.setOfficeCode(textbuf.toString());
      }      

      else if( localName.equals("JobTitle") ) {

         employee.setJobTitle(textbuf.toString());
      }

      else if( localName.equals("JobTitleLevel") ) {

         // Level and start date go through ParamUtil to be converted rather than stored as raw
         // text.
         employee.setJobTitleLevel(ParamUtil.parseInteger(textbuf.toString()));
      }

      else if( localName.equals("Username") ) {

         employee.setUsername(textbuf.toString());
      }

      else if( localName.equals("ManagerFirstname") ) {

         employee.setManagerFirstname(textbuf.toString());
      }

      else if( localName.equals("ManagerSurname") ) {

         employee.setManagerSurname(textbuf.toString());
      }   

      else if( localName.equals("ManagerId") ) {

         employee.setManagerId(textbuf.toString());
      }

      else if( localName.equals("ManagerEmail") ) {

         employee.setManagerEmail(textbuf.toString());
      }

      else if( localName.equals("StartDate") ) {

         employee.setStartDate(ParamUtil.parseDateTime(textbuf.toString()));
      } 

      else if( localName.equals("Email") ) {

         employee.setEmail(textbuf.toString());
      }   

      else if( localName.equals("PhoneNumber") ) {

         employee.setPhoneNumber(textbuf.toString());
      }

      else if( localName.equals("DummyEmployee") ) {

         // Only the exact, case-sensitive text Yes gives true; "yes", "Y" or an empty element all
         // give false.
         employee.setDummy(new Boolean("Yes".equals(textbuf.toString())));
      }         
   }

   /**
    * Called when the parent reaches an Employee start tag: each call creates a fresh Employee and
    * returns it, so the caller must keep the reference while this parser fills it in.
    */
   public Object delegate() {

      employee = new Employee();
      xmlReader.setContentHandler(this);

      return employee;
   }
}
