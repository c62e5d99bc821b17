// Stand-in for Compose's FocusRequester-like target (renamed).
package focus

interface FocusTarget
