/*
 * Describes an image view event whose type selects its name, its coalescing key and its payload.
 * Type 1 carries an error string. Type 2 carries a source map with the uri, width and height. Type
 * 5 carries loaded and total counts plus their ratio as progress. Any other type sends an empty
 * map.
 */
package app.welneto;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.events.ViewEvent;
import app.utils.AppUtils;

public final class ImageLoadEvent extends ViewEvent {

    public final int type;
    public final String error;
    public final String uri;
    public final int width;
    public final int height;
    public final int loaded;
    public final int total;

    public ImageLoadEvent(int surfaceId, int viewId, int type) {
        // The short form leaves error and uri null and all sizes and counts at 0, which suits
        // types that have no payload.
        this(surfaceId, viewId, type, null, null ,0 ,0 ,0 ,0);
    }

    public ImageLoadEvent(final int surfaceId, final int viewId, final int type, final String error, final String uri,
                          final int width, final int height, final int loaded, final int total) {
        super(surfaceId, viewId);
        this.type = type;
        this.error = error;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.loaded = loaded;
        this.total = total;
    }



    @Override
    public final short getCoalescingKey() {
        // The narrowing cast keeps the low 16 bits, so any type that fits in a short is returned
        // unchanged.
        return (short)type;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap map = Arguments.createMap();
        switch (type) {
            case 1: {
                map.putString("error", error);
                break;
            }
            case 2: {
                WritableMap source = Arguments.createMap();
                source.putString("uri", uri);
                // Width and height are sent as doubles; for example, 640 is sent as 640.0.
                source.putDouble("width", width);
                source.putDouble("height", height);
                map.putMap("source", source);
                break;
            }
            case 5: {
                map.putInt("loaded", loaded);
                map.putInt("total", total);
                // Uses double division, so loaded 30 of total 120 gives 0.25. A total of 0 gives
                // Infinity, or NaN when loaded is also 0, rather than throwing.
                map.putDouble("progress", (double)loaded / (double)total);
                break;
            }
        }
        return map;
    }

    @Override
    public final String getEventName() {
        // The event name is looked up from the type.
        return AppUtils.imageEventName(type);
    }
}
