// Stand-in for Compose's CanvasDrawScope.DrawParams: canvas, density, layout direction and size.
package drawscope;

public class DrawParams {
    public graphics.Canvas canvas;
    public unit.Density density;
    public unit.LayoutDirection layoutDirection;
    public long size;
}
