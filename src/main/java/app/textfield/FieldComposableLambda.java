/*
 * Defers one of three composable calls until a composer is available: switchId 0 renders a basic
 * text field through TextFieldContent.basicTextField, 1 passes the same kinds of arguments with
 * TextFieldProps to d, and any other value calls PagerScrollAction.configure. The untyped fields
 * are reused slots whose real types depend on which constructor filled them, and invoke casts them
 * back case by case, so the slot mapping in each constructor must match the casts in its case. The
 * second argument of invoke is never read; every case recomputes flags from the stored changed
 * value.
 */
package app.textfield;

import actions.ActionCallback;

import app.cache.FunctionDefinition;
import app.compose.ContentFactory;
import app.compose.ContentScope;
import app.config.defaults.ColorDefaults;
import app.config.defaults.PagerScrollAction;
import app.config.defaults.ShapeDefaults;
import app.config.defaults.TextStyleDefaults;

import expo.modules.ui.textfield.BasicTextFieldProps;
import expo.modules.ui.textfield.TextFieldProps;

import ids.Identifier;

import indicator.Indicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import lang.Unit;

import providers.Provider;

import runtime.AlphaConfig;
import runtime.Composer;

import text.TextLayout;

public final class FieldComposableLambda implements Function2 {
    // Selects which composable this lambda renders; the other fields are shared between the cases.
    public final int switchId;

    /**
     * Holds a ContentScope for cases 0 and 1 and a TextLayout for the switchId 2 constructor.
     */
    public final Object scope;
    /**
     * BasicTextFieldProps in case 0, TextFieldProps in case 1 and a Long in the default case.
     */
    public final Object props;
    /**
     * FunctionDefinition in cases 0 and 1; the Indicator in the default case.
     */
    public final Object transformDef;
    /**
     * ContentFactory in cases 0 and 1; the ShapeDefaults in the default case.
     */
    public final Object labelFactory;
    /**
     * FunctionDefinition in cases 0 and 1; the Identifier in the default case.
     */
    public final Object placeholderDef;
    /**
     * FunctionDefinition in cases 0 and 1; the TextStyleDefaults in the default case.
     */
    public final Object onValueChangeDef;
    /**
     * FunctionDefinition in cases 0 and 1; the ColorDefaults in the default case.
     */
    public final Object onFocusChangeDef;
    /**
     * Unlike the slots above, both callbacks keep their meaning in every case and are passed
     * straight through.
     */
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    /**
     * Declared as Function so it can hold either a Function1 or, from the switchId 2 constructor,
     * the ActionCallback.
     */
    public final Function transformFn;
    /**
     * Function1 for cases 0 and 1; the Provider in the default case.
     */
    public final Object onDoneFn;
    public final int changed;

    /**
     * Fixes switchId at 2 so invoke takes the default case, and stores each argument in the slot
     * that case reads back. Moving an argument to another slot here without changing that case
     * causes a ClassCastException at render time.
     */
    public FieldComposableLambda(TextLayout content, Long value, Function1 onValueChange,
            Function1 onFocusChange, Indicator indicator, Identifier identifier,
            TextStyleDefaults textStyles, ColorDefaults colors, ShapeDefaults shapes,
            ActionCallback callback, Provider provider, int changed) {
        this.switchId = 2;
        this.scope = content;
        this.props = value;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.transformDef = indicator;
        this.placeholderDef = identifier;
        this.onValueChangeDef = textStyles;
        this.onFocusChangeDef = colors;
        this.labelFactory = shapes;
        this.transformFn = callback;
        this.onDoneFn = provider;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        switch (this.switchId) {
            case 0:
                {
                    ContentScope scope = (ContentScope) this.scope;
                    BasicTextFieldProps props = (BasicTextFieldProps) this.props;
                    FunctionDefinition transformDef = (FunctionDefinition) this.transformDef;
                    ContentFactory labelFactory = (ContentFactory) this.labelFactory;
                    FunctionDefinition placeholderDef = (FunctionDefinition) this.placeholderDef;
                    FunctionDefinition onValueChangeDef = (FunctionDefinition) this.onValueChangeDef;
                    FunctionDefinition onFocusChangeDef = (FunctionDefinition) this.onFocusChangeDef;
                    Function1 transformFn = (Function1) this.transformFn;
                    Function1 onDoneFn = (Function1) this.onDoneFn;
                    Composer composer = (Composer) obj;
                    // Forces the low bit on before updateChangedFlags transforms the value, so a
                    // stored changed of 0 is passed as 1 and 4 as 5.
                    int flags = AlphaConfig.updateChangedFlags(changed | 1);
                    TextFieldContent.basicTextField(scope, props, transformDef, labelFactory, placeholderDef,
                            onValueChangeDef, onFocusChangeDef, onValueChange, onFocusChange, transformFn, onDoneFn,
                            composer, flags);
                    break;
                }
            case 1:
                {
                    ContentScope scope = (ContentScope) this.scope;
                    TextFieldProps props = (TextFieldProps) this.props;
                    FunctionDefinition transformDef = (FunctionDefinition) this.transformDef;
                    ContentFactory labelFactory = (ContentFactory) this.labelFactory;
                    FunctionDefinition placeholderDef = (FunctionDefinition) this.placeholderDef;
                    FunctionDefinition onValueChangeDef = (FunctionDefinition) this.onValueChangeDef;
                    FunctionDefinition onFocusChangeDef = (FunctionDefinition) this.onFocusChangeDef;
                    Function1 transformFn = (Function1) this.transformFn;
                    Function1 onDoneFn = (Function1) this.onDoneFn;
                    Composer composer = (Composer) obj;
                    int flags = AlphaConfig.updateChangedFlags(changed | 1);
                    // Same arguments as case 0, but props is cast to TextFieldProps instead.
                    com.bumptech.glide.f_2.d(scope, props, transformDef, labelFactory, placeholderDef,
                            onValueChangeDef, onFocusChangeDef, onValueChange, onFocusChange, transformFn, onDoneFn,
                            composer, flags);
                    break;
                }
            default:
                {
                    TextLayout content = (TextLayout) this.scope;
                    Long value = (Long) this.props;
                    Indicator indicator = (Indicator) this.transformDef;
                    Identifier identifier = (Identifier) this.placeholderDef;
                    TextStyleDefaults textStyles = (TextStyleDefaults) this.onValueChangeDef;
                    ColorDefaults colors = (ColorDefaults) this.onFocusChangeDef;
                    ShapeDefaults shapes = (ShapeDefaults) this.labelFactory;
                    ActionCallback callback = (ActionCallback) this.transformFn;
                    Provider provider = (Provider) this.onDoneFn;
                    Composer composer = (Composer) obj;
                    int flags = AlphaConfig.updateChangedFlags(changed | 1);
                    // The casts above invert the slot mapping of the switchId 2 constructor,
                    // restoring its original argument order.
                    PagerScrollAction.configure(content, value, onValueChange, onFocusChange, indicator, identifier,
                            textStyles, colors, shapes, callback, provider, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes switchId from the caller. Only 0 and 1 fit these parameter types, since any other
     * value reaches the default case, whose casts expect the types of the other constructor.
     */
    public FieldComposableLambda(ContentScope contentScope, Object props,
            FunctionDefinition transformDef,
            ContentFactory labelFactory, FunctionDefinition placeholderDef,
            FunctionDefinition onValueChangeDef, FunctionDefinition onFocusChangeDef,
            Function1 onValueChange, Function1 onFocusChange,
            Function1 transformFn, Function1 onDoneFn, int changed, int switchId) {
        this.switchId = switchId;
        this.scope = contentScope;
        this.props = props;
        this.transformDef = transformDef;
        this.labelFactory = labelFactory;
        this.placeholderDef = placeholderDef;
        this.onValueChangeDef = onValueChangeDef;
        this.onFocusChangeDef = onFocusChangeDef;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.transformFn = transformFn;
        this.onDoneFn = onDoneFn;
        this.changed = changed;
    }
}
