// Stand-in for Expo UI's ComposableScope under its second name: the content scope.
package app.compose

typealias ComposableScope = ContentScope
