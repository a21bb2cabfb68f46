/*
 * A SAX handler that fills one FundContact from a fund-contact element of a larger XML stream. The
 * enclosing parser calls delegate(), which creates a fresh FundContact and makes this object the
 * reader's content handler. characters() collects text, each recognised field's start tag clears
 * that text, and its end tag copies the text into the matching setter. When fund-contact closes,
 * the reader is handed back to the parent handler. delegate() must run before any field end tag
 * arrives, because endElement writes into the contact it creates. This parser never sets the key
 * ids.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.risk.web.util.DelegateableParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class FundContactXmlParser extends DefaultHandler implements DelegateableParser {
/**
 * The contact for the current fund-contact element; delegate() creates it and endElement fills it.
 */
protected FundContact fundContact = null;
/**
 * The handler that gets the reader back when fund-contact closes. It is null with the one-argument
 * constructor, and then control stays here.
 */
protected DefaultHandler parent = null;
protected XMLReader xmlReader = null;
/**
 * Character data can arrive in several chunks per element, so text is appended here and read only
 * at the end tag.
 */
protected StringBuffer textbuf = new StringBuffer();

	public FundContactXmlParser(XMLReader xmlReader) {
		super();
		this.xmlReader = xmlReader;
	}
	
	public FundContactXmlParser(DefaultHandler parent, XMLReader xmlReader) {
		this(xmlReader);
		this.parent = parent;
	}

	public void endDocument() throws SAXException {
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		textbuf.append(ch, start, length);
	}

	/**
	 * Each recognised field start clears the buffer so the field gets only its own text; other
	 * elements leave the buffer as it is.
	 */
	public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
		if (localName.equals("comments")) {
			textbuf.setLength(0);
		} else if (localName.equals("client-short-name")){
			textbuf.setLength(0);
		} else if (localName.equals("fund-short-name")){
			textbuf.setLength(0);
		} else if (localName.equals("category")){
			textbuf.setLength(0);
		} else if (localName.equals("name")){
			textbuf.setLength(0);
		} else if (localName.equals("company")){
			textbuf.setLength(0);
		} else if (localName.equals("address")){
			textbuf.setLength(0);
		} else if (localName.equals("country")){
			textbuf.setLength(0);
		} else if (localName.equals("country-description")){
			textbuf.setLength(0);
		} else if (localName.equals("phone-number")){
			textbuf.setLength(0);
		} else if (localName.equals("fax-number")){
			textbuf.setLength(0);
		} else if (localName.equals("email")){
			textbuf.setLength(0);
		} 
	}

	/**
	 * The closing fund-contact tag restores the parent handler so the enclosing parse continues
	 * there. Field end tags pass the buffered text to the matching setter, which trims it.
	 */
	public void endElement(String sNamespaceURI, String localName, String qName) throws SAXException {
		if (localName.equals("fund-contact")){
			if (parent != null && xmlReader != null){
				xmlReader.setContentHandler(parent);
			}
		} if (localName.equals("comments")) {
			fundContact.setComments(textbuf.toString());
		} else if (localName.equals("client-short-name")){
			fundContact.setClientShortName(textbuf.toString());
		} else if (localName.equals("fund-short-name")){
			fundContact.setFundShortName(textbuf.toString());
		} else if (localName.equals("category")){
			fundContact.setContactCategory(textbuf.toString());
		} else if (localName.equals("name")){
			fundContact.setContactName(textbuf.toString());
		} else if (localName.equals("company")){
			fundContact.setContactCompany(textbuf.toString());
		} else if (localName.equals("address")){
			fundContact.setContactAddress(textbuf.toString());
		} else if (localName.equals("country")){
			fundContact.setContactCountry(textbuf.toString());
		} else if (localName.equals("country-description")){
			fundContact.setContactCountryDescription(textbuf.toString());
		} else if (localName.equals("phone-number")){
			fundContact.setContactPhoneNumber(textbuf.toString());
		} else if (localName.equals("fax-number")){
			fundContact.setContactFaxNumber(textbuf.toString());
		} else if (localName.equals("email")){
			fundContact.setContactEmail(textbuf.toString());
		} 
	}


	/**
	 * Called when the enclosing parser meets a fund-contact start. It creates a fresh FundContact,
	 * makes this the reader's content handler, and returns the object so the caller can keep it
	 * while it is filled.
	 */
	public Object delegate() {
		fundContact = new FundContact();
		xmlReader.setContentHandler(this);
		return fundContact;
	}
	

}
