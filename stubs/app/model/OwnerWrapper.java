// Stand-in for kotlin-reflect's member scope owner (renamed): the extra names it adds to the index.
package app.model;

import java.util.Set;

public interface OwnerWrapper {
    Set extraPrimaryKeys();

    Set extraSecondaryKeys();
}
