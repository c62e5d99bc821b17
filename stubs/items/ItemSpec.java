// Stand-in for a Compose lazy list item (renamed) passed to item composables.
package items;

public class ItemSpec {
}
