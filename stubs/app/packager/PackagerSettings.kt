// Stand-in for React Native's PackagerConnectionSettings.
package app.packager

class PackagerSettings
