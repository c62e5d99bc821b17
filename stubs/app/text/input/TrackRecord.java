// Stand-in for a Hilt child component's seed instance.
package app.text.input;

public class TrackRecord {
}
