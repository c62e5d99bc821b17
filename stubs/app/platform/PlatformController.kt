// Stand-in for Compose UI's text input platform controller.
package app.platform

class PlatformController
