// Stand-in for Compose animation's Easing: maps a time fraction to a progress fraction.
package app.dispatch;

public interface Easing {
    float transform(float fraction);
}
