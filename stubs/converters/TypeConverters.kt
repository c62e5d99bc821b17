// Stand-in for Expo's TypeConverterProvider.
package converters

interface TypeConverters
