package com.hp.systinet.repository.domain.service;

import com.hp.systinet.annotation.NotNull;
import com.hp.systinet.annotation.Nullable;
import com.hp.systinet.lang.Uuid;
import com.hp.systinet.repository.domain.Domain;

import java.util.List;

/**
 * DomainService is a service that provides an administrative
 * access to the domain hierarchy. This interface allows browsing the domain hierarchy and manipulating domain data.
 *
 */
public interface DomainService {
    /**
     * Returns the top level domain in the domain hierarchy. This
     * domain exists implicitly in the registry and it is created by the registry provider.
     *
     * @return top level domain
     * */
    @NotNull
    Domain getTopLevelDomain();

    /**
     * The implicit version of {@link #createDomain(com.hp.systinet.repository.domain.Domain)} method.
     *
     * @param localId domain id
     * @param name domain name
     * @param description domain description
     * @param location domain location (maybe null)
     * @return newly created domain
     * @throws NoSuchDomainException parent does not exist
     * @throws DomainExistsExeption domain already exists
     */
    @NotNull
    Domain createDomain(@NotNull String localId, @NotNull String name, @NotNull String description, @Nullable String location);

    /**
     * Creates new domain. In registry admin, this method is called after
     * adding new top level domain or after adding a new item to exsiting
     * top level domain for example.
     *
     * @param domain domain to be created
     * @return new domain with filled generated data
     * @throws NoSuchDomainException parent does not exist
     * @throws DomainExistsExeption domain already exists
     */
    @NotNull
    Domain createDomain(@NotNull Domain domain);


    /**
     * Gets domain with its localId
     *
     * @param domainId domainId of domain
     * @return the domain or null it there is no such domain
     */
    @Nullable
    Domain getDomain(@NotNull String domainId);

    /**
     * Finds the domain by uuid. Returns null is there is no such domain
     *
     * @param domainUuid domain uuid
     * @return the domain or null
     */
    @Nullable
    Domain getDomain(@NotNull Uuid domainUuid);


    /**
     * Updates the domain. Creates a new domain if it doesnt exist yet
     *
     * @param updatedDomain domain to be updated
     * @return updated domain
     */
    @NotNull
    Domain updateDomain(@NotNull Domain updatedDomain);

    /**
     * Merges <strong>only name and description</strong>
     * into the saved domain. Merges only not null properties from the param.
     *
     * @param domainParameters repository object with domainParameters
     * @return merged domain
     * @throws NoSuchDomainException if domain does not exist
     */
    @NotNull
    Domain mergeDomain(@NotNull Domain domainParameters);


    /**
     * Returns all domains immediately under the given domain.
     *
     * @param parentDomainId domainId of the parent domain
     * @return a list of child domains
     */
    @NotNull
    List<Domain> getChildDomains(@NotNull String parentDomainId);

    /**
     * Returns all descendant domains for the domain. If there are no descendants, empty list is returned.
     *
     * @return a list of all descendants of the domain
     */
    List<Domain> getChildDomainsDeep(@NotNull String parentDomainId);

    /**
     * Returns a list of the specified domain's all parent domains
     * in a natural order. Top level domain will be the first in the list.
     *
     * @param domainId unique id of the domain
     * @return a list of parent domains or emptyList() when
     *         the top level domain is passed as a parameter
     */
    @NotNull
    List<Domain> getParentDomains(@NotNull String domainId);


    /**
     * Deletes the domain.
     * The delete operation can be executed by a user whose effectivePrivilegeLevel is ADMINISTRATOR.
     *
     * @param domainId localId of domain
     * @throws DomainSecurityException the user's effectivePrivilegeLevel is not ADMINISTRATOR
     *
     */
    void deleteDomain(@NotNull String domainId);


    /**
     * List all domains.
     *
     * @return empty list or a list of all domains
     */
    @NotNull
    List<Domain> listDomains();

}
