/*
 * Exercises the client, client contact, client group, group and department retrievers, each built
 * by its factory from config(). Each test compares decoded fields of one record, then the ids or
 * codes of each lookup form's list, in order. The groups test also drives GroupXmlParser directly
 * on one Xerces reader, to show that one parser can read two documents in turn.
 */
package com.zenlerix.gocheck.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenlerix.gocheck.core.Client;
import com.zenlerix.gocheck.core.ClientContact;
import com.zenlerix.gocheck.core.ClientGroup;
import com.zenlerix.gocheck.core.ClientStatus;
import com.zenlerix.gocheck.core.GroupXmlParser;
import com.zenlerix.gocheck.employees.Group;
import com.zenlerix.training.reference.Department;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Clients, client contacts, client groups, groups and departments, each retriever made
 * by its factory and reading the stand-in's answers in src/test/resources/gocheck-server.
 */
public class ClientRetrieversTest extends GoCheckServerTestBase {

    @Test
    public void clientsByIdShortNameStatusGroupAndEmployee() throws Exception {
        ClientRetriever retriever = ClientRetrieverFactory.newInstance(config());

        Client client = retriever.getClient(1);
        assertEquals(1, client.getClientId());
        assertEquals("ALPHA", client.getShortName());
        assertEquals("Alpha Capital", client.getDescription());
        assertFalse(client.isProspect());
        // Reads the launch date back with ParamUtil.DATE_TIME_FORMAT's pattern, so the seconds
        // must survive parsing unchanged.
        assertEquals("2020-03-02 09:30:00", client.getLaunchDate().toStringFormat("yyyy-MM-dd HH:mm:ss"));
        assertTrue(client.isLaunchConfirmed());
        assertEquals("NY", client.getTimezone());
        assertEquals("USD", client.getBaseCurrency());
        assertEquals("alpha-users", client.getLdapGroup());
        // Flags are Boolean objects: FALSE here, while the next flag is null, so an unset flag
        // must not collapse to false.
        assertEquals(Boolean.FALSE, client.getPseudoClientFlag());
        assertNull(client.getMarkitREDAgreementFlag());
        assertEquals(ClientStatus.ACTIVE, client.getStatus());

        // A short name with an ampersand and spaces must reach the server intact and still match
        // exactly.
        assertEquals("ALPHA & CO", retriever.getClient("ALPHA & CO").getShortName());
        assertEquals(Arrays.asList(1, 2), map(retriever.getClientList(), Client::getClientId));
        // The status filter changes the answer: ALPHA and GAMMA here, against ids 1 and 2
        // unfiltered.
        assertEquals(Arrays.asList("ALPHA", "GAMMA"),
                map(retriever.getClientList(ClientStatus.NEW_OR_ACTIVE), Client::getShortName));
        assertEquals(Arrays.asList(1, 4),
                map(retriever.getClientsListForGroup("FX Desk", ClientStatus.ACTIVE), Client::getClientId));
        // The employee-id and username lookups expect different lists, so mixing up the two
        // request forms fails.
        assertEquals(Arrays.asList(1, 2), map(retriever.getClientsByEmployeeIdList("E1"), Client::getClientId));
        assertEquals(Arrays.asList(2, 3), map(retriever.getClientsByEmployeeUserNameList("jsmith"), Client::getClientId));
    }

    @Test
    public void clientContactsByIdAllByClientAndByCategory() throws Exception {
        ClientContactRetriever retriever = ClientContactRetrieverFactory.newInstance(config());

        ClientContact contact = retriever.getClientContact(10);
        assertEquals(10, contact.getClientContactId());
        assertEquals(1, contact.getClientId());
        assertEquals("ALPHA", contact.getClientShortName());
        // The category must come back as the GOTASK_EMAIL_NOTIFICATION constant's value.
        assertEquals(ClientContact.GOTASK_EMAIL_NOTIFICATION, contact.getCategory());
        assertEquals("Ann Lee", contact.getName());
        assertEquals("Alpha Capital", contact.getCompany());
        assertEquals("ann.lee@alpha.example", contact.getEmail());
        assertEquals("alee", contact.getZenleRixUsername());
        assertTrue(contact.isWireRecipient());
        assertFalse(contact.isRiskUser());
        assertEquals(5, contact.getOrganizationId());

        assertEquals(Arrays.asList(10, 11), map(retriever.getClientContactList(), ClientContact::getClientContactId));
        // Filtering by client 1 gives 10 and 12, not the 10 and 11 of the full list.
        assertEquals(Arrays.asList(10, 12), map(retriever.getClientContactList(1), ClientContact::getClientContactId));
        List byCategory = retriever.getClientContactList(1, ClientContact.GOTASK_EMAIL_NOTIFICATION);
        assertEquals(Arrays.asList(10), map(byCategory, ClientContact::getClientContactId));
        // Besides narrowing the list, the category filter leaves the matching category on each
        // returned record.
        assertEquals(ClientContact.GOTASK_EMAIL_NOTIFICATION, ((ClientContact) byCategory.get(0)).getCategory());
    }

    @Test
    public void clientGroupsAllByClientByGroupCodeAndByCategory() throws Exception {
        ClientGroupsRetriever retriever = ClientGroupsRetrieverFactory.newInstance(config());

        List all = retriever.getClientGroupsList();
        assertEquals(Arrays.asList(1, 2), map(all, ClientGroup::getClientId));
        ClientGroup group = (ClientGroup) all.get(0);
        // Each client-group record carries both the group and its category, with descriptions for
        // each.
        assertEquals(3, group.getGroupCategoryId());
        assertEquals("FX Desk", group.getGroupCode());
        assertEquals("ALPHA", group.getClientShortName());
        assertEquals("Trading desk", group.getGroupCategoryDescription());
        assertEquals("Foreign exchange", group.getGroupDescription());

        // The expected order is FX Desk then EQ, not alphabetical, so the retriever must keep the
        // answer's order.
        assertEquals(Arrays.asList("FX Desk", "EQ"),
                map(retriever.getClientGroupsByClientIdList(1), ClientGroup::getGroupCode));
        assertEquals(Arrays.asList(1, 2),
                map(retriever.getClientGroupsByGroupCodeList("FX Desk"), ClientGroup::getClientId));
        // Category 3 is the category of the first record above, and it spans FX Desk and RATES.
        assertEquals(Arrays.asList("FX Desk", "RATES"),
                map(retriever.getClientGroupsByGroupCategoryList(3), ClientGroup::getGroupCode));
    }

    @Test
    public void groups() throws Exception {
        List groups = GroupRetrieverFactory.newInstance(config()).getGroupList();

        assertEquals(Arrays.asList("FX Desk", "RATES"), map(groups, Group::getGroup));
        assertEquals(Arrays.asList("Foreign exchange", "Rates"), map(groups, Group::getDescription));

        // a group parser built with the reader alone can read one document after another
        XMLReader reader = (XMLReader) Class.forName("org.apache.xerces.parsers.SAXParser").newInstance();
        // Built with the reader alone; no parent handler is involved.
        GroupXmlParser parser = new GroupXmlParser(reader);
        for (String description : Arrays.asList("Rates", "Credit")) {
            // delegate() must come before each parse: it hands the reader to the parser and
            // returns the Group that the following events fill.
            Group group = (Group) parser.delegate();
            // A minimal document with only a Description, so the check covers that one field.
            reader.parse(new InputSource(new StringReader("<Group><Description>" + description + "</Description></Group>")));
            assertEquals(description, group.getDescription());
        }
    }

    @Test
    public void departmentsByCodeAndAll() throws Exception {
        DepartmentRetriever retriever = DepartmentRetrieverFactory.newInstance(config());

        // Looked up by the Department.FINANCE constant; the record's code is FIN.
        Department department = retriever.getDepartment(Department.FINANCE);
        assertEquals("FIN", department.getDepartment());
        assertEquals("Finance", department.getDescription());
        List all = retriever.getDepartmentList();
        assertEquals(Arrays.asList("FIN", "LEG"), map(all, Department::getDepartment));
        assertEquals(Arrays.asList("Finance", "Legal"), map(all, Department::getDescription));
    }
}
