/*
 * Checks the exact text each domain exception gives from getMessage, with the local id, uuid or
 * cause message placed into it.
 */
package com.hp.systinet.repository.domain.exception;

import static org.junit.Assert.assertEquals;

import com.hp.systinet.lang.Uuid;
import org.junit.Test;

public class DomainExceptionMessagesTest {

    @Test
    public void eachExceptionGivesItsBundleMessageWithItsArgument() {
        Uuid uuid = Uuid.generate();
        // The cause's message, disk full, appears in the text of the three exceptions built from
        // only a cause, while the update exception with a cause keeps the plain update text.
        Exception cause = new IllegalStateException("disk full");
        assertEquals("Domain acme.one already exists.", new DomainExistsExeption("acme.one").getMessage());
        assertEquals("Domain acme.two does not exist.", new NoSuchDomainException("acme.two").getMessage());
        // The uuid is random, so the expected text is built from its toString.
        assertEquals("Domain with uuid " + uuid + " does not exist.", new NoSuchDomainException(uuid).getMessage());
        assertEquals("Update of domain acme.three failed.", new DomainUpdateFailedException("acme.three").getMessage());
        assertEquals("Update of domain acme.four failed.", new DomainUpdateFailedException("acme.four", cause).getMessage());
        assertEquals("Domain local id acme.five is duplicated.", new DuplicateDomainLocalIdException("acme.five").getMessage());
        // The id is reported as given, even with its doubled dot.
        assertEquals("Invalid domain local id acme..six.", new InvalidDomainNameException("acme..six").getMessage());
        assertEquals("Domain operation failed: disk full", new DomainProcessingException(cause).getMessage());
        assertEquals("Domain operation failed: disk full", new DomainVetoException(cause).getMessage());
        assertEquals("Insufficient privileges: only an administrator may do this.",
                new DomainSecurityException(cause).getMessage());
    }
}
