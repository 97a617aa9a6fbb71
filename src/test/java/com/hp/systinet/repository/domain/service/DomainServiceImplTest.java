/*
 * Exercises the in-memory domain service through its public methods, each test starting from a
 * service holding only the top level domain. The tests cover create checks and listener calls, the
 * copy semantics of getters, update and merge, browsing of children, descendants and parents, and
 * delete with its privilege check. Ids are built from the top level id, so no test depends on that
 * value.
 */
package com.hp.systinet.repository.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.systinet.repository.domain.Domain;
import com.hp.systinet.repository.domain.DomainConstants;
import com.hp.systinet.repository.domain.DomainImpl;
import com.hp.systinet.repository.domain.event.DomainCreatedListener;
import com.hp.systinet.repository.domain.exception.DomainExistsExeption;
import com.hp.systinet.repository.domain.exception.DomainSecurityException;
import com.hp.systinet.repository.domain.exception.InvalidDomainNameException;
import com.hp.systinet.repository.domain.exception.NoSuchDomainException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DomainServiceImplTest {
    private static final String TOP = DomainConstants.TOP_LEVEL_DOMAIN_ID;

    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh service.
     */
    private final DomainServiceImpl service = new DomainServiceImpl(PrivilegeLevel.ADMINISTRATOR);

    /**
     * Reduces domains to their local ids so whole lists, including their order, can be compared.
     */
    private static List<String> ids(List<Domain> domains) {
        List<String> ids = new ArrayList<String>();
        for (Domain domain : domains) {
            ids.add(domain.getDomainId());
        }
        return ids;
    }

    /**
     * a.c is created after b, so a list reading a, a.c, b shows depth-first order rather than
     * creation order.
     */
    private void createTree() {
        service.createDomain(TOP + ".a", "a", "A", null);
        service.createDomain(TOP + ".b", "b", "B", null);
        service.createDomain(TOP + ".a.c", "c", "C", null);
    }

    @Test
    public void startsWithTheTopLevelDomain() {
        Domain top = service.getTopLevelDomain();
        assertEquals(TOP, top.getDomainId());
        assertEquals(TOP, top.getName());
        assertNull(top.getParentDomainId());
        assertEquals(Arrays.asList(TOP), ids(service.listDomains()));
    }

    @Test
    public void createStoresTheDomainWithANewUuidAndTellsTheListeners() {
        final List<Domain> created = new ArrayList<Domain>();
        service.addDomainCreatedListener(new DomainCreatedListener() {
            public void onDomainCreated(Domain domain) {
                created.add(domain);
            }
        });
        Domain domain = service.createDomain(new DomainImpl(null, TOP + ".a", "a", "A", "http://a"));
        // Create assigns a uuid although the given domain had null.
        assertNotNull(domain.getUuid());
        assertEquals(TOP, domain.getParentDomainId());
        assertEquals(Arrays.asList(TOP + ".a"), ids(created));
        assertEquals("http://a", service.getDomain(TOP + ".a").getLocation());
        assertEquals(TOP + ".a", service.getDomain(domain.getUuid()).getDomainId());
        assertNull(service.getDomain("missing"));
    }

    @Test
    public void createRejectsInvalidIdsMissingParentsAndTakenIds() {
        // Each id here has an empty part between dots, so each must fail the name check.
        for (String id : new String[] {"", ".a", TOP + ".", TOP + "..a"}) {
            try {
                service.createDomain(id, "x", "x", null);
                fail(id);
            } catch (InvalidDomainNameException expected) {
            }
        }
        try {
            service.createDomain(TOP + ".none.a", "a", "A", null);
            fail();
        } catch (NoSuchDomainException e) {
            // The message names the missing parent, not the requested id; the trailing space keeps
            // a longer id from matching.
            assertTrue(e.getMessage().contains(TOP + ".none "));
        }
        service.createDomain(TOP + ".a", "a", "A", null);
        try {
            service.createDomain(TOP + ".a", "a", "A", null);
            fail();
        } catch (DomainExistsExeption expected) {
        }
        // The top level domain plus the one successful create.
        assertEquals(2, service.listDomains().size());
    }

    @Test
    public void updateChangesTheStoredDomainOnlyWhenCalledAndCreatesAMissingOne() {
        Domain domain = service.createDomain(TOP + ".a", "a", "A", null);
        domain.setLocation("http://a");
        // The returned domain is a copy, so setting its location has not reached the store yet.
        assertNull(service.getDomain(TOP + ".a").getLocation());
        service.updateDomain(domain);
        assertEquals("http://a", service.getDomain(TOP + ".a").getLocation());
        // No domain b exists, so update creates it.
        service.updateDomain(new DomainImpl(null, TOP + ".b", "b", "B", null));
        assertEquals("B", service.getDomain(TOP + ".b").getDescription());
    }

    @Test
    public void mergeCopiesOnlyNotNullNameAndDescription() {
        service.createDomain(TOP + ".a", "a", "A", "http://a");
        Domain merged = service.mergeDomain(new DomainImpl(null, TOP + ".a", null, "new", "http://b"));
        assertEquals("a", merged.getName());
        assertEquals("new", merged.getDescription());
        // The location passed to merge is ignored.
        assertEquals("http://a", merged.getLocation());
        try {
            service.mergeDomain(new DomainImpl(null, TOP + ".b", "b", null, null));
            fail();
        } catch (NoSuchDomainException expected) {
        }
    }

    @Test
    public void browsesChildrenDescendantsAndParents() {
        createTree();
        assertEquals(Arrays.asList(TOP + ".a", TOP + ".b"), ids(service.getChildDomains(TOP)));
        // Depth first: a.c follows a even though b was created before it.
        assertEquals(Arrays.asList(TOP + ".a", TOP + ".a.c", TOP + ".b"), ids(service.getChildDomainsDeep(TOP)));
        assertTrue(service.getChildDomainsDeep(TOP + ".b").isEmpty());
        // Parents run from the root down, without the domain itself.
        assertEquals(Arrays.asList(TOP, TOP + ".a"), ids(service.getParentDomains(TOP + ".a.c")));
        assertTrue(service.getParentDomains(TOP).isEmpty());
    }

    @Test
    public void deleteRemovesTheDomainWithItsDescendants() {
        createTree();
        service.deleteDomain(TOP + ".a");
        // The descendant a.c went with a, and b is untouched.
        assertEquals(Arrays.asList(TOP, TOP + ".b"), ids(service.listDomains()));
        try {
            service.deleteDomain(TOP + ".a");
            fail();
        } catch (NoSuchDomainException expected) {
        }
    }

    @Test
    public void deleteWithoutAdministratorDeletesNothing() {
        // A USER service may create but not delete.
        DomainServiceImpl userService = new DomainServiceImpl(PrivilegeLevel.USER);
        userService.createDomain(TOP + ".a", "a", "A", null);
        try {
            userService.deleteDomain(TOP + ".a");
            fail();
        } catch (DomainSecurityException e) {
            assertTrue(e.getCause() instanceof SecurityException);
        }
        // The refused delete left the domain in place.
        assertNotNull(userService.getDomain(TOP + ".a"));
    }
}
