/*
 * Renders a basic text field as a composable lambda. The constructor captures the shared field
 * config, the props and the layout options. invoke either skips the group or gathers the current
 * value, change callback, owner, selection and layout state from the config, plus enabled and
 * read-only from the props, and hands them to TextFieldCore.coreTextField. The decoration content
 * is not passed directly but wrapped, together with the config, in a TextFieldInnerLambda.
 */
package app.textfield;

import app.net.TextFieldValue;
import app.net.TextStyle;
import app.ui.compose.ComposableLambda;
import app.ui.compose.ComposableLambdas;
import app.ui.descriptors.TextFieldInnerLambda;

import decor.TextFieldDecorator;

import expo.modules.ui.textfield.BasicTextFieldProps;

import fieldconfig.TextFieldConfig;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Unit;

import owners.OwnerWrapper;

import playback.sync.LayoutState;
import playback.sync.SelectionState;
import playback.sync.TextFieldCore;

import runtime.Composer;
import runtime.ComposerImpl;

public final class BasicTextFieldLambda implements Function2 {
    public final TextFieldConfig config;
    public final BasicTextFieldProps props;
    public final InteractionSource interactionSource;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextStyle textStyle;
    public final TextFieldDecorator decorator;
    /**
     * Supplied at construction as a ComposableLambda and used only inside the wrapper built in
     * invoke.
     */
    public final Function2 decorationContent;

    public BasicTextFieldLambda(TextFieldConfig textFieldConfig, BasicTextFieldProps basicTextFieldProps,
            InteractionSource interactionSource, boolean z, int i, int i2,
            TextStyle textStyle, TextFieldDecorator textFieldDecorator,
            ComposableLambda composableLambda) {
        this.config = textFieldConfig;
        this.props = basicTextFieldProps;
        this.interactionSource = interactionSource;
        this.singleLine = z;
        this.maxLines = i;
        this.minLines = i2;
        this.textStyle = textStyle;
        this.decorator = textFieldDecorator;
        this.decorationContent = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // The low two bits of the changed argument decide skipping: the group is skipped only when
        // they equal 2 and the composer reports it is skipping. For example, 6 & 3 = 2 may skip,
        // while 5 & 3 = 1 always renders.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextFieldConfig textFieldConfig = this.config;
            TextFieldValue value = (TextFieldValue) textFieldConfig.value;
            Function1 onValueChange = (Function1) textFieldConfig.onValueChange;
            OwnerWrapper owner = (OwnerWrapper) textFieldConfig.owner;
            BasicTextFieldProps basicTextFieldProps = this.props;
            boolean enabled = basicTextFieldProps.getEnabled();
            boolean readOnly = basicTextFieldProps.getReadOnly();
            SelectionState selectionState = (SelectionState) textFieldConfig.selectionState;
            LayoutState layoutState = (LayoutState) textFieldConfig.layoutState;
            // The wrapper is rebuilt on every render; the fixed key 1248869425 identifies it to
            // the composer.
            ComposableLambda content = ComposableLambdas.composableLambda(1248869425,
                    new TextFieldInnerLambda(1, decorationContent, textFieldConfig), composer);
            // Line limits and single-line mode come from the constructor, not from props; the two
            // nulls and the trailing 0 and 12288 are the same on each call.
            TextFieldCore.coreTextField(value, onValueChange, owner, enabled, readOnly, interactionSource,
                    selectionState, layoutState, singleLine, maxLines, minLines, textStyle, null, null, decorator,
                    content, composer, 0, 12288);
        }
        return Unit.INSTANCE;
    }
}
