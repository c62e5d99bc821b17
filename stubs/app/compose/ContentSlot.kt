// Stand-in for Expo UI's slot of child content.
package app.compose

class ContentSlot
