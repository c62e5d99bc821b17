// Stand-in for a React Native package marker that also provides platform services.
package platformproviders

interface PlatformProvider
