// Stand-in for expo-video's IgnoreSameSet property delegate: holds a value and reports changes to a listener.
package delegates;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class PropertyDelegate {
    private Object value;
    private final BiConsumer<Object, Object> onChange;

    public PropertyDelegate(Object initial, BiConsumer<Object, Object> onChange) {
        this.value = initial;
        this.onChange = onChange;
    }

    public Object getValue(support.KProperty property) {
        return value;
    }

    public void setValue(support.KProperty property, Object newValue) {
        Object old = value;
        if (Objects.equals(old, newValue)) {
            return;
        }
        value = newValue;
        onChange.accept(newValue, old);
    }
}
