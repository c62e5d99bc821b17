// Stand-in for Expo UI's composable view content: renders a view's props in its scope.
package app.functions

import app.compose.ContentScope

interface ComposableLambda {
    fun invoke(scope: ContentScope, props: Any)
}
