// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo.
package itemanim

/**
 * Holds no bounds or flags, unlike RecyclerView's ItemHolderInfo, which records left, top, right,
 * bottom and changeFlags.
 */
open class ItemHolderInfo
