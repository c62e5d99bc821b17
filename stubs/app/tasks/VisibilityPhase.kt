// Stand-in for Compose animation's EnterExitState as the visibility lambdas name it.
package app.tasks

enum class VisibilityPhase { PreEnter, Visible, PostExit }
