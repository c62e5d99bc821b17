/*
 * Builds date-range content when called with a composer and a bitmask. It reuses a scope held in
 * the composer's cache, reads two string resources as action labels, and memoizes a selection
 * handler over the start date, end date and content function. It then builds two actions that
 * share the theme object and that scope. Every captured field, the action list and the handler
 * feed one change check, which decides whether a new p1_2 content block replaces the cached one.
 * The block goes to com.bumptech.glide.e_2.d together with a modifier made from a memoized
 * semantics block.
 */
package app.config.defaults;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeContent implements Function2 {
    public final Long startDate;
    public final Long endDate;
    public final Function2 content;
    public final O0.D_2 theme;
    public final Id.e_2 navigator;
    public final indicator.D_2 palette;
    public final indicator.H_2 typography;
    public final T0_2 labels;
    public final L0_2 shapes;
    public final indicator.C_2 colors;
    public final c6 motion;

    public DateRangeContent(Long startDate, Long endDate, Function2 function, O0.D_2 theme, Id.e_2 navigator, indicator.D_2 palette,
                            indicator.H_2 typography, T0_2 labels, L0_2 shapes,
                            indicator.C_2 colors, c6 motion) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.content = function;
        this.theme = theme;
        this.navigator = navigator;
        this.palette = palette;
        this.typography = typography;
        this.labels = labels;
        this.shapes = shapes;
        this.colors = colors;
        this.motion = motion;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        s1.l composer = (s1.l) p1;
        int pMod = (Integer) p2;
        // The result is false only when bit 2 is set and bit 1 is clear: pMod 2 gives false, and
        // pMod 3 gives true.
        boolean needsRun = (pMod & 3) != 2;
        int groupKey = pMod & 1;
        s1.H_2 impl = (s1.H_2) composer;
        if (impl.O(groupKey, needsRun)) {
            // When the value from L() equals the s1.k_2.a sentinel, a new s1.f_2.l(composer)
            // result replaces it and is passed to h0; otherwise the stored value is reused as the
            // scope.
            Object cached = impl.L();
            s1.c_2 empty = s1.k_2.a;
            if (cached == empty) {
                cached = s1.f_2.l(composer);
                impl.h0(cached);
            }
            Xe.z_2 scope = (Xe.z_2) cached;
            // Resource 2131951857 supplies the first action's label and 2131951856 the second's.
            String firstLabel = indicator.M_2.u(composer, 2131951857);
            String secondLabel = indicator.M_2.u(composer, 2131951856);
            Long startDate = this.startDate;
            boolean startChanged = impl.f(startDate);
            Long endDate = this.endDate;
            // The non-short-circuit | makes every f call run even after an earlier one has
            // returned true.
            boolean datesChanged = startChanged | impl.f(endDate);
            Function2 function = content;
            boolean handlerInputsChanged = datesChanged | impl.f(function);
            Object handlerCached = impl.L();
            // The handler is rebuilt when any of startDate, endDate or the content function
            // changed, or when the slot holds the sentinel; E0.a_2 receives all three plus the
            // constant 20.
            if (handlerInputsChanged || handlerCached == empty) {
                handlerCached = new E0.a_2(startDate, endDate, function, 20);
                impl.h0(handlerCached);
            }
            Function1 selectionHandler = (Function1) handlerCached;
            // two labelled actions sharing the same state and coroutine scope
            s2.f_2[] actionArray = new s2.f_2[2];
            O0.D_2 state;
            // Both actions capture the same theme object and scope and differ only in the constant
            // 2 or 3.
            c1_2 firstAction = new c1_2(state = theme, scope, 2);
            c1_2 secondAction = new c1_2(state, scope, 3);
            actionArray[0] = new s2.f_2(firstLabel, firstAction);
            actionArray[1] = new s2.f_2(secondLabel, secondAction);
            List list = kotlin.collections.CollectionsKt.listOf(actionArray);
            Object semanticsCached = impl.L();
            // The semantics block has no inputs, so it is created only when the slot holds the
            // sentinel and is reused after that.
            if (semanticsCached == empty) {
                semanticsCached = new ja.g_2(20);
                impl.h0(semanticsCached);
            }
            Function1 semanticsBlock = (Function1) semanticsCached;
            J1.r_2 modifier = s2.r_2.b(J1.o_2.x, false, semanticsBlock);
            Id.e_2 navigator = this.navigator;
            boolean navigatorChanged = impl.h(navigator);
            indicator.D_2 palette = this.palette;
            boolean paletteChanged = navigatorChanged | impl.h(palette);
            indicator.H_2 typography = this.typography;
            boolean typographyChanged = paletteChanged | impl.f(typography);
            T0_2 labels = this.labels;
            boolean listChanged = typographyChanged | impl.h(labels) | impl.h(list);
            L0_2 shapes = this.shapes;
            // startDate and endDate are checked again because the p1_2 block captures them
            // directly, alongside the memoized handler built from them.
            boolean shapesChanged = listChanged | impl.f(shapes) | impl.f(startDate) | impl.f(endDate) | impl.f(selectionHandler);
            indicator.C_2 colors = this.colors;
            boolean colorsChanged = shapesChanged | impl.f(colors);
            c6 motion = this.motion;
            boolean anyChanged = colorsChanged | impl.f(motion) | impl.f(state);
            Object contentCached = impl.L();
            O0.D_2 contentState;
            // When every check returned false and the slot is filled, the cached block is reused.
            // contentState is the theme in both branches; the branch decides only whether the
            // block is new.
            if (!anyChanged && contentCached != empty) {
                contentState = state;
            } else {
                p1_2 contentBlock = new p1_2(navigator, palette, typography, startDate, endDate, selectionHandler, colors, labels, motion, shapes, contentState = state, list);
                impl.h0(contentBlock);
                contentCached = contentBlock;
            }
            com.bumptech.glide.e_2.d(modifier, contentState, null, null, null, null, false, null, (Function1) contentCached, composer, 0, 508);
        } else {
            impl.R();
        }
        return od.t_2.a;
    }
}
