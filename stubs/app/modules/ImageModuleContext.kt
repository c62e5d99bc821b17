// Stand-in for expo-image's ImageModule as a load reads it: an Expo module whose app context gives the React context.
package app.modules

import expo.modules.kotlin.modules.Module

abstract class ImageModuleContext : Module()
