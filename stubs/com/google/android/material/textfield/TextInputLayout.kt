// Stand-in for Material Components' TextInputLayout: the layout whose drawable state icons merge with.
package com.google.android.material.textfield

import android.content.Context
import android.widget.LinearLayout

open class TextInputLayout(context: Context) : LinearLayout(context)
