package com.hp.systinet.repository.domain.service;

/**
 * Effective privilege level of the session that a domain service serves.
 */
public enum PrivilegeLevel {
    USER,
    ADMINISTRATOR
}
