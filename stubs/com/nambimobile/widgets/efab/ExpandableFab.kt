/*
 * Stand-in for the expandable FAB widgets (com.nambimobile.widgets:expandable-fab), which the
 * registry does not serve. An ExpandableFabLayout holds one ExpandableFab and its FabOptions as
 * children in XML. The options start hidden; a click on the ExpandableFab shows or hides them, and
 * a click on an option runs its listener and hides them again. Each option is a small FAB with a
 * text label beside it. No custom attributes are declared: an option takes its icon from
 * android:src and its label from android:text, and code may change both later.
 */
package com.nambimobile.widgets.efab

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Stacks the options above the main button at the bottom end of its area.
 */
class ExpandableFabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The views of the portrait layout; this stand-in uses the same ones in landscape. */
    val portraitConfiguration = OrientationConfiguration()

    private var expanded = false

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM or Gravity.END
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        when (child) {
            is FabOption -> {
                portraitConfiguration.fabOptions.add(child)
                child.visibility = if (expanded) VISIBLE else GONE
            }
            is ExpandableFab -> {
                portraitConfiguration.efab = child
                child.setOnClickListener { toggle() }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The main button stays below its options whatever order the XML gives them in.
        portraitConfiguration.efab?.let { efab ->
            if (indexOfChild(efab) != childCount - 1) {
                val params = efab.layoutParams
                removeView(efab)
                addView(efab, params)
            }
        }
    }

    private fun toggle() = if (expanded) collapse() else expand()

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        portraitConfiguration.fabOptions.forEach { it.visibility = if (expanded) VISIBLE else GONE }
        // The plus icon turns into a cross while the options are open.
        portraitConfiguration.efab?.animate()?.rotation(if (expanded) 45f else 0f)?.start()
    }
}

class OrientationConfiguration {
    var efab: ExpandableFab? = null
    val fabOptions: MutableList<FabOption> = mutableListOf()
}

/**
 * The main button. Its icon comes from android:src or app:srcCompat as on any FAB.
 */
class ExpandableFab(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs)

/**
 * One option: a label and a small FAB in a row. A click on either runs the option's own click
 * listener, which receives the FabOption itself so listeners can tell options apart by id.
 */
class FabOption(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val label = Label(context)

    private val button = FloatingActionButton(context).apply {
        size = FloatingActionButton.SIZE_MINI
        setOnClickListener { this@FabOption.performClick() }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        // The array has to be in ascending attribute id order: src comes before text.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        button.setImageDrawable(values.getDrawable(0))
        label.setLabelText(values.getText(1) ?: "")
        values.recycle()
        label.setOnClickListener { performClick() }
        addView(label)
        addView(button)
    }

    fun setFabOptionIcon(icon: Drawable?) {
        button.setImageDrawable(icon)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener?.let {
            OnClickListener { view ->
                (parent as? ExpandableFabLayout)?.collapse()
                it.onClick(view)
            }
        })
    }
}

/**
 * The text shown beside an option, on a rounded white card.
 */
class Label(context: Context) : AppCompatTextView(context) {
    init {
        val density = resources.displayMetrics.density
        setPadding((8 * density).toInt(), (4 * density).toInt(), (8 * density).toInt(), (4 * density).toInt())
        background = GradientDrawable().apply {
            setColor(0xFFFFFFFF.toInt())
            cornerRadius = 4 * density
        }
        setTextColor(0xFF212121.toInt())
        elevation = 2 * density
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply { marginEnd = (12 * density).toInt() }
    }

    fun setLabelText(text: CharSequence) {
        this.text = text
        visibility = if (text.isEmpty()) GONE else VISIBLE
    }
}
