/*
 * Produces one default value per call, chosen by an integer variant fixed at construction, so a
 * single ActionCallback type can stand in for many separate default suppliers. invoke() switches
 * on the variant. Most cases return a constant, a shared instance or a freshly built object, and
 * some build lookup maps or lists. Cases 19, 20 and 21 throw instead of returning. No state is
 * kept between calls beyond the final variant field, so repeated calls on one instance always take
 * the same branch.
 */
package app.config.defaults;

import com.facebook.imageutils.BitmapUtil;
import com.facebook.react.bridge.ModuleSpec;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.animation.AnimatedHolder;
import app.camera.SurfaceCombinations;
import app.collections.ArrayHelpers;
import app.collections.EmptyItems;
import app.collections.MapUtils;
import app.collections.SingletonMaps;
import app.combos.CombinationHelper;
import app.dispatch.AnimatedValue;
import app.dispatch.ValueConverters;
import app.errors.FailureResult;
import app.factories.SurfaceConfigFactory;
import app.functions.ActionCallback;
import app.image.ImageSettings;
import app.layout.SizeSpec;
import app.media.CodecTable;
import app.media.MediaFormats;
import app.quality.QualityLevel;
import app.react.ModuleFactory;
import app.results.ResultHolder;
import app.runtime.ErrorReporter;
import app.runtime.RuntimeMarker;
import app.state.FlagValue;
import app.surface.SurfaceCombination;
import app.surface.SurfaceDefaults;
import app.surface.SurfaceSize;
import app.surface.SurfaceType;
import app.ui.EmptyValue;
import kotlin.Pair;

/**
 * Supplies a default value; which one is chosen by {@link #variant}.
 */
public final class DefaultValueFactory implements ActionCallback {
    /**
     * Selects the branch of invoke(). It is final, so one instance always yields the same kind of
     * value. Values 0 to 28 each have their own case, and any other value, negatives included,
     * goes to the default branch.
     */
    public final int variant;

    /**
     * No range check is done here, so an out-of-range number is accepted and only shows up as the
     * default branch once invoke() runs.
     */
    public DefaultValueFactory(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        Object object;
        // Every case except 0 leaves by return or throw, so only variant 0 reaches the statement
        // after the switch.
        switch (this.variant) {
            // Reached for any variant outside 0 to 28, for example 29 or -1. It returns a
            // one-entry map from the name DebuggingOverlay to a view manager spec built from a
            // ModuleFactory.
            default: {
                object = ModuleSpec.Companion.viewManagerSpec(new ModuleFactory(5));
                return SingletonMaps.of(new Pair("DebuggingOverlay", object));
            }
            case 28: {
                // Maps integer codes to key names. Several codes share a name: 66 and 23 both give
                // Enter, and each of the pairs 59/60, 113/114, 57/58 and 117/118 collapses to one
                // modifier name, so the map cannot be inverted to a unique code.
                return MapUtils.createLookupMap(new Pair[]{new Pair(66, "Enter"), new Pair(23, "Enter"), new Pair(62, " "), new Pair(61, "Tab"), new Pair(67, "Backspace"), new Pair(111, "Escape"), new Pair(59, "Shift"), new Pair(60, "Shift"), new Pair(113, "Control"), new Pair(114, "Control"), new Pair(57, "Alt"), new Pair(58, "Alt"), new Pair(117, "Meta"), new Pair(118, "Meta"), new Pair(19, "ArrowUp"), new Pair(20, "ArrowDown"), new Pair(21, "ArrowLeft"), new Pair(22, "ArrowRight")});
            }
            case 27: {
                // A finer-grained table than case 28. The same modifier pairs get distinct Left
                // and Right names (59 is ShiftLeft, 60 is ShiftRight), code 62 is Space rather
                // than a blank, and letters and digits are added. Codes 66 and 23 still both give
                // Enter.
                return MapUtils.createLookupMap(new Pair[]{new Pair(29, "KeyA"), new Pair(30, "KeyB"), new Pair(31, "KeyC"), new Pair(32, "KeyD"), new Pair(33, "KeyE"), new Pair(34, "KeyF"), new Pair(35, "KeyG"), new Pair(36, "KeyH"), new Pair(37, "KeyI"), new Pair(38, "KeyJ"), new Pair(39, "KeyK"), new Pair(40, "KeyL"), new Pair(41, "KeyM"), new Pair(42, "KeyN"), new Pair(43, "KeyO"), new Pair(44, "KeyP"), new Pair(45, "KeyQ"), new Pair(46, "KeyR"), new Pair(47, "KeyS"), new Pair(48, "KeyT"), new Pair(49, "KeyU"), new Pair(50, "KeyV"), new Pair(51, "KeyW"), new Pair(52, "KeyX"), new Pair(53, "KeyY"), new Pair(54, "KeyZ"), new Pair(7, "Digit0"), new Pair(8, "Digit1"), new Pair(9, "Digit2"), new Pair(10, "Digit3"), new Pair(11, "Digit4"), new Pair(12, "Digit5"), new Pair(13, "Digit6"), new Pair(14, "Digit7"), new Pair(15, "Digit8"), new Pair(16, "Digit9"), new Pair(66, "Enter"), new Pair(62, "Space"), new Pair(61, "Tab"), new Pair(67, "Backspace"), new Pair(111, "Escape"), new Pair(59, "ShiftLeft"), new Pair(60, "ShiftRight"), new Pair(113, "ControlLeft"), new Pair(114, "ControlRight"), new Pair(57, "AltLeft"), new Pair(58, "AltRight"), new Pair(117, "MetaLeft"), new Pair(118, "MetaRight"), new Pair(19, "ArrowUp"), new Pair(20, "ArrowDown"), new Pair(21, "ArrowLeft"), new Pair(22, "ArrowRight"), new Pair(23, "Enter")});
            }
            case 26: {
                // Builds a list of stream combinations that all start from a PRIV 1080p 16:9
                // stream. The later ones pair it with a second PRIV stream at 1080p, 1440p or UHD,
                // and the last one adds a YUV 1080p stream.
                ArrayList arrayList = new ArrayList();
                SurfaceCombination first = new SurfaceCombination();
                CombinationHelper.addConfigs(first, SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM), SurfaceType.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM);
                // obj is the combination that appendAndNext returns after receiving the list and
                // first. The next two configs go onto that returned object, not onto first.
                SurfaceCombination obj = CombinationHelper.appendAndNext(arrayList, first);
                obj.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM));
                obj.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.S1440P_16_9, SurfaceDefaults.DEFAULT_STREAM));
                // Each combination is added to the list only after its configs are set, and the
                // list keeps the order of the add calls.
                arrayList.add(obj);
                SurfaceCombination obj2 = new SurfaceCombination();
                obj2.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM));
                obj2.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.UHD, SurfaceDefaults.DEFAULT_STREAM));
                arrayList.add(obj2);
                SurfaceCombination obj3 = new SurfaceCombination();
                obj3.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM));
                CombinationHelper.addConfigs(obj3, SurfaceConfigFactory.create(SurfaceType.YUV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM), SurfaceType.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM);
                arrayList.add(obj3);
                return arrayList;
            }
            case 25: {
                // Starts with two single-stream combinations, PRIV 1080p and PRIV 720p. It then
                // appends whatever SurfaceCombinations.combine yields for each size pair.
                ArrayList arrayList = new ArrayList();
                SurfaceCombination obj = new SurfaceCombination();
                obj.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.S1080P_16_9, SurfaceDefaults.DEFAULT_STREAM));
                arrayList.add(obj);
                SurfaceCombination obj3 = new SurfaceCombination();
                obj3.addConfig(SurfaceConfigFactory.create(SurfaceType.PRIV, SurfaceSize.S720P_16_9, SurfaceDefaults.DEFAULT_STREAM));
                arrayList.add(obj3);
                // ArrayList keeps insertion order. The 16:9 pairs headed by 1080p come first, then
                // those headed by 720p, and the two 4:3 pairs come last.
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S1080P_16_9, SurfaceSize.MAXIMUM_16_9));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S1080P_16_9, SurfaceSize.UHD));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S1080P_16_9, SurfaceSize.S1440P_16_9));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S1080P_16_9, SurfaceSize.S1080P_16_9));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S720P_16_9, SurfaceSize.MAXIMUM_16_9));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S720P_16_9, SurfaceSize.UHD));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S720P_16_9, SurfaceSize.S1080P_16_9));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.X_VGA, SurfaceSize.MAXIMUM_4_3));
                arrayList.addAll(SurfaceCombinations.combine(SurfaceSize.S1080P_4_3, SurfaceSize.MAXIMUM_4_3));
                return arrayList;
            }
            case 24: {
                BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
                // Returns a new ImageSettings on each call.
                return new ImageSettings(12);
            }
            case 23: {
                // A new generator is made on every call, so two invocations never share a
                // SecureRandom. Case 22 returns the same kind of value.
                return new SecureRandom();
            }
            case 22: {
                return new SecureRandom();
            }
            case 21: {
                // Variants 19, 20 and 21 never yield a value, because each one throws. They must
                // not be used where invoke() is expected to return.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 20: {
                // Reports the message before throwing, so the report is made even if the caller
                // catches the FailureResult.
                ErrorReporter.report("Unexpected call to default provider");
                throw new FailureResult(0);
            }
            case 19: {
                throw new IllegalStateException("CT type can't be obtain as KType");
            }
            case 18: {
                // The animated value starts at 0.0f and uses the float converter. Each call wraps
                // a new AnimatedValue in a new AnimatedHolder, so holders from separate calls do
                // not share one value.
                Object object2 = Float.valueOf(0.0f);
                return new AnimatedHolder(new AnimatedValue(object2, ValueConverters.floatConverter, null, 12));
            }
            case 17: {
                // Returns a two-element list of audio MIME types: Vorbis, followed by the codec
                // held in MediaFormats.extraAudioCodec.
                return ArrayHelpers.toList((Object[])new String[]{"audio/vorbis", MediaFormats.extraAudioCodec});
            }
            case 16: {
                // Returns three fixed audio MIME types in this order.
                return ArrayHelpers.toList((Object[])new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
            }
            case 15: {
                // Builds a map from quality tier to CodecTable. Each tier's table is keyed by 0 or
                // 1. For each key, an inner map is given to a ResultHolder together with a list of
                // video MIME types and a profile list.
                Integer zero = 0;
                Integer one = 1;
                LinkedHashMap tierOneTable = new LinkedHashMap();
                // Get-or-create step: fetch the inner map for key 0 and store a new empty one if
                // none is there. This way register receives a map that is already held in the tier
                // table.
                Object entry = tierOneTable.get(zero);
                if (entry == null) {
                    entry = new LinkedHashMap();
                    tierOneTable.put(zero, entry);
                }
                // Tier 1 key 0 registers seven video types against the default profiles. This is
                // the longest list of any tier.
                new ResultHolder(0, (Map)entry).register(ArrayHelpers.toList((Object[])new String[]{"video/avc", "video/mp4v-es", "video/3gpp", MediaFormats.baseVideoCodec, MediaFormats.extendedVideoCodec, MediaFormats.commonVideoCodec, MediaFormats.optionalVideoCodec}), (List)MediaFormats.defaultProfiles.getValue());
                entry = tierOneTable.get(one);
                if (entry == null) {
                    entry = new LinkedHashMap();
                    tierOneTable.put(one, entry);
                }
                // Key 1 holds the VP8 type and the extra video codec, paired with the extra
                // profiles instead of the defaults.
                new ResultHolder(1, (Map)entry).register(ArrayHelpers.toList((Object[])new String[]{"video/x-vnd.on2.vp8", MediaFormats.extraVideoCodec}), (List)MediaFormats.extraProfiles.getValue());
                Pair tierOne = new Pair(QualityLevel.TIER_1, new CodecTable(tierOneTable));
                LinkedHashMap tierTwoTable = new LinkedHashMap();
                entry = tierTwoTable.get(zero);
                if (entry == null) {
                    entry = new LinkedHashMap();
                    tierTwoTable.put(zero, entry);
                }
                // Tier 2 has only key 0, with three types and the default profiles.
                new ResultHolder(0, (Map)entry).register(ArrayHelpers.toList((Object[])new String[]{MediaFormats.baseVideoCodec, MediaFormats.commonVideoCodec, MediaFormats.optionalVideoCodec}), (List)MediaFormats.defaultProfiles.getValue());
                Pair tierTwo = new Pair(QualityLevel.TIER_2, new CodecTable(tierTwoTable));
                LinkedHashMap tierThreeTable = new LinkedHashMap();
                entry = tierThreeTable.get(zero);
                if (entry == null) {
                    entry = new LinkedHashMap();
                    tierThreeTable.put(zero, entry);
                }
                new ResultHolder(0, (Map)entry).register(ArrayHelpers.toList((Object[])new String[]{MediaFormats.baseVideoCodec, MediaFormats.commonVideoCodec, MediaFormats.optionalVideoCodec}), (List)MediaFormats.defaultProfiles.getValue());
                entry = tierThreeTable.get(one);
                if (entry == null) {
                    entry = new LinkedHashMap();
                    tierThreeTable.put(one, entry);
                }
                // Tier 3 matches tier 2 at key 0 and adds key 1 with only the extra video codec.
                new ResultHolder(1, (Map)entry).register(kotlin.collections.CollectionsKt.listOf(MediaFormats.extraVideoCodec), (List)MediaFormats.extraProfiles.getValue());
                Pair tierThree = new Pair(QualityLevel.TIER_3, new CodecTable(tierThreeTable));
                LinkedHashMap tierFourTable = new LinkedHashMap();
                entry = tierFourTable.get(zero);
                if (entry == null) {
                    entry = new LinkedHashMap();
                    tierFourTable.put(zero, entry);
                }
                // Tier 4 is the narrowest: key 0 with two types and no key 1.
                new ResultHolder(0, (Map)entry).register(ArrayHelpers.toList((Object[])new String[]{MediaFormats.baseVideoCodec, MediaFormats.commonVideoCodec}), (List)MediaFormats.defaultProfiles.getValue());
                // TIER_5 and TIER_6 get no hand-built tables. Each receives its own
                // MediaFormats.createDefault() result.
                return MapUtils.createMap(new Pair[]{tierOne, tierTwo, tierThree, new Pair(QualityLevel.TIER_4, new CodecTable(tierFourTable)), new Pair(QualityLevel.TIER_6, MediaFormats.createDefault()), new Pair(QualityLevel.TIER_5, MediaFormats.createDefault())});
            }
            case 14: {
                // A new random UUID is made on every call, so this default differs per invocation.
                // Case 5 behaves the same way.
                return UUID.randomUUID();
            }
            case 13: {
                // Returns the shared singleton, so all callers get the same instance. Case 11 does
                // the same with EmptyValue.
                return EmptyItems.INSTANCE;
            }
            case 12: {
                // Cases 8, 9 and 12 create a fresh instance per call, unlike the singleton cases.
                return new TextStyles();
            }
            case 11: {
                return EmptyValue.INSTANCE;
            }
            case 10: {
                // Cases 10 and 2 differ only in the SizeSpec argument: 0 here and 48 there.
                return new SizeSpec(0);
            }
            case 9: {
                return new ShapeStyles();
            }
            case 8: {
                return new StateHolder();
            }
            case 7: {
                int base = IntDefaults.base;
                return Boolean.FALSE;
            }
            case 6: {
                float f = Dimensions.base;
                // Returns the shared DimensionValue.DEFAULT constant rather than a new object.
                return DimensionValue.DEFAULT;
            }
            case 5: {
                return UUID.randomUUID();
            }
            case 4: {
                // Builds a new StyleDefaults on each call from four parts: a colour scheme made
                // from the literal arguments shown, a fresh TextStyles, a fresh ShapeStyles and
                // the shared SpacingStyles.DEFAULT.
                return new StyleDefaults(ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 0xFFFF), new TextStyles(), new ShapeStyles(), SpacingStyles.DEFAULT);
            }
            case 3: {
                RuntimeMarker marker = MarkerHolder.marker;
                return Boolean.FALSE;
            }
            case 2: {
                return new SizeSpec(48);
            }
            case 1: {
                FlagValue flag = FlagHolder.flag;
                // Variant 1 yields true, while variants 3 and 7 yield false.
                return Boolean.TRUE;
            }
            // Empty block: variant 0 falls out of the switch to the return below.
            case 0: {
            }
        }
        // Only variant 0 gets here. -3.4028235E38f is -Float.MAX_VALUE, the most negative finite
        // float, and the other two components are zero.
        return new FloatTriple(-3.4028235E38f, 0.0f, 0.0f);
    }
}
