// Stand-in for Compose UI's FocusRequester under its renamed name.
package O1;

public class z_2 {
}
