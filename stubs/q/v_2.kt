// Stand-in for a React Native text input view (renamed).
package q

open class v_2(context: android.content.Context) : android.widget.EditText(context)
