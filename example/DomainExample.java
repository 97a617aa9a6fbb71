/*
 * Walks through the in-memory domain service as a caller: it builds a small tree under the top
 * level domain, browses it, changes two domains, deletes one and shows a failed create. Every
 * domain the service returns is a copy, so edits to one reach the store only when passed back to
 * updateDomain or mergeDomain.
 */
import com.hp.systinet.repository.domain.Domain;
import com.hp.systinet.repository.domain.DomainImpl;
import com.hp.systinet.repository.domain.exception.DomainException;
import com.hp.systinet.repository.domain.service.DomainServiceImpl;
import com.hp.systinet.repository.domain.service.PrivilegeLevel;

import java.util.List;

/**
 * Example: a caller using the in-memory domain service.
 */
public class DomainExample {
    public static void main(String[] args) {
        DomainServiceImpl service = new DomainServiceImpl(PrivilegeLevel.ADMINISTRATOR);
        // The listener fires once per successful create, so the three creates below print three
        // lines.
        service.addDomainCreatedListener(domain -> System.out.println("created " + domain.getDomainId()));
        String top = service.getTopLevelDomain().getDomainId();
        service.createDomain(top + ".sales", "sales", "Sales", null);
        service.createDomain(top + ".dev", "dev", "Development", null);
        service.createDomain(top + ".dev.qa", "qa", "Quality", null);

        print("children of " + top, service.getChildDomains(top));
        print("descendants of " + top, service.getChildDomainsDeep(top));
        print("parents of " + top + ".dev.qa", service.getParentDomains(top + ".dev.qa"));

        // A null name leaves the stored name "sales" in place; only the description is replaced.
        Domain merged = service.mergeDomain(new DomainImpl(null, top + ".sales", null, "Sales and marketing", null));
        System.out.println("merged description: " + merged.getDescription());
        Domain dev = service.getDomain(top + ".dev");
        // This changes only the copy; the next line writes it back to the store.
        dev.setLocation("http://localhost/dev");
        System.out.println("updated location: " + service.updateDomain(dev).getLocation());

        service.deleteDomain(top + ".sales");
        print("left after deleting " + top + ".sales", service.listDomains());
        try {
            // The parent top.none was never created, so this create fails and stores nothing.
            service.createDomain(top + ".none.x", "x", "X", null);
        } catch (DomainException e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    private static void print(String title, List<Domain> domains) {
        System.out.print(title + ":");
        for (Domain domain : domains) {
            System.out.print(" " + domain.getDomainId());
        }
        System.out.println();
    }
}
