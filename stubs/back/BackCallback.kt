// Stand-in for AndroidX's OnBackPressedCallback under the renamed name.
package back

interface BackCallback
