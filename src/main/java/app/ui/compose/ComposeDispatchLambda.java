/*
 * Packs many different composable calls into a single Function2 object. The int mode picks which
 * call invoke makes, and the three Object fields plus the changed flags hold the values captured
 * at construction. invoke receives a Composer and an Integer and casts the stored objects to the
 * types that mode expects. It then calls the matching composable function and returns Unit, except
 * mode 1, which returns its callee's result. All fields are final, and invoke casts without
 * checking, so a mode and its field values must agree or invoke throws ClassCastException.
 */
package app.ui.compose;

import app.cache.FunctionDefinition;

import callbacks.ActionCallback;

import camera.CameraComposables;
import camera.CameraContext;
import camera.CameraStarter;

import checkbox.CheckboxComposables;

import com.facebook.react.uimanager.z_2;

import components.ComponentRenderers;

import content.ContentProps;
import app.compose.ContentScope;

import core.Unit;

import descriptors.CarouselItemParams;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.AlertDialogProps;
import expo.modules.ui.AssistChipProps;
import expo.modules.ui.BasicAlertDialogProps;
import expo.modules.ui.CheckboxProps;
import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.DateRangePickerDialogProps;
import expo.modules.ui.DateRangePickerProps;
import expo.modules.ui.DateTimePickerProps;
import expo.modules.ui.DockedSearchBarProps;
import expo.modules.ui.FilterChipProps;
import expo.modules.ui.InputChipProps;
import expo.modules.ui.PullToRefreshBoxProps;
import expo.modules.ui.RadioButtonProps;
import expo.modules.ui.SearchBarProps;
import expo.modules.ui.SnackbarHostProps;
import expo.modules.ui.SuggestionChipProps;
import expo.modules.ui.SwitchProps;
import expo.modules.ui.TimePickerDialogProps;
import expo.modules.ui.TriStateCheckboxProps;
import expo.modules.ui.button.FloatingActionButtonProps;
import expo.modules.ui.menu.DropdownMenuItemProps;

import host.ComposeHostScope;

import items.ItemComposables;
import items.ItemSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.SlotContent;
import layout.SlotRenderer;

import menu.CameraCapabilities;

import pickers.DatePickerComposables;

import radio.AppLog;

import refresh.DurationUtil;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import search.DockedSearchBarComposables;

import state.StateHolder;

import app.view.ViewUtils;

public final class ComposeDispatchLambda implements Function2 {

    /** Selects which composable call {@link #invoke} makes. */
    public final int mode;
    /**
     * Receiver or leading argument, whose type depends on mode. It is a ContentScope for most
     * props cases, the props object itself in cases 16, 18 and 19, a ComposeHost in cases 0, 3, 5
     * and 7, a ComposeHostScope in case 4, a CameraContext in case 6, an ExpoComposeView in case 1
     * and a StateHolder in case 28.
     */
    public final Object target;
    /**
     * Usually the props object. In cases 16, 18 and 19 it holds a Function1, in case 28 an
     * Object[], in case 5 an ItemSpec, and in cases 0, 3, 6 and 7 it is passed on untyped.
     */
    public final Object first;
    /**
     * Usually the Function1, ActionCallback or FunctionDefinition handed on to the callee. In
     * cases 3 and 7 it is the renderer whose render method is called, and in case 5 it is a
     * ComposeHostScope.
     */
    public final Object second;
    /**
     * Flags value captured at construction. Most cases pass updateChangedFlags(changed | 1). Cases
     * 4 and 6 pass it through unchanged as a separate argument, and case 1 passes it raw to its
     * callee.
     */
    public final int changed;

    /**
     * Takes the flags before the mode, the reverse of the field order. The three objects fill
     * target, first and second in that order.
     */
    public ComposeDispatchLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.mode = i2;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.changed = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every case the second argument is cast to Integer and then unboxed or getClass'd, so
        // a null or non-Integer value throws at that point. Only mode 1 uses the value itself.
        switch (this.mode) {
            // Mode 0 ORs 1 into the result of updateChangedFlags, whereas most other cases OR it
            // into the argument. Swapping the two changes the flags the host receives.
            case 0:
                ((Integer) obj2).intValue();
                ((ComposeHost) this.target).renderLayout(this.first, this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            case 1:
                // Passes the stored flags and the caller's Integer value straight through with no
                // updateChangedFlags call. Whatever ExpoComposeView.c returns becomes invoke's
                // result.
                return ExpoComposeView.c((ExpoComposeView) this.target, (ContentProps) this.first, (Function1) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                ContentScope contentScope = (ContentScope) this.target;
                CarouselItemParams itemParams = (CarouselItemParams) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                contentScope.content(itemParams, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Roles are reversed from case 0: second is the renderer being called, and target is
            // the host passed to it after first.
            case 3:
                ((Integer) obj2).getClass();
                ((SlotRenderer) this.second).render(this.first, (ComposeHost) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The ItemSpec-first constructor that fixes mode 4 fills these fields.
            case 4:
                ComposeHostScope composeHostScope = (ComposeHostScope) this.target;
                ItemSpec itemSpec = (ItemSpec) this.first;
                Function1 itemFunction = (Function1) this.second;
                ((Integer) obj2).getClass();
                // Here the constant 1 goes through updateChangedFlags, and the stored changed
                // value follows unmodified as the last argument.
                ItemComposables.itemContent(composeHostScope, itemSpec, itemFunction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            // The four-argument constructor that fixes mode 5 fills these fields. The host kept in
            // target is passed last.
            case 5:
                ((Integer) obj2).getClass();
                ItemComposables.itemLayout((ItemSpec) this.first, (ComposeHostScope) this.second, (ComposeHost) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                // Matches the CameraContext constructor. The stored changed value sits unmodified
                // between first and second, and updateChangedFlags(1) is the final flags argument.
                CameraComposables.cameraView((CameraContext) this.target, this.first, this.changed, this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Same shape as case 3, but second is cast to CameraStarter instead of SlotRenderer.
            case 7:
                ((Integer) obj2).getClass();
                ((CameraStarter) this.second).render(this.first, (ComposeHost) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 8 through 28 and the default share one shape. Each casts its three fields,
            // calls one composable with the Composer and updateChangedFlags(changed | 1), and
            // returns Unit. Target is a ContentScope in all of them except 16, 18, 19 and 28.
            case 8:
                ContentScope contentScope2 = (ContentScope) this.target;
                AlertDialogProps alertDialogProps = (AlertDialogProps) this.first;
                ActionCallback actionCallback = (ActionCallback) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.bumptech.glide.f_2.a(contentScope2, alertDialogProps, actionCallback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ContentScope contentScope3 = (ContentScope) this.target;
                BasicAlertDialogProps basicAlertDialogProps = (BasicAlertDialogProps) this.first;
                ActionCallback actionCallback2 = (ActionCallback) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                z_2.b(contentScope3, basicAlertDialogProps, actionCallback2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ContentScope contentScope4 = (ContentScope) this.target;
                TriStateCheckboxProps triStateCheckboxProps = (TriStateCheckboxProps) this.first;
                ActionCallback actionCallback3 = (ActionCallback) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckboxComposables.triStateCheckbox(contentScope4, triStateCheckboxProps, actionCallback3, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ContentScope contentScope5 = (ContentScope) this.target;
                CheckboxProps checkboxProps = (CheckboxProps) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                CheckboxComposables.checkbox(contentScope5, checkboxProps, function12, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ContentScope contentScope6 = (ContentScope) this.target;
                AssistChipProps assistChipProps = (AssistChipProps) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComponentRenderers.assistChip(contentScope6, assistChipProps, function13, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                ContentScope contentScope7 = (ContentScope) this.target;
                InputChipProps inputChipProps = (InputChipProps) this.first;
                Function1 function14 = (Function1) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComponentRenderers.inputChip(contentScope7, inputChipProps, function14, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                ContentScope contentScope8 = (ContentScope) this.target;
                FilterChipProps filterChipProps = (FilterChipProps) this.first;
                Function1 function15 = (Function1) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComponentRenderers.filterChip(contentScope8, filterChipProps, function15, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ContentScope contentScope9 = (ContentScope) this.target;
                SuggestionChipProps suggestionChipProps = (SuggestionChipProps) this.first;
                Function1 function16 = (Function1) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComponentRenderers.suggestionChip(contentScope9, suggestionChipProps, function16, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Dialog cases 16, 18 and 19 shift the roles: the props sit in target, a Function1 in
            // first and an ActionCallback in second.
            case 16:
                TimePickerDialogProps timePickerDialogProps = (TimePickerDialogProps) this.target;
                Function1 function17 = (Function1) this.first;
                ActionCallback actionCallback4 = (ActionCallback) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                DatePickerComposables.timePickerDialog(timePickerDialogProps, function17, actionCallback4, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                ContentScope contentScope10 = (ContentScope) this.target;
                DateTimePickerProps dateTimePickerProps = (DateTimePickerProps) this.first;
                Function1 function18 = (Function1) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                DatePickerComposables.dateTimePicker(contentScope10, dateTimePickerProps, function18, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                DatePickerDialogProps datePickerDialogProps = (DatePickerDialogProps) this.target;
                Function1 function19 = (Function1) this.first;
                ActionCallback actionCallback5 = (ActionCallback) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                DatePickerComposables.datePickerDialog(datePickerDialogProps, function19, actionCallback5, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                DateRangePickerDialogProps dateRangePickerDialogProps = (DateRangePickerDialogProps) this.target;
                Function1 function110 = (Function1) this.first;
                ActionCallback actionCallback6 = (ActionCallback) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewUtils.dateRangePickerDialog(dateRangePickerDialogProps, function110, actionCallback6, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                ContentScope contentScope11 = (ContentScope) this.target;
                DateRangePickerProps dateRangePickerProps = (DateRangePickerProps) this.first;
                Function1 function111 = (Function1) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewUtils.dateRangePicker(contentScope11, dateRangePickerProps, function111, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                ContentScope contentScope12 = (ContentScope) this.target;
                DockedSearchBarProps dockedSearchBarProps = (DockedSearchBarProps) this.first;
                Function1 function112 = (Function1) this.second;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                DockedSearchBarComposables.dockedSearchBar(contentScope12, dockedSearchBarProps, function112, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ContentScope contentScope13 = (ContentScope) this.target;
                PullToRefreshBoxProps pullToRefreshBoxProps = (PullToRefreshBoxProps) this.first;
                ActionCallback actionCallback7 = (ActionCallback) this.second;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                DurationUtil.pullToRefreshBox(contentScope13, pullToRefreshBoxProps, actionCallback7, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ContentScope contentScope14 = (ContentScope) this.target;
                RadioButtonProps radioButtonProps = (RadioButtonProps) this.first;
                ActionCallback actionCallback8 = (ActionCallback) this.second;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppLog.radioButton(contentScope14, radioButtonProps, actionCallback8, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ContentScope contentScope15 = (ContentScope) this.target;
                SearchBarProps searchBarProps = (SearchBarProps) this.first;
                Function1 function113 = (Function1) this.second;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                android.support.v4.media.session.b_2.b(contentScope15, searchBarProps, function113, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Unlike its neighbours, second here is a FunctionDefinition rather than a Function1
            // or ActionCallback.
            case 25:
                ContentScope contentScope16 = (ContentScope) this.target;
                SnackbarHostProps snackbarHostProps = (SnackbarHostProps) this.first;
                FunctionDefinition functionDefinition = (FunctionDefinition) this.second;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.bumptech.glide.f_2.c(contentScope16, snackbarHostProps, functionDefinition, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                ContentScope contentScope17 = (ContentScope) this.target;
                SwitchProps switchProps = (SwitchProps) this.first;
                Function1 function114 = (Function1) this.second;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                z_2.c(contentScope17, switchProps, function114, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                ContentScope contentScope18 = (ContentScope) this.target;
                FloatingActionButtonProps floatingActionButtonProps = (FloatingActionButtonProps) this.first;
                ActionCallback actionCallback9 = (ActionCallback) this.second;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.bumptech.glide.d_2.a(contentScope18, floatingActionButtonProps, actionCallback9, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Calls provide on the StateHolder held in target, passing the Object[] from first, so
            // no ContentScope is involved.
            case 28:
                StateHolder stateHolder = (StateHolder) this.target;
                Object[] objectArr = (Object[]) this.first;
                Function1 function115 = (Function1) this.second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                stateHolder.provide(objectArr, function115, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by mode 29 and by any value outside 0 to 28. An out-of-range mode therefore
            // still renders a dropdown menu item whenever the field types fit these casts.
            default:
                ContentScope contentScope19 = (ContentScope) this.target;
                DropdownMenuItemProps dropdownMenuItemProps = (DropdownMenuItemProps) this.first;
                ActionCallback actionCallback10 = (ActionCallback) this.second;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                CameraCapabilities.dropdownMenuItem(contentScope19, dropdownMenuItemProps, actionCallback10, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores its arguments in the reverse of field order. The slot content goes into second, which
     * cases 3 and 7 cast to a renderer. The object goes into first and the host into target, and
     * mode is the caller's i2.
     */
    public ComposeDispatchLambda(SlotContent slotContent, Object obj, ComposeHost composeHost, int i, int i2) {
        this.mode = i2;
        this.second = slotContent;
        this.first = obj;
        this.target = composeHost;
        this.changed = i;
    }

    /**
     * Fixes mode 5 and places each argument in the field that case 5 reads.
     */
    public ComposeDispatchLambda(ItemSpec itemSpec, ComposeHostScope composeHostScope, ComposeHost composeHost, int changed) {
        this.mode = 5;
        this.first = itemSpec;
        this.second = composeHostScope;
        this.target = composeHost;
        this.changed = changed;
    }

    /**
     * Fixes mode 4. The int i is accepted but not stored, and changed comes from the last
     * parameter.
     */
    public ComposeDispatchLambda(ComposeHostScope composeHostScope, ItemSpec itemSpec, Function1 function1, int i, int changed) {
        this.mode = 4;
        this.target = composeHostScope;
        this.first = itemSpec;
        this.second = function1;
        this.changed = changed;
    }

    /**
     * Fixes mode 6. changed is taken from the third parameter, and the trailing int i is not
     * stored.
     */
    public ComposeDispatchLambda(CameraContext cameraContext, Object obj, int changed, Object obj2, int i) {
        this.mode = 6;
        this.target = cameraContext;
        this.first = obj;
        this.changed = changed;
        this.second = obj2;
    }
}
