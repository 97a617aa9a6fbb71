/*
 * Keeps domains in memory keyed by local id, where the part of an id before its last dot names the
 * parent, so the tree is implied by the ids alone. Create checks the id, the parent and duplicates
 * before storing; the browsing methods scan the map and rebuild parent and child links from ids;
 * delete removes a domain together with its descendants. Each method hands out fresh copies, and
 * only update and merge write caller changes into the stored objects.
 */
package com.hp.systinet.repository.domain.service;

import com.hp.systinet.lang.Uuid;
import com.hp.systinet.repository.domain.Domain;
import com.hp.systinet.repository.domain.DomainConstants;
import com.hp.systinet.repository.domain.DomainImpl;
import com.hp.systinet.repository.domain.event.DomainCreatedListener;
import com.hp.systinet.repository.domain.exception.DomainExistsExeption;
import com.hp.systinet.repository.domain.exception.DomainSecurityException;
import com.hp.systinet.repository.domain.exception.InvalidDomainNameException;
import com.hp.systinet.repository.domain.exception.NoSuchDomainException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory domain service. It stores its own copies of the domains it is given and hands out
 * copies, so a change reaches the store only through {@link #updateDomain} or {@link #mergeDomain}.
 */
public class DomainServiceImpl implements DomainService {
    private final PrivilegeLevel privilegeLevel;
    /**
     * Insertion-ordered, so listings and child lists come in creation order, with the top level
     * domain first.
     */
    private final Map<String, Domain> domains = new LinkedHashMap<String, Domain>();
    private final List<DomainCreatedListener> listeners = new ArrayList<DomainCreatedListener>();

    /**
     * Creates a service holding only the top level domain.
     * @param privilegeLevel effective privilege level of the session
     */
    public DomainServiceImpl(PrivilegeLevel privilegeLevel) {
        this.privilegeLevel = privilegeLevel;
        String id = DomainConstants.TOP_LEVEL_DOMAIN_ID;
        // It is stored directly rather than through createDomain, so it needs its own uuid and
        // reaches no listener.
        domains.put(id, new DomainImpl(Uuid.generate(), id, id, null, null));
    }

    /**
     * Registers a listener called with each newly created domain.
     */
    public void addDomainCreatedListener(DomainCreatedListener listener) {
        listeners.add(listener);
    }

    public Domain getTopLevelDomain() {
        return getDomain(DomainConstants.TOP_LEVEL_DOMAIN_ID);
    }

    public Domain createDomain(String localId, String name, String description, String location) {
        return createDomain(new DomainImpl(null, localId, name, description, location));
    }

    public Domain createDomain(Domain domain) {
        String localId = domain.getDomainId();
        // an empty local id, or one with a leading, trailing or doubled dot, has an empty part
        if (("." + localId + ".").contains("..")) {
            throw new InvalidDomainNameException(localId);
        }
        // The caller's uuid is ignored and a new one is generated; the new object keeps the
        // caller's instance out of the store.
        Domain created = new DomainImpl(Uuid.generate(), localId, domain.getName(),
                domain.getDescription(), domain.getLocation());
        String parentId = created.getParentDomainId();
        if (parentId != null && !domains.containsKey(parentId)) {
            throw new NoSuchDomainException(parentId);
        }
        if (domains.containsKey(localId)) {
            throw new DomainExistsExeption(localId);
        }
        // All checks come before the put, so a failed create leaves the map unchanged.
        domains.put(localId, created);
        for (DomainCreatedListener listener : listeners) {
            // Each listener gets its own copy after the domain is stored, so a listener can look
            // it up but cannot alter it.
            listener.onDomainCreated(copy(created));
        }
        return copy(created);
    }

    public Domain getDomain(String domainId) {
        Domain domain = domains.get(domainId);
        return domain == null ? null : copy(domain);
    }

    public Domain getDomain(Uuid domainUuid) {
        for (Domain domain : domains.values()) {
            // A linear scan; a null or unknown uuid matches nothing and gives null.
            if (domain.getUuid().equals(domainUuid)) {
                return copy(domain);
            }
        }
        return null;
    }

    public Domain updateDomain(Domain updatedDomain) {
        Domain stored = domains.get(updatedDomain.getDomainId());
        if (stored == null) {
            // A domain that is not stored yet is created instead, with all the create checks and
            // listener calls.
            return createDomain(updatedDomain);
        }
        stored.setName(updatedDomain.getName());
        stored.setDescription(updatedDomain.getDescription());
        stored.setLocation(updatedDomain.getLocation());
        return copy(stored);
    }

    public Domain mergeDomain(Domain domainParameters) {
        Domain stored = domains.get(domainParameters.getDomainId());
        if (stored == null) {
            throw new NoSuchDomainException(domainParameters.getDomainId());
        }
        // Only non-null name and description are copied; location is not merged.
        if (domainParameters.getName() != null) {
            stored.setName(domainParameters.getName());
        }
        if (domainParameters.getDescription() != null) {
            stored.setDescription(domainParameters.getDescription());
        }
        return copy(stored);
    }

    public List<Domain> getChildDomains(String parentDomainId) {
        List<Domain> children = new ArrayList<Domain>();
        for (Domain domain : domains.values()) {
            if (parentDomainId.equals(domain.getParentDomainId())) {
                children.add(copy(domain));
            }
        }
        return children;
    }

    public List<Domain> getChildDomainsDeep(String parentDomainId) {
        List<Domain> descendants = new ArrayList<Domain>();
        for (Domain child : getChildDomains(parentDomainId)) {
            descendants.add(child);
            // Depth first, each child directly followed by its own subtree: for top with children
            // a and b and grandchild a.c this gives a, a.c, b.
            descendants.addAll(getChildDomainsDeep(child.getDomainId()));
        }
        return descendants;
    }

    public List<Domain> getParentDomains(String domainId) {
        List<Domain> parents = new ArrayList<Domain>();
        Domain domain = domains.get(domainId);
        while (domain != null && domain.getParentDomainId() != null) {
            domain = domains.get(domain.getParentDomainId());
            // Inserting at the front puts the root first: for x.a.c this gives x, then x.a; an
            // unknown id or one without a dot gives an empty list.
            parents.add(0, copy(domain));
        }
        return parents;
    }

    public void deleteDomain(String domainId) {
        // The privilege check comes first, so a refused delete removes nothing.
        if (privilegeLevel != PrivilegeLevel.ADMINISTRATOR) {
            throw new DomainSecurityException(
                    new SecurityException("Deleting a domain needs the ADMINISTRATOR privilege level"));
        }
        if (!domains.containsKey(domainId)) {
            throw new NoSuchDomainException(domainId);
        }
        // The descendants are collected into a new list before removal starts, so removing from
        // the map does not disturb this loop.
        for (Domain descendant : getChildDomainsDeep(domainId)) {
            domains.remove(descendant.getDomainId());
        }
        domains.remove(domainId);
    }

    public List<Domain> listDomains() {
        List<Domain> all = new ArrayList<Domain>();
        for (Domain domain : domains.values()) {
            all.add(copy(domain));
        }
        return all;
    }

    private static Domain copy(Domain domain) {
        // Each returned domain is a new DomainImpl, which is why setters on it do not reach the
        // store.
        return new DomainImpl(domain.getUuid(), domain.getDomainId(), domain.getName(),
                domain.getDescription(), domain.getLocation());
    }
}
