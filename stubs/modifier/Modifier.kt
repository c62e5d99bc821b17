// Stand-in for Compose UI's Modifier and Alignment.
package modifier

interface UiModifier

interface AlignmentRule
