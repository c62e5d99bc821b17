// Stand-in for CameraX's encoder profile table: codec lists per tier.
package app.media;

import java.util.Map;

public final class CodecTable {
    public final Map table;

    public CodecTable(Map table) {
        this.table = table;
    }
}
