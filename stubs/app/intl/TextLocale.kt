// Stand-in for Compose's Locale and LocaleList.
package app.intl

import java.util.Locale

class TextLocale(@JvmField val platformLocale: Locale)

class TextLocaleList(@JvmField val localeList: List<TextLocale>)
