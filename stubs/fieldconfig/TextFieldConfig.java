// Stand-in for Expo UI's text field configuration: the value, its change callback, keyboard owner and the selection and layout states.
package fieldconfig;

public class TextFieldConfig {
    public Object value;
    public Object onValueChange;
    public Object owner;
    public Object selectionState;
    public Object layoutState;
}
