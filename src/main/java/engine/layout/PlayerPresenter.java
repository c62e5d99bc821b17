/*
 * Serves as a general holder whose untyped fields mean different things depending on which
 * constructor filled them. Built from a MainActivity, applyTheme reads theme attributes into
 * primary, secondary, payload and flag, and setExitListener then uses those values to style a
 * splash view's background and icon, so applyTheme must run first. Built from an extractor
 * provider, primary becomes a per-content-type cache of FactorySupplier objects that getSupplier
 * fills lazily from the DataSourceFactory in payload. The remaining constructors only store their
 * arguments.
 */
package engine.layout;

import app.media.codec.MediaCodecHolder;
import app.media.codec.ReflectiveSupplier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;

import com.facebook.react.uimanager.z_2;

import come.ence.world.MainActivity;

import mediasource.FactoryLoader;
import mediasource.SourceFactory;

import paging.PageSettings;

import suppliers.FactorySupplier;

import java.util.HashMap;
import java.util.List;

import runtime.PagerState;
import runtime.ZoomRange;

public class PlayerPresenter {

    public final Object owner;

    public Object primary;

    public Object secondary;

    public Object callback;

    public boolean flag;

    public Object payload;

    public Object value;

    public PlayerPresenter(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    /**
     * Returns the cached supplier for content type i, or builds and caches one; primary must hold
     * a HashMap and payload a DataSourceFactory. Example: the first call with i = 2 builds an HLS
     * FactoryLoader and stores it under key 2, and a later call with 2 returns that same object.
     */
    public FactorySupplier getSupplier(int i) {
        try {
            HashMap map = (HashMap) this.primary;
            FactorySupplier supplier = (FactorySupplier) map.get(Integer.valueOf(i));
            if (supplier != null) {
                return supplier;
            }
            datasource.DataSourceFactory dataSourceFactory = (datasource.DataSourceFactory) this.payload;
            // getClass here fails fast with NullPointerException when payload was never assigned.
            dataSourceFactory.getClass();
            switch (i) {
                case 0:
                    Class clsAsSubclass = DashMediaSource$Factory.class.asSubclass(SourceFactory.class);
                    supplier = new FactoryLoader(clsAsSubclass, dataSourceFactory, 0);
                    break;
                case 1:
                    Class clsAsSubclass2 = SsMediaSource$Factory.class.asSubclass(SourceFactory.class);
                    supplier = new FactoryLoader(clsAsSubclass2, dataSourceFactory, 1);
                    break;
                case 2:
                    Class clsAsSubclass3 = HlsMediaSource$Factory.class.asSubclass(SourceFactory.class);
                    supplier = new FactoryLoader(clsAsSubclass3, dataSourceFactory, 2);
                    break;
                case 3:
                    // The RTSP factory is looked up by name at run time, so a missing class raises
                    // ClassNotFoundException, which the catch below rethrows.
                    Class clsAsSubclass4 = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(SourceFactory.class);
                    supplier = new ReflectiveSupplier(3, clsAsSubclass4);
                    break;
                case 4:
                    // Type 4 passes this presenter rather than a factory class, together with 3.
                    supplier = new FactoryLoader(this, dataSourceFactory, 3);
                    break;
                default:
                    // Any other type throws before anything is cached.
                    throw new IllegalArgumentException(strings.Messages.concat(i, "Unrecognized contentType: "));
            }
            // Only successfully built suppliers reach the cache, so a failed type is attempted
            // again on the next call.
            map.put(Integer.valueOf(i), supplier);
            return supplier;
        } catch (Throwable thrown) {
            // rethrows checked exceptions such as ClassNotFoundException unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads up to three theme attributes into fields, leaving a field unchanged when its attribute
     * does not resolve, then lets applyPostTheme switch the activity theme.
     */
    public void applyTheme() {
        // One TypedValue is reused for every lookup, so each branch reads it right after its own
        // resolve call.
        TypedValue typedValue = new TypedValue();
        MainActivity mainActivity = (MainActivity) this.owner;
        Resources.Theme theme = mainActivity.getTheme();
        if (theme.resolveAttribute(2130970137, typedValue, true)) {
            this.primary = Integer.valueOf(typedValue.resourceId);
            this.secondary = Integer.valueOf(typedValue.data);
        }
        if (theme.resolveAttribute(2130970135, typedValue, true)) {
            this.payload = z_2.l(mainActivity, typedValue.resourceId);
        }
        if (theme.resolveAttribute(2130969812, typedValue, true)) {
            // flag is true only when the resolved resource is the same dimension id that
            // setExitListener later reads for the masked-background style.
            this.flag = typedValue.resourceId == 2131166251;
        }
        // Runs last so the reads above see the activity's current theme before it may be replaced.
        applyPostTheme(theme, typedValue);
    }

    /**
     * Stores the listener and styles the splash root from the values applyTheme gathered; primary
     * and secondary must hold Integers or null, and payload a Drawable or null.
     */
    public void setExitListener(callbacks.ExitListener listener) {
        this.callback = listener;
        MainActivity mainActivity = (MainActivity) this.owner;
        splash.SplashViewProvider viewProvider = new splash.SplashViewProvider(mainActivity);
        Integer num = (Integer) this.primary;
        Integer num2 = (Integer) this.secondary;
        MediaCodecHolder mediaCodecHolder = (MediaCodecHolder) viewProvider.viewImpl;
        View rootGroup = mediaCodecHolder.getRootGroup();
        // A non-zero background resource wins; otherwise the color is used, and with neither the
        // window decor background is copied.
        if (num == null || num.intValue() == 0) {
            if (num2 != null) {
                rootGroup.setBackgroundColor(num2.intValue());
            } else {
                rootGroup.setBackground(mainActivity.getWindow().getDecorView().getBackground());
            }
        } else {
            rootGroup.setBackgroundResource(num.intValue());
        }
        Drawable icon = (Drawable) this.payload;
        if (icon != null) {
            ImageView imageView = (ImageView) rootGroup.findViewById(2131362362);
            float radius;
            // With flag set, the icon also gets a masked background, and the radius comes from the
            // dimension that set flag; otherwise the other dimension is used.
            if (this.flag) {
                Drawable drawableL = z_2.l(imageView.getContext(), 2131230970);
                // mask radius is two thirds of the icon dimension
                radius = imageView.getResources().getDimension(2131166251) * 0.6666667f;
                // If the background drawable cannot be loaded it is skipped, but the icon itself
                // is still masked below.
                if (drawableL != null) {
                    imageView.setBackground(new icons.MaskedDrawable(drawableL, radius));
                }
            } else {
                radius = imageView.getResources().getDimension(2131166250) * 0.6666667f;
            }
            imageView.setImageDrawable(new icons.MaskedDrawable(icon, radius));
        }
        // Attached after styling, linking this presenter and the view provider to later layout
        // changes of the root.
        rootGroup.addOnLayoutChangeListener(new icons.LayoutChangeHandler(this, viewProvider));
    }

    /**
     * Switches the activity to the resolved theme resource, doing nothing when the attribute does
     * not resolve or its id is zero.
     */
    public void applyPostTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(2130969662, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                ((MainActivity) this.owner).setTheme(resourceId);
            }
        }
    }

    public PlayerPresenter(Context context) {
        this.owner = context;
        settings.Defaults defaults = settings.Defaults.DEFAULT;
    }

    /**
     * Supplier-cache setup: primary and secondary start as empty maps, while payload stays null
     * and must be assigned before getSupplier is called.
     */
    public PlayerPresenter(extraction.ExtractorProvider extractorProvider, subtitles.SubtitleFactory subtitleFactory) {
        this.owner = extractorProvider;
        this.callback = subtitleFactory;
        this.primary = new HashMap();
        this.secondary = new HashMap();
        this.flag = true;
    }

    /**
     * Pager setup: i feeds both PagerState and PageSettings, together with the fixed values 30 and
     * 100.
     */
    public PlayerPresenter(int i, float f, owners.StateOwner stateOwner) {
        this.owner = stateOwner;
        this.primary = new PagerState(i);
        this.secondary = new ZoomRange(f);
        this.callback = new PageSettings(i, 30, 100);
    }

    /**
     * Plain data form: the arguments land in owner, primary, payload, secondary and callback in
     * their parameter order.
     */
    public PlayerPresenter(boolean z, String str, String str2, List list, String str3, List list2) {
        this.flag = z;
        this.owner = str;
        this.primary = str2;
        this.payload = list;
        this.secondary = str3;
        this.callback = list2;
    }

    /**
     * T is erased at run time, so the cast does nothing and a checked exception escapes undeclared
     * and unwrapped; the declared return type lets callers write throw sneakyThrow(...) so the
     * method still appears to end in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
