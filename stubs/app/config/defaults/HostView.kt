// Stand-in for Compose's AndroidComposeView as a text-input host.
package app.config.defaults

interface HostView
