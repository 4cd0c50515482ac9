/*
 * Connects RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter for vertical long-press
 * drags and rightward swipes. onMove forwards each step of a drag to onMoveItem and records the
 * latest target. onSelectedChanged records the start position when a drag begins. When the gesture
 * goes idle, it reports a single onMovedItem(start, to), but only if the item ended somewhere
 * other than where it started. A swipe calls onRemoveItem, and while the item slides right,
 * onChildDraw paints a red strip with an icon and a label behind it unless hideBackground is set.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.utils.interfaces.ItemTouchHelperAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchHelperCallback(
    private val context: Context,
    private val adapter: ItemTouchHelperAdapter
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    ItemTouchHelper.RIGHT
){
    /**
     * When true, a swiped item still slides, but nothing is painted behind it.
     */
    var hideBackground = false
    private var isDrag = false
    /**
     * Returned by isLongPressDragEnabled, so setting it false stops long presses from starting a
     * drag.
     */
    var activeDrag = true
    /**
     * Here -1 means unknown. start is set once when a drag begins, while to is overwritten on
     * every onMove step, so it ends as the last target.
     */
    private var start = -1
    private var to = -1
    private val paint = Paint().apply {
        color = Color.parseColor("#FFD32F2F")
    }
    val text = context.getString(R.string.gone)
    private val textBounds = Rect()
    private val textPaint = TextPaint().apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 32f
        typeface = ResourcesCompat.getFont(context, R.font.iransans_light)
        this.getTextBounds(
            text,
            0,
            text.length,
            textBounds
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A drag from 2 to 4 can arrive as 2→3 and then 3→4, while start stays 2 and to ends at 4.
        val from = holder.adapterPosition
        to = target.adapterPosition
        adapter.onMoveItem(from, to)
        // Returning true tells ItemTouchHelper that the move was accepted.
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return activeDrag
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        when(actionState){
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                isDrag = true
                start = viewHolder?.adapterPosition ?: -1
                // Clearing to keeps a target left over from an earlier gesture from being reported
                // for this drag.
                to = -1
            }
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // Idle also follows swipes and drags that never moved, and these checks skip the
                // final report in those cases or when the item is dropped back at its start.
                if (isDrag && start != -1 && to != -1 && start != to){
                    adapter.onMovedItem(start, to)
                    isDrag = false
                }
            }
        }
    }

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        val position = holder.adapterPosition
        // RIGHT is the only registered swipe direction, so direction is not checked.
        adapter.onRemoveItem(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (!hideBackground) {
                val item = viewHolder.itemView
                // Layout unit of one third of the row height. For a 90 px row it is 30, so the
                // icon fills the square from left+30 to left+60 and the label is centred at
                // left+120.
                val sizeBasis = (item.bottom.toFloat() - item.top) / 3
                // Only rightward offsets paint, and the red strip spans from the item's left edge
                // to x = dX.
                if (dX > 0f){
                    c.drawRect(
                        RectF(
                            item.left.toFloat(),
                            item.top.toFloat(),
                            dX,
                            item.bottom.toFloat()
                        ),
                        paint
                    )
                    c.drawBitmap(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_hidden
                        )!!.toBitmap(),
                        null,
                        RectF(
                            item.left.toFloat() + sizeBasis,
                            item.top.toFloat() + sizeBasis,
                            item.left.toFloat() + 2 * sizeBasis,
                            item.bottom.toFloat() - sizeBasis,
                        ),
                        paint
                    )
                    c.drawText(
                        text,
                        item.left.toFloat() + 4 * sizeBasis,
                        item.top.toFloat() + item.height / 2 + sizeBasis / 6,
                        textPaint
                    )
                }
            }
            viewHolder.itemView.translationX = dX
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
