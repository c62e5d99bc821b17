// Stand-in for Material Components' TintTypedArray: wraps the TypedArray of a view's styled attributes.
package styled;

import android.content.res.TypedArray;

public final class StyledAttributes {
    public final Object typedArray;

    public StyledAttributes(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public void recycle() {
        ((TypedArray) typedArray).recycle();
    }
}
