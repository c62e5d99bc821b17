// Stand-in for Jetpack Compose's LazyListState: holds the first visible index; scrolling moves it at once.
package positioning

class IndexedState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        internal set
}

suspend fun goToIndex(state: IndexedState, index: Int) {
    state.firstVisibleItemIndex = index
}

suspend fun jumpToIndex(state: IndexedState, index: Int) {
    state.firstVisibleItemIndex = index
}
