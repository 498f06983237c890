/*
 * Item-touch callback that turns a leftward swipe into a strip of buttons drawn behind the row.
 * onChildDraw asks instantiateUnderlayButton for a row's buttons the first time it is dragged,
 * caches them per adapter position, limits the drag to their total width and paints them. onSwiped
 * then makes that row the open one by moving its list into buttons and its position into
 * swipedPosition. A touch listener on the RecyclerView waits for the next press while a row is
 * open, fires the button under it and closes the row through closeSwipedRow, which also has it
 * redrawn.
 */
package com.oblalin.aurora.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swiping a row to the left uncovers buttons behind it (given by instantiateUnderlayButton); the
 * row stays open until a button or another row is tapped. Attach with an ItemTouchHelper.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Width of each button in dp; a row's strip is its button count times this width in pixels.
     */
    private static final int BUTTON_WIDTH_DP = 80;

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /**
     * A button behind a row: text, an optional image (0 for none), a background colour.
     */
    public static class UnderlayButton {
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        /**
         * position and clickRegion are set only by draw, so a button can't fire before it has been
         * painted; afterwards they hold the last row and rectangle it was drawn at.
         */
        private int position;
        private RectF clickRegion;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        boolean onClick(float x, float y) {
            if (clickRegion != null && clickRegion.contains(x, y)) {
                clickListener.onClick(position);
                return true;
            }
            return false;
        }

        /**
         * Paints the background, then the white 14dp text centred horizontally. Without an image
         * the baseline sits at centerY plus half the text height, which centres the text
         * vertically. With an image, a 24dp icon ends at the middle and the baseline moves below
         * it by the text height plus 4dp.
         */
        void draw(Context context, Canvas canvas, RectF rect, int position) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            canvas.drawRect(rect, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(MyUtility.convertDpToPixel(14f, context));
            paint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            float textY = rect.centerY() + bounds.height() / 2f;
            if (imageResId != 0) {
                Drawable image = ContextCompat.getDrawable(context, imageResId);
                if (image != null) {
                    int size = MyUtility.convertDpToPixel(24f, context);
                    int left = (int) rect.centerX() - size / 2;
                    int top = (int) rect.centerY() - size;
                    image.setBounds(left, top, left + size, top + size);
                    image.draw(canvas);
                    textY = rect.centerY() + bounds.height() + MyUtility.convertDpToPixel(4f, context);
                }
            }
            canvas.drawText(text, rect.centerX(), textY, paint);
            this.clickRegion = rect;
            this.position = position;
        }
    }

    private final Context context;
    private final RecyclerView recyclerView;
    private final int buttonWidth;
    /**
     * Button lists by adapter position, built while rows are drawn; onSwiped keeps only the swiped
     * row's list and clears the rest, and closeSwipedRow drops the closed row's entry.
     */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /**
     * Buttons of the open row, the ones the touch listener tests.
     */
    private List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * Adapter position of the open row; -1 when none is open.
     */
    private int swipedPosition = -1;

    @SuppressLint("ClickableViewAccessibility")
    public SwipeHelper(Context context, RecyclerView recyclerView) {
        // No drag directions and only leftward swipes.
        super(0, ItemTouchHelper.LEFT);
        this.context = context;
        this.recyclerView = recyclerView;
        this.buttonWidth = MyUtility.convertDpToPixel(BUTTON_WIDTH_DP, context);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only a press while a row is open matters; returning false here and below lets
                // the RecyclerView handle every touch as usual.
                if (swipedPosition < 0 || event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                RecyclerView.ViewHolder holder = SwipeHelper.this.recyclerView.findViewHolderForAdapterPosition(swipedPosition);
                // The open row isn't laid out, e.g. it was scrolled away, so it is just forgotten.
                if (holder == null) {
                    swipedPosition = -1;
                    return false;
                }
                // A tap on the open row runs the button under the finger.
                View item = holder.itemView;
                float x = event.getX();
                float y = event.getY();
                // The event and the item's top and bottom are both relative to the RecyclerView;
                // at most one button fires, the first whose region holds the point.
                if (y >= item.getTop() && y <= item.getBottom()) {
                    for (UnderlayButton button : buttons) {
                        if (button.onClick(x, y)) {
                            break;
                        }
                    }
                }
                // Any press, on a button or elsewhere in the list, closes the open row.
                closeSwipedRow();
                return false;
            }
        });
    }

    /**
     * Adds to underlayButtons the buttons uncovered behind this row.
     */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    private void closeSwipedRow() {
        int position = swipedPosition;
        // Cleared before anything else, so the row counts as closed whatever follows.
        swipedPosition = -1;
        buttonsBuffer.remove(position);
        // The bounds check covers a list that shrank since the swipe; the change notice has the
        // adapter bind and draw the row again.
        if (position >= 0 && recyclerView.getAdapter() != null && position < recyclerView.getAdapter().getItemCount()) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A different open row is closed first, so only one row is open at a time.
        if (swipedPosition != position && swipedPosition >= 0) {
            closeSwipedRow();
        }
        swipedPosition = position;
        // The list drawn while this row was swiped, or an empty one if it never reached
        // onChildDraw; the buffer is then cleared so other rows build theirs again.
        buttons = buttonsBuffer.containsKey(position) ? buttonsBuffer.get(position) : new ArrayList<UnderlayButton>();
        buttonsBuffer.clear();
    }

    // The row opens as far as its buttons are wide.
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Counts the cached list, at least 1 even with no list: e.g. 2 buttons of 160 px on a 1080
        // px row give 320/1080, about 0.3 of the width.
        int count = Math.max(1, buttonsBuffer.containsKey(viewHolder.getAdapterPosition())
                ? buttonsBuffer.get(viewHolder.getAdapterPosition()).size() : 1);
        return (float) (count * buttonWidth) / viewHolder.itemView.getWidth();
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int position = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        // Without an adapter position, e.g. while the row is being removed, the open row is
        // forgotten and this frame draws nothing for it.
        if (position < 0) {
            swipedPosition = position;
            return;
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<UnderlayButton> rowButtons = buttonsBuffer.get(position);
            if (rowButtons == null) {
                rowButtons = new ArrayList<>();
                instantiateUnderlayButton(viewHolder, rowButtons);
                buttonsBuffer.put(position, rowButtons);
            }
            // Clamps the drag to the strip: with dX -500 and two 160 px buttons the row moves -320
            // and each button gets 320/2 = 160 px; a shorter drag shares the uncovered width among
            // them.
            translationX = Math.max(dX, -rowButtons.size() * buttonWidth);
            float right = itemView.getRight();
            float width = rowButtons.isEmpty() ? 0 : -translationX / rowButtons.size();
            // Laid out from the row's right edge leftwards, so the first button in the list sits
            // rightmost.
            for (UnderlayButton button : rowButtons) {
                float left = right - width;
                button.draw(context, canvas, new RectF(left, itemView.getTop(), right, itemView.getBottom()), position);
                right = left;
            }
        }
        // Rightward drags and other action states pass the original dX through unchanged.
        super.onChildDraw(canvas, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }
}
