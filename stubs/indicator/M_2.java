// Stand-in for Material 3's internal helpers: stringResource reads the app's strings; formatWithSkeleton formats through android.icu with a per-formatter cache; Morph.toPath (A) keeps the morph and progress in the path.
package indicator;

public final class M_2 {
    private M_2() {
    }

    /**
     * Only stores morph and progress and ignores repeatPath; Material 3's toPath draws the morph's
     * curves into the path.
     */
    public static Q1.i_2 A(D3.l morph, float progress, Q1.i_2 path, boolean repeatPath, int defaults) {
        path.morph = morph;
        path.progress = progress;
        return path;
    }

    public static String u(s1.l composer, int id) {
        return js.JsHost.current.context.getString(id);
    }

    public static String r(long utcTimeMillis, String skeleton, java.util.Locale locale, java.util.Map<String, Object> cache) {
        String key = "S:" + skeleton + locale.toLanguageTag();
        android.icu.text.DateFormat format = (android.icu.text.DateFormat) cache.get(key);
        if (format == null) {
            format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
            format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
            cache.put(key, format);
        }
        return format.format(new java.util.Date(utcTimeMillis));
    }
}
