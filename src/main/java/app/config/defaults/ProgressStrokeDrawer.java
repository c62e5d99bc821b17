/*
 * Draws a rotated stroke styled from one entry of a list, with the entry chosen by a progress
 * value. On each call it reads progress from intensityStart and maps it to an index and a fraction
 * within that entry. It then rotates the canvas by -180 × progress around a pivot, updates the
 * brush from the chosen entry, and draws with the given width, intervals and colour. The saved
 * canvas value is passed back afterwards.
 */
package app.config.defaults;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProgressStrokeDrawer implements Function1 {
    public final Cd.a_2 intensityStart;
    public final List colorSpans;
    public final Q1.i_2 strokeBrush;
    public final float strokeWidth;
    public final float[] breakpoints;
    public final long glossColor;

    public ProgressStrokeDrawer(Cd.a_2 progress, List spans, Q1.i_2 brush, float width, float[] intervals, long color) {
        this.intensityStart = progress;
        this.colorSpans = spans;
        this.strokeBrush = brush;
        this.strokeWidth = width;
        this.breakpoints = intervals;
        this.glossColor = color;
    }

    @Override
    public final Object invoke(Object p1) {
        Q1.i_2 brush = this.strokeBrush;
        float width = this.strokeWidth;
        float[] matrix = this.breakpoints;
        long color = this.glossColor;
        k2.H_2 scope = (k2.H_2) p1;
        float progress = ((Number) this.intensityStart.invoke()).floatValue();
        List brushes = this.colorSpans;
        // The index is size × progress truncated, then capped at the last entry. With 4 entries,
        // progress 0.6 gives 2, and progress 1.0 gives 4, which is capped to 3.
        int index = (int) (brushes.size() * progress);
        int last = brushes.size() - 1;
        if (index > last) {
            index = last;
        }
        float localFraction = 1.0F;
        // The fraction is the remainder of size × progress: 2.4 gives 0.4. At progress 1.0 on the
        // last entry the remainder would be 0 (4 % 1), so the fraction stays 1.0 instead.
        if (progress != 1.0F || index != brushes.size() - 1) {
            localFraction = brushes.size() * progress % 1.0F;
        }
        float angle = -progress * 180;
        S1.d_2 drawScope = scope.x;
        S1.b_2 drawContext = scope.x;
        long pivot = drawScope.x0();
        R.t0_2 canvas = drawContext.y;
        long saved = canvas.O();
        canvas.F().i();
        try {
            ((Qb.a_2) canvas.y).F(pivot, angle);
            indicator.M_2.A((D3.l) brushes.get(index), localFraction, brush, false, 120);
            S1.d_2.c0(scope, z0_2.d0(brush, drawContext.g(), width, matrix), color, 0.0F, S1.g_2.a, 52);
        } finally {
            A.c_2.v(canvas, saved);
        }
        return od.t_2.a;
    }
}
