// Stand-in for kotlin-reflect's member index (renamed): the primary and secondary entries by name.
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeySources {
    public final Map primaryEntries = new LinkedHashMap();
    public final Map secondaryEntries = new LinkedHashMap();
}
