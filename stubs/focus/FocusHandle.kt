// Stand-in for Compose UI's FocusRequester.
package focus

class FocusHandle
