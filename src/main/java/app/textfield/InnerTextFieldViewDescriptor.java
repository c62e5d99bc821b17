/*
 * Builds, once during class initialization, a static ClassDescriptor for InnerTextFieldProps with
 * a single ViewDelegate carrying 5, ExperimentalMarker and AccessOptions.INSTANCE, no property
 * descriptors, and the annotations from AnnotationHolder cast to AnnotationInfo[].
 */
package app.textfield;

import annotations.AnnotationInfo;

import app.compose.ExperimentalMarker;

import app.core2.ViewDelegate;

import expo.modules.ui.textfield.InnerTextFieldProps;

import metadata.AnnotationHolder;
import metadata.ClassDescriptor;
import metadata.DescriptorOwner;
import metadata.PropertyDescriptor;

import options.AccessOptions;

public abstract class InnerTextFieldViewDescriptor implements DescriptorOwner {
    public static final ClassDescriptor descriptor;

    static {
        descriptor = new ClassDescriptor(InnerTextFieldProps.class, new ViewDelegate[] {new ViewDelegate(5, ExperimentalMarker.class, AccessOptions.INSTANCE)}, new PropertyDescriptor[0], (AnnotationInfo[]) AnnotationHolder.annotations);
    }
}
