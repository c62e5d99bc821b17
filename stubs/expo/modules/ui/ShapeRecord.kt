// Stand-in for Expo UI's shape record (its fields are not read here).
package expo.modules.ui

class ShapeRecord
