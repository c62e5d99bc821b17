// Stand-in for expo-image's ExpoImageViewWrapper as a pending load checks it: the target it shows now.
package app.image;

public class TargetHolder {
    public ImageTarget currentTarget;

    public ImageTarget getCurrentTarget() {
        return currentTarget;
    }
}
