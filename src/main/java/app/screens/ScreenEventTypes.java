/*
 * A ScreenEvent subclass that adds only five static constants, each built once in the static
 * initializer.
 */
package app.screens;

import app.core3.TaskUtils;

import app.media.MediaCodecFactory;

import app.tags.TypeTag;

import app.annotations.Annotation2;

import app.modal.ModalConfig;

public final class ScreenEventTypes extends ScreenEvent {

    public static final TypeTag DISMISS_TYPE;
    public static final Annotation2 SCREEN_TYPE;
    public static final TaskUtils STACK_TYPE;
    public static final MediaCodecFactory TAB_TYPE;
    public static final ModalConfig MODAL_TYPE;

    static {
        DISMISS_TYPE = new TypeTag(2);
        SCREEN_TYPE = new Annotation2(2);
        STACK_TYPE = new TaskUtils(2);
        TAB_TYPE = new MediaCodecFactory(2);
        // The only constant built with two arguments, 3 and false, instead of a single 2.
        MODAL_TYPE = new ModalConfig(3, false);
    }

    public ScreenEventTypes(int viewId, int surfaceId, String eventName, String handlerName) {
        super(viewId, surfaceId, eventName, handlerName);
    }
}
