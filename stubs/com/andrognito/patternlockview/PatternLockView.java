/*
 * Stand-in for PatternLockView (com.andrognito.patternlockview.PatternLockView), which is not
 * available here. Written from the app's callers: a 3x3 grid of dots on which the user draws a
 * pattern with a finger. It tracks the touched dots (filling in a dot that the line passes
 * straight over), draws the path in the colour of the current view mode (correct, auto-draw,
 * wrong), hides the path in stealth mode, can vibrate on each dot, and reports start, progress,
 * completion and clearing to its listeners.
 */
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    /** The pattern is shown as entered (or accepted). */
    public static final int CORRECT = 0;
    /** The pattern was set in code, e.g. to show a stored pattern. */
    public static final int AUTO_DRAW = 1;
    /** The pattern was rejected. */
    public static final int WRONG = 2;

    /** One dot of the grid, identified by row and column. */
    public static class Dot {
        private final int row;
        private final int column;

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Dot of(int row, int column) {
            return new Dot(row, column);
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** Index of the dot in a 3x3 grid, row by row. */
        public int getId() {
            return row * DEFAULT_DOT_COUNT + column;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Dot)) {
                return false;
            }
            Dot other = (Dot) o;
            return other.row == row && other.column == column;
        }

        @Override
        public int hashCode() {
            return row * 31 + column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }

    private static final int DEFAULT_DOT_COUNT = 3;

    private final int dotCount = DEFAULT_DOT_COUNT;
    private final List<Dot> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[DEFAULT_DOT_COUNT][DEFAULT_DOT_COUNT];
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private int viewMode = CORRECT;
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled = true;
    private boolean inputEnabled = true;
    private boolean drawing;
    private float touchX = -1;
    private float touchY = -1;

    private int normalStateColor = Color.parseColor("#9E9E9E");
    private int correctStateColor;
    private int wrongStateColor = Color.parseColor("#F4511E");
    private final float dotRadius;
    private final float selectedDotRadius;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotRadius = dp(5);
        selectedDotRadius = dp(12);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(dp(3));
        // The correct state follows the theme's accent colour.
        TypedValue accent = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            correctStateColor = accent.data;
        } else {
            correctStateColor = Color.parseColor("#03A9F4");
        }
        setClickable(true);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    /** Clears the drawn pattern, returns to the correct mode and tells the listeners. */
    public void clearPattern() {
        resetPattern();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    /** Shows the given pattern in the given view mode. */
    public void setPattern(int viewMode, List<Dot> pattern) {
        this.pattern.clear();
        clearSelection();
        if (pattern != null) {
            for (Dot dot : pattern) {
                if (isInGrid(dot.getRow(), dot.getColumn())) {
                    this.pattern.add(dot);
                    selected[dot.getRow()][dot.getColumn()] = true;
                }
            }
        }
        drawing = false;
        setViewMode(viewMode);
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    public int getPatternViewMode() {
        return viewMode;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public boolean isInStealthMode() {
        return inStealthMode;
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    public boolean isTactileFeedbackEnabled() {
        return tactileFeedbackEnabled;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public int getDotCount() {
        return dotCount;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void setNormalStateColor(int color) {
        normalStateColor = color;
        invalidate();
    }

    public void setCorrectStateColor(int color) {
        correctStateColor = color;
        invalidate();
    }

    public void setWrongStateColor(int color) {
        wrongStateColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The grid is square: the smaller side wins.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resetPattern();
                drawing = true;
                for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                    listener.onStarted();
                }
                touchX = x;
                touchY = y;
                detectAndAddHit(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) {
                    return true;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                detectAndAddHit(x, y);
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!drawing) {
                    return true;
                }
                drawing = false;
                detectAndAddHit(x, y);
                invalidate();
                if (!pattern.isEmpty()) {
                    List<Dot> finished = new ArrayList<>(pattern);
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(finished);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (drawing) {
                    drawing = false;
                    clearPattern();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = stateColor();
        boolean showPath = !inStealthMode || viewMode == WRONG;

        if (showPath && !pattern.isEmpty()) {
            path.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Dot dot = pattern.get(i);
                float cx = centerX(dot.getColumn());
                float cy = centerY(dot.getRow());
                if (i == 0) {
                    path.moveTo(cx, cy);
                } else {
                    path.lineTo(cx, cy);
                }
            }
            if (drawing && touchX >= 0) {
                path.lineTo(touchX, touchY);
            }
            pathPaint.setColor(color);
            pathPaint.setAlpha(200);
            canvas.drawPath(path, pathPaint);
        }

        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                float cx = centerX(column);
                float cy = centerY(row);
                if (showPath && selected[row][column]) {
                    dotPaint.setColor(color);
                    dotPaint.setAlpha(70);
                    canvas.drawCircle(cx, cy, selectedDotRadius, dotPaint);
                    dotPaint.setAlpha(255);
                    canvas.drawCircle(cx, cy, dotRadius * 1.4f, dotPaint);
                } else {
                    dotPaint.setColor(normalStateColor);
                    canvas.drawCircle(cx, cy, dotRadius, dotPaint);
                }
            }
        }
    }

    private int stateColor() {
        if (viewMode == WRONG) {
            return wrongStateColor;
        }
        if (viewMode == CORRECT && drawing) {
            return normalStateColor;
        }
        return correctStateColor;
    }

    private void resetPattern() {
        pattern.clear();
        clearSelection();
        viewMode = CORRECT;
        drawing = false;
        invalidate();
    }

    private void clearSelection() {
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                selected[row][column] = false;
            }
        }
    }

    private void detectAndAddHit(float x, float y) {
        Dot hit = hitDot(x, y);
        if (hit == null || selected[hit.getRow()][hit.getColumn()]) {
            return;
        }
        if (!pattern.isEmpty()) {
            // A dot lying exactly halfway on the line from the last dot is taken as well.
            Dot last = pattern.get(pattern.size() - 1);
            int dRow = hit.getRow() - last.getRow();
            int dColumn = hit.getColumn() - last.getColumn();
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1
                    && dRow % 2 == 0 && dColumn % 2 == 0) {
                int midRow = last.getRow() + dRow / 2;
                int midColumn = last.getColumn() + dColumn / 2;
                if (!selected[midRow][midColumn]) {
                    addDot(Dot.of(midRow, midColumn));
                }
            }
        }
        addDot(hit);
    }

    private void addDot(Dot dot) {
        selected[dot.getRow()][dot.getColumn()] = true;
        pattern.add(dot);
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        List<Dot> progress = new ArrayList<>(pattern);
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(progress);
        }
    }

    private Dot hitDot(float x, float y) {
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        if (cellWidth <= 0 || cellHeight <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) / cellWidth);
        int row = (int) ((y - getPaddingTop()) / cellHeight);
        if (!isInGrid(row, column)) {
            return null;
        }
        // Only the inner part of a cell counts, so that a diagonal line can pass between dots.
        float hitRadius = Math.min(cellWidth, cellHeight) * 0.35f;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        if (dx * dx + dy * dy > hitRadius * hitRadius) {
            return null;
        }
        return Dot.of(row, column);
    }

    private boolean isInGrid(int row, int column) {
        return row >= 0 && row < dotCount && column >= 0 && column < dotCount;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
