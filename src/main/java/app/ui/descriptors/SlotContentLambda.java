/*
 * Renders a SlotView into a Composer, choosing one of thirty bodies by index. Every body first
 * runs the same skip test on the flags argument. When a body renders, it either hands the view to
 * e_2.K with the flags 8 | ExpoComposeView.$stable, or calls the view's Content with a new
 * CarouselItemParams inside one or two composer groups. Some bodies check the view for null first
 * and render nothing when it is missing. Every body returns Unit.INSTANCE, and the index and view
 * are fixed at construction.
 */
package app.ui.descriptors;

import com.bumptech.glide.e_2;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import common.Unit;
import runtime.Composer;
import runtime.GroupComposer;

public final class SlotContentLambda implements Function2 {
    /**
     * Chooses the case in invoke. Values 0 to 28 pick their own body. Any other value, negatives
     * included, goes to the default body, which behaves like cases 0 to 3.
     */
    public final int index;
    /**
     * May be null only in instances whose case checks it: 4, 6, 12, 18 and 23. Every other case
     * uses the view without a check.
     */
    public final SlotView view;

    /**
     * The index is not range-checked here; an out-of-range value simply selects the default body
     * when invoke runs.
     */
    public SlotContentLambda(SlotView slotView, int i) {
        this.index = i;
        this.view = slotView;
    }

    // Each index renders the slot view; the group is skipped when the composer allows it
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The skip test: a body is skipped only when the low two bits of the flags equal 2 and the
        // composer reports that it is skipping. For flags 6, 6 & 3 = 2, so a skipping composer
        // jumps to the group end. For flags 3 or 1 the body always renders. The flags are read as
        // a Number, not cast to Integer.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Because || stops at the first true test, the cast to GroupComposer inside the
                // condition runs only when the low bits equal 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer).isSkipping()) {
                    // The flags reach e_2.K unshifted. The Content calls in the group cases shift
                    // the same value left by three bits instead.
                    e_2.K(this.view, composer, 8 | ExpoComposeView.$stable);
                } else {
                    ((GroupComposer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Case 1 repeats case 0 exactly, with no null check on the view.
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer2).isSkipping()) {
                    e_2.K(this.view, composer2, 8 | ExpoComposeView.$stable);
                } else {
                    ((GroupComposer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Case 2 is the same direct render as case 0.
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer3).isSkipping()) {
                    e_2.K(this.view, composer3, 8 | ExpoComposeView.$stable);
                } else {
                    ((GroupComposer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                // Case 3 also matches case 0. Cases 0 to 3, 13, 16, 17, 24 to 28 and the default
                // all share this body.
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer4).isSkipping()) {
                    e_2.K(this.view, composer4, 8 | ExpoComposeView.$stable);
                } else {
                    ((GroupComposer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer5).isSkipping()) {
                    SlotView slotView = this.view;
                    // With a null view this case neither renders nor calls skipToGroupEnd; it just
                    // returns Unit.INSTANCE.
                    if (slotView != null) {
                        e_2.K(slotView, composer5, 8 | ExpoComposeView.$stable);
                    }
                } else {
                    ((GroupComposer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer6).isSkipping()) {
                    // CarouselItemParams is rebuilt on every render from three null arguments and
                    // 15; nothing is kept between calls.
                    CarouselItemParams params = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group = (GroupComposer) composer6;
                    // Opens a group with a fixed key that no other case uses. The matching
                    // endGroup below closes it before returning, so starts and ends stay paired.
                    group.startGroup(1973092569);
                    // Content gets the flags shifted left by three bits: the 8 becomes 64, and any
                    // bits from $stable move up three places as well.
                    this.view.Content(params, composer6, (8 | ExpoComposeView.$stable) << 3);
                    // Closes the group opened above. Without this line, the group would still be
                    // open when invoke returns.
                    group.endGroup(false);
                } else {
                    ((GroupComposer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer7).isSkipping()) {
                    SlotView slotView2 = this.view;
                    // Both groups sit inside the null check, so a null view emits no group at all
                    // rather than an empty one.
                    if (slotView2 != null) {
                        GroupComposer group2 = (GroupComposer) composer7;
                        // Outer group. The params are built between the two starts, so their
                        // construction falls inside this group.
                        group2.startGroup(-1065529386);
                        CarouselItemParams params2 = new CarouselItemParams(null, null, null, 15);
                        // The inner group wraps only the Content call.
                        group2.startGroup(-1065528218);
                        slotView2.Content(params2, composer7, (8 | ExpoComposeView.$stable) << 3);
                        // Groups close innermost first: this endGroup ends the inner group, and
                        // the next one ends the outer group.
                        group2.endGroup(false);
                        group2.endGroup(false);
                    }
                } else {
                    ((GroupComposer) composer7).skipToGroupEnd();
                }
                // Returns Unit.INSTANCE whether the view was null, rendered or skipped.
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer8).isSkipping()) {
                    CarouselItemParams params3 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group3 = (GroupComposer) composer8;
                    // Case 7 matches case 5 but uses its own group key. The view is used without a
                    // null check, so an instance built for this case needs a non-null view.
                    group3.startGroup(-733373397);
                    this.view.Content(params3, composer8, (8 | ExpoComposeView.$stable) << 3);
                    group3.endGroup(false);
                } else {
                    ((GroupComposer) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer9).isSkipping()) {
                    CarouselItemParams params4 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group4 = (GroupComposer) composer9;
                    // Case 8 follows case 5 as well and differs only in the group key.
                    group4.startGroup(-302456596);
                    this.view.Content(params4, composer9, (8 | ExpoComposeView.$stable) << 3);
                    group4.endGroup(false);
                } else {
                    ((GroupComposer) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer10).isSkipping()) {
                    CarouselItemParams params5 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group5 = (GroupComposer) composer10;
                    // Case 9 is the same single-group Content render under a different key.
                    group5.startGroup(128460205);
                    this.view.Content(params5, composer10, (8 | ExpoComposeView.$stable) << 3);
                    group5.endGroup(false);
                } else {
                    ((GroupComposer) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer11).isSkipping()) {
                    CarouselItemParams params6 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group6 = (GroupComposer) composer11;
                    // Case 10 uses the single-group form too, with the params built before the
                    // group opens.
                    group6.startGroup(559377006);
                    this.view.Content(params6, composer11, (8 | ExpoComposeView.$stable) << 3);
                    group6.endGroup(false);
                } else {
                    ((GroupComposer) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer12).isSkipping()) {
                    CarouselItemParams params7 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group7 = (GroupComposer) composer12;
                    // Case 11 also follows the case 5 form, so its startGroup and endGroup pair up
                    // the same way.
                    group7.startGroup(876544811);
                    this.view.Content(params7, composer12, (8 | ExpoComposeView.$stable) << 3);
                    group7.endGroup(false);
                } else {
                    ((GroupComposer) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                // Case 12 repeats case 4: it checks for null, then calls e_2.K.
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer13).isSkipping()) {
                    SlotView slotView3 = this.view;
                    if (slotView3 != null) {
                        e_2.K(slotView3, composer13, 8 | ExpoComposeView.$stable);
                    }
                } else {
                    ((GroupComposer) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer14).isSkipping()) {
                    // Case 13 stores the flags in a local first; the value is the same one case 0
                    // passes.
                    int i = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer14, i);
                } else {
                    ((GroupComposer) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer15).isSkipping()) {
                    CarouselItemParams params8 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group8 = (GroupComposer) composer15;
                    // Case 14 wraps Content in one group, like case 5.
                    group8.startGroup(2027882040);
                    this.view.Content(params8, composer15, (8 | ExpoComposeView.$stable) << 3);
                    group8.endGroup(false);
                } else {
                    ((GroupComposer) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer16).isSkipping()) {
                    CarouselItemParams params9 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group9 = (GroupComposer) composer16;
                    // Case 15 is another single-group Content render. All twelve such cases (5, 7
                    // to 11, 14, 15 and 19 to 22) build identical params.
                    group9.startGroup(-1042574464);
                    this.view.Content(params9, composer16, (8 | ExpoComposeView.$stable) << 3);
                    group9.endGroup(false);
                } else {
                    ((GroupComposer) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer17).isSkipping()) {
                    // Case 16, and case 17 after it, are plain renders like case 0.
                    int i2 = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer17, i2);
                } else {
                    ((GroupComposer) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer18).isSkipping()) {
                    int i3 = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer18, i3);
                } else {
                    ((GroupComposer) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer19).isSkipping()) {
                    SlotView slotView4 = this.view;
                    // Case 18 guards the view the same way cases 4 and 12 do.
                    if (slotView4 != null) {
                        e_2.K(slotView4, composer19, 8 | ExpoComposeView.$stable);
                    }
                } else {
                    ((GroupComposer) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer20).isSkipping()) {
                    CarouselItemParams params10 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group10 = (GroupComposer) composer20;
                    // Case 19 opens one group with a key that differs from every other case.
                    group10.startGroup(2092334752);
                    this.view.Content(params10, composer20, (8 | ExpoComposeView.$stable) << 3);
                    group10.endGroup(false);
                } else {
                    ((GroupComposer) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer21).isSkipping()) {
                    CarouselItemParams params11 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group11 = (GroupComposer) composer21;
                    // Cases 20 to 22 keep the same order: build the params, start the group, call
                    // Content, end the group.
                    group11.startGroup(-265074439);
                    this.view.Content(params11, composer21, (8 | ExpoComposeView.$stable) << 3);
                    group11.endGroup(false);
                } else {
                    ((GroupComposer) composer21).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer22).isSkipping()) {
                    CarouselItemParams params12 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group12 = (GroupComposer) composer22;
                    group12.startGroup(288575486);
                    this.view.Content(params12, composer22, (8 | ExpoComposeView.$stable) << 3);
                    group12.endGroup(false);
                } else {
                    ((GroupComposer) composer22).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer23).isSkipping()) {
                    CarouselItemParams params13 = new CarouselItemParams(null, null, null, 15);
                    GroupComposer group13 = (GroupComposer) composer23;
                    group13.startGroup(-186510579);
                    this.view.Content(params13, composer23, (8 | ExpoComposeView.$stable) << 3);
                    group13.endGroup(false);
                } else {
                    ((GroupComposer) composer23).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer24).isSkipping()) {
                    SlotView slotView5 = this.view;
                    // Case 23 mirrors case 6: it opens two nested groups only for a non-null view
                    // and closes the innermost first.
                    if (slotView5 != null) {
                        GroupComposer group14 = (GroupComposer) composer24;
                        group14.startGroup(1063006894);
                        CarouselItemParams params14 = new CarouselItemParams(null, null, null, 15);
                        group14.startGroup(1063007760);
                        slotView5.Content(params14, composer24, (8 | ExpoComposeView.$stable) << 3);
                        group14.endGroup(false);
                        group14.endGroup(false);
                    }
                } else {
                    ((GroupComposer) composer24).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer25).isSkipping()) {
                    // Cases 24 to 28 each repeat the plain render of case 0.
                    int i4 = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer25, i4);
                } else {
                    ((GroupComposer) composer25).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer26).isSkipping()) {
                    int i5 = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer26, i5);
                } else {
                    ((GroupComposer) composer26).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer27).isSkipping()) {
                    // The operands are swapped here, but $stable | 8 equals 8 | $stable.
                    int i6 = ExpoComposeView.$stable | 8;
                    e_2.K(this.view, composer27, i6);
                } else {
                    ((GroupComposer) composer27).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer28).isSkipping()) {
                    int i7 = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer28, i7);
                } else {
                    ((GroupComposer) composer28).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer29).isSkipping()) {
                    int i8 = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer29, i8);
                } else {
                    ((GroupComposer) composer29).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index not matched above ends up here and behaves like case 0.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((GroupComposer) composer30).isSkipping()) {
                    int i9 = 8 | ExpoComposeView.$stable;
                    e_2.K(this.view, composer30, i9);
                } else {
                    ((GroupComposer) composer30).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
