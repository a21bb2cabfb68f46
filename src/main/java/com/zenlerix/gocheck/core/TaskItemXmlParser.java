/*
 * Fills one TaskItem from the child elements of a TaskItem element while a SAX parse is running,
 * as a handler that another handler can hand control to and get it back from. delegate() creates
 * the item, installs this object as the reader's content handler and returns the still-empty item,
 * which the following events then populate. startElement clears the shared text buffer and
 * switches to data mode for the five known fields. characters collects text only in that mode, and
 * endElement converts the buffered text through the matching setter. On the closing TaskItem tag
 * the reader is given back to the parent handler, when one was supplied.
 */
package com.zenlerix.gocheck.core;

import com.zenlerix.gocheck.tasks.Status;
import com.zenlerix.gocheck.tasks.TaskItem;
import com.zenlerix.risk.web.util.DelegateableParser;
import com.zenlerix.risk.web.util.ParamUtil;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Title: TaskItemXmlParser
 *
 */
public class TaskItemXmlParser extends DefaultHandler implements DelegateableParser
{
        /**
         * Null until delegate() runs; field end tags before that call have no item to write into.
         */
        protected TaskItem taskItem = null;

        protected DefaultHandler parent = null;

        protected XMLReader xmlReader = null;

        /**
         * Shared by every field: each known start tag clears it, so it holds only the text of the
         * current field.
         */
        protected StringBuffer textbuf = new StringBuffer ();

        private static final int STATE_DATA = 2;

        private static final int STATE_OTHER = 1;

        /**
         * Starts at -1, but both constructors set it to STATE_OTHER before any event.
         */
        private int state = -1;

        /**
         * Construct a TaskItemXmlParser object with an XmlReader object that at
         * this point is about to start parsing for the TaskItem.
         *
         * @param xmlReader
         *            the parser
         */
        public TaskItemXmlParser (XMLReader xmlReader)
        {
                this.xmlReader = xmlReader;
                state =STATE_OTHER;
        }


        /**
         * The parent is needed for control to return; with the one-argument constructor the
         * closing TaskItem tag leaves this handler installed.
         */
        public TaskItemXmlParser (DefaultHandler parent, XMLReader xmlReader)
        {
                this(xmlReader);
                this.parent = parent;
        }


        /**
         * The buffer is cleared here, so this handler can parse the next document after another
         * delegate().
         */
        public void endDocument ()
                throws SAXException
        {
                this.textbuf.setLength(0);
        }


        /**
         * Text outside the five fields, such as whitespace between tags, is dropped because state
         * is then STATE_OTHER.
         */
        public void characters (char[] ch, int start, int length)
                throws SAXException
        {
                if (state == STATE_DATA)
                {
                        textbuf.append(ch, start, length);
                }
        }


        /**
         * Implements the org.xml.sax.DefaultHandler interface.
         */
        public void startElement (String namespaceURI,
                                  String localName,    // local name
                                  String qName, // element name
                                  Attributes attributes)
                throws SAXException 
                {

                // Matches on localName, which SAX fills in when the reader is namespace-aware; an
                // unknown element leaves the buffer and state as they were.
                if (localName.equals("TaskId"))
                {
                        textbuf.setLength(0);
                        state=STATE_DATA;
                }
                else if (localName.equals("CompletedEmployeeId"))
                {
                        textbuf.setLength(0);
                        state=STATE_DATA;
                }
                else if (localName.equals("ItemValue"))
                {
                        textbuf.setLength(0);
                        state=STATE_DATA;
                }
                else if (localName.equals("CompletedTimestamp"))
                {
                        textbuf.setLength(0);
                        state=STATE_DATA;
                }
                else if (localName.equals("Status"))
                {
                        textbuf.setLength(0);
                        state=STATE_DATA;
                }
        }



        public void endElement (String sNamespaceURI,
                                String localName,
                                String qName)
                throws SAXException 
                {

                if (localName.equals("TaskItem"))
                {
                        if (parent != null && xmlReader != null)
                                xmlReader.setContentHandler(parent);
                }
                else if (localName.equals("TaskId"))
                {
                        // Text can arrive over several characters() calls, so conversion waits for
                        // the end tag, when the buffer holds the whole value.
                        taskItem.setTaskId(ParamUtil.parseInteger (textbuf.toString()));
                        state = STATE_OTHER;
                }
                else if (localName.equals("CompletedEmployeeId"))
                {
                        taskItem.setCompletedEmployeeId(textbuf.toString());
                        state = STATE_OTHER;
                }
                else if (localName.equals("ItemValue"))
                {
                        taskItem.setItemValue(textbuf.toString());
                        state = STATE_OTHER;
                }
                else if (localName.equals("CompletedTimestamp"))
                {
                        taskItem.setCompletedTimestamp(ParamUtil.parseDateTime(textbuf.toString()));
                        state = STATE_DATA;
                }
                else if (localName.equals("Status"))
                {
                        taskItem.setTaskStatus(Status.createFromValue(ParamUtil.parseInteger(textbuf.toString())));
                        state = STATE_DATA;
                }

                // Runs after every end tag, known or not, so the state is STATE_OTHER whatever a
                // branch above set. For example, in <ItemValue>a<b/>c</ItemValue> the end of b
                // stops collection and only "a" is stored.
                state = STATE_OTHER;

        }

        /**
         * Must be called before the reader reaches the first field of a TaskItem; each call starts
         * a new item and resets the state, so one handler can be reused across items.
         */
        public Object delegate ()
        {
                taskItem = new TaskItem();
                xmlReader.setContentHandler(this);
                this.state = STATE_OTHER;
                return taskItem;
        }


}
