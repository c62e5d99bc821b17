/*
 * Lists three measure modes; their ordinals 0, 1 and 2 follow declaration order.
 */
package yoga.layout;

public enum MeasureMode {
   UNDEFINED,
   EXACTLY,
   AT_MOST;
}
