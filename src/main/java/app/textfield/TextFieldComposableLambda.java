/*
 * Renders either an outlined or a filled text field as a composable lambda, chosen once by the
 * outlined flag given at construction. invoke reads the layout and selection state from the shared
 * config, then either skips the group or opens a replace group whose key differs per branch. It
 * pulls the value, change callback and owner from the config and enabled, read-only and error from
 * the props, then calls outlinedTextField or filledTextField with the captured slot lambdas,
 * style, line limits, layout and colors before closing the group.
 */
package app.textfield;

import app.config.defaults.FilledTextFieldImpl;
import app.config.defaults.OutlinedTextFieldImpl;
import app.config.defaults.TextFieldColorsHolder;
import app.net.TextFieldValue;
import app.net.TextStyle;
import app.ui.compose.ComposableLambda;

import decor.TextFieldLayout;

import expo.modules.ui.textfield.TextFieldProps;

import fieldconfig.TextFieldConfig;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Unit;

import owners.OwnerWrapper;

import playback.sync.LayoutState;
import playback.sync.SelectionState;

import runtime.Composer;
import runtime.ComposerImpl;

public final class TextFieldComposableLambda implements Function2 {
    public final boolean outlined;
    public final TextFieldConfig config;
    public final TextFieldProps props;
    public final InteractionSource interactionSource;
    /**
     * The seven slot lambdas from label to supportingText are passed unchanged, in the same order,
     * to both field variants.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final TextStyle textStyle;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextFieldLayout fieldLayout;
    public final TextFieldColorsHolder colors;

    public TextFieldComposableLambda(boolean z, TextFieldConfig textFieldConfig,
            TextFieldProps textFieldProps, InteractionSource interactionSource,
            ComposableLambda o5, ComposableLambda o6, ComposableLambda o7, ComposableLambda o8,
            ComposableLambda o9, ComposableLambda o10, ComposableLambda o11, TextStyle textStyle, boolean z2, int i,
            int i2, TextFieldLayout textFieldLayout, TextFieldColorsHolder textFieldColorsHolder) {
        this.outlined = z;
        this.config = textFieldConfig;
        this.props = textFieldProps;
        this.interactionSource = interactionSource;
        this.label = o5;
        this.placeholder = o6;
        this.leadingIcon = o7;
        this.trailingIcon = o8;
        this.prefix = o9;
        this.suffix = o10;
        this.supportingText = o11;
        this.textStyle = textStyle;
        this.singleLine = z2;
        this.maxLines = i;
        this.minLines = i2;
        this.fieldLayout = textFieldLayout;
        this.colors = textFieldColorsHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        TextFieldConfig textFieldConfig = this.config;
        // Layout and selection state are cast before the skip check, so these casts run even when
        // the group is then skipped.
        LayoutState layoutState = (LayoutState) textFieldConfig.layoutState;
        SelectionState selectionState = (SelectionState) textFieldConfig.selectionState;
        ComposerImpl composerImpl;
        // Skipping requires both that the low two bits of the changed argument equal 2 and that
        // the composer is skipping; for instance, 2 & 3 = 2 can skip, while 0 & 3 = 0 never does.
        if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean outlined = this.outlined;
            TextFieldColorsHolder textFieldColorsHolder = this.colors;
            TextStyle textStyle = this.textStyle;
            TextFieldProps textFieldProps = this.props;
            // A given instance always takes the same branch, since outlined is final.
            if (outlined) {
                ComposerImpl impl = (ComposerImpl) composer;
                // Each branch opens its own replace group with a different key, so the composer
                // does not treat outlined and filled content as the same group. Every start is
                // closed by the endGroup after the call, and removing either breaks the group
                // pairing.
                impl.startReplaceGroup(1336652189);
                TextFieldValue value = (TextFieldValue) textFieldConfig.value;
                Function1 onValueChange = (Function1) textFieldConfig.onValueChange;
                OwnerWrapper owner = (OwnerWrapper) textFieldConfig.owner;
                boolean enabled = textFieldProps.getEnabled();
                boolean readOnly = textFieldProps.getReadOnly();
                boolean error = textFieldProps.isError();
                // Unlike the filled variant, this call ends with three flag ints, 0, 0 and
                // 1048576, rather than one.
                OutlinedTextFieldImpl.outlinedTextField(value, onValueChange, owner, enabled, readOnly,
                        interactionSource, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                        supportingText, error, textStyle, selectionState, layoutState, singleLine, maxLines, minLines,
                        this.fieldLayout, textFieldColorsHolder, composer, 0, 0, 1048576);
                impl.endGroup(false);
            } else {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceGroup(1337334437);
                TextFieldValue value = (TextFieldValue) textFieldConfig.value;
                Function1 onValueChange = (Function1) textFieldConfig.onValueChange;
                OwnerWrapper owner = (OwnerWrapper) textFieldConfig.owner;
                boolean enabled = textFieldProps.getEnabled();
                boolean readOnly = textFieldProps.getReadOnly();
                boolean error = textFieldProps.isError();
                TextFieldLayout fieldLayout = this.fieldLayout;
                // Takes the same value, callbacks and slots as the outlined call, but only a
                // single trailing 0 flag.
                FilledTextFieldImpl.filledTextField(value, onValueChange, owner, enabled, readOnly,
                        interactionSource, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                        supportingText, error, textStyle, selectionState, layoutState, singleLine, maxLines, minLines,
                        fieldLayout, textFieldColorsHolder, composer, 0);
                impl.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
