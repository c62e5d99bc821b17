// Stand-in for CameraX's profile table builder: maps each codec of a list to the given profiles.
package app.results;

import java.util.List;
import java.util.Map;

public final class ResultHolder {
    public final int kind;
    public final Map table;

    public ResultHolder(int kind, Map table) {
        this.kind = kind;
        this.table = table;
    }

    @SuppressWarnings("unchecked")
    public void register(List codecs, List profiles) {
        for (Object codec : codecs) {
            table.put(codec, profiles);
        }
    }
}
