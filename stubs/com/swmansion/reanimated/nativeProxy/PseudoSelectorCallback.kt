// Stand-in for Reanimated's PseudoSelectorCallback: told when a view's pseudo-selector state changes.
package com.swmansion.reanimated.nativeProxy

interface PseudoSelectorCallback
