/*
 * Draws a scrollable, zoomable grid of 1000 by 1000 cells on a SurfaceView, with a strip one cell
 * high along the bottom for the player's hand tiles, and lets the user pan, pinch or step the
 * zoom, and drag tiles between hand and board. Cells live in nested maps keyed by row then column
 * and are created as empty cells only when first drawn or touched. Panning and zooming change
 * mXOffset/mYOffset and the zoomed cell size, then calculateLoopBorders derives the row and column
 * range that onDraw loops over. Redraws are requested through a semaphore shared with MapThread,
 * which surfaceCreated starts and surfaceDestroyed stops; many methods lock the view instance, as
 * onDraw does.
 */
package com.welvofen.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.welvofen.R;
import com.welvofen.app.Controller;
import com.welvofen.app.MapThread;
import com.welvofen.app.util.BitmapHelper;
import com.welvofen.app.util.Util;
import com.welvofen.core.GameBoard;
import com.welvofen.core.Tile;
import com.welvofen.core.TileAtPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class VisualBoard extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Row index to (column index to cell); only keys 0 to MAPSIZE-1 exist as rows, so any lookup
	 * outside that range yields null.
	 */
	private HashMap<Integer, HashMap<Integer, Cell>> mMapCells = new HashMap<Integer, HashMap<Integer, Cell>>();

	/**
	 * Scratch row reused by initEmptyCells and onDraw.
	 */
	private HashMap<Integer, Cell> mRow;
	private Semaphore mSema;
	private MapThread mMapThread;
	/**
	 * Unzoomed cell size in pixels, static and so shared by every instance; each construction
	 * overwrites it.
	 */
	public static int CELLSIZE; 
	public static final int MAPSIZE = 1000;
	public static final float ZOOM_FACTOR_MAX = 400.0f;
    public static final float ZOOM_FACTOR_MIN = 0.1f;

	/**
	 * Pixel position of the viewport's top-left corner within the whole zoomed map, kept by
	 * secureBounds between 0 and map size minus board size.
	 */
	private int mXOffset;
	private int mYOffset;

	private Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private Paint mPaintBlack = new Paint();
	private Paint mPaintBlue = new Paint();

	private int mXTouch = 0;
	private int mYTouch = 0;
	private boolean mIsMoving = false;

	private boolean mIsTileDragMode = false;

	
	static int cnt = 0;
	
	/**
	 * Visible index range computed by calculateLoopBorders; the max values are exclusive and
	 * capped at MAPSIZE.
	 */
	private int mStartRow;
	private int mStartCol;
	private int mMaxRow;
	private int mMaxCol;
	private Controller mController;
	/**
	 * View height minus the hand strip; touches below it count as touches on the hand.
	 */
	private int mBoardHeight;
	private int mBoardWidth;
	/**
	 * Part of the first visible cell that is scrolled off the top-left edge, so rows and columns
	 * are drawn shifted up and left by this many pixels.
	 */
	private int mXScrollOffset = 0;
	private int mYScrollOffset = 0;
	private double mZoomedCellSize;
	/**
	 * Scratch coordinates and screen-relative loop counters written by onDraw.
	 */
	private int mX = 0;
	private int mY = 0;
	private int mI = 0;
	private int mJ = 0;
	private List<Cell> mMyTiles;
	private Cell mDraggingCell;

	/**
	 * Size of the view itself, unlike mWidth/mHeight which hold the display size.
	 */
	private int mFullHeight;
	private int mFullWidth;

	private int mWidth;

	private int mHeight;
	
	private float mZoomFactor = 1.0f;
	
	private ScaleGestureDetector mScaleDetector;

	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {            
        	// Locks the board, as onDraw does, so a frame never sees half a zoom change.
        	synchronized (VisualBoard.this) {
        		float oldZoomFactor = mZoomFactor;
        		mZoomFactor *= detector.getScaleFactor();
        		fixZoomFactor(oldZoomFactor);
        	}
            return true;
        }
    }
	
	public VisualBoard(Context context) {
		super(context);
		init(context);
	}

	public VisualBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public VisualBoard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	/**
	 * Needs an Activity as context, since the display size is read through its window manager; any
	 * other context type fails the cast.
	 */
	public void init(Context context) {
		CELLSIZE = BitmapHelper.getCellSize(context);
		mZoomedCellSize = CELLSIZE;
		initEmptyCells();

		getHolder().addCallback(this);
		mSema = new Semaphore(1);
		mMapThread = new MapThread(this, mSema);

		setFocusable(true);
		setDrawingCacheBackgroundColor(Color.WHITE);
		setDrawingCacheEnabled(true);

		mPaintBlack.setColor(Color.BLACK);
		mPaintBlack.setStyle(Paint.Style.FILL);

		mPaintBlue.setColor(context.getResources().getColor(R.color.main_background));
		mPaintBlue.setStyle(Paint.Style.FILL);
		
		mMyTiles = new ArrayList<Cell>();
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());

		// Display size, not view size, is what zoom centering and center() use.
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		mWidth = display.getWidth();
	    mHeight = display.getHeight();
	}
	
	/**
	 * Creates only the 1000 empty row maps; cells are added on demand, so a fresh board costs no
	 * Cell objects.
	 */
	public synchronized void initEmptyCells() {
		mMapCells = new HashMap<Integer, HashMap<Integer, Cell>>();
		for (int i = 0; i < MAPSIZE; i++) {
			mRow = new HashMap<Integer, Cell>();
			mMapCells.put(i, mRow);
		}
	}
	
	/**
	 * Keeps the given list itself, so later drops that add or remove hand tiles change the
	 * caller's list too.
	 */
	public void setMyTiles(List<Cell> t) {
		mMyTiles = t;
		performRepaint();
	}
	
	@Override
	public synchronized void onDraw(Canvas canvas) {
		try {

			// mI and mJ count screen rows and columns from 0 while i and j walk map indexes, so
			// cell (mStartRow, mStartCol) lands at (-mXScrollOffset, -mYScrollOffset).
			mI = 0;
			for (int i=mStartRow; i<mMaxRow; i++) {
				mJ = 0;
				mRow = mMapCells.get(i);
				if (mRow == null)
					break;

				mY = (int) (mI * mZoomedCellSize - mYScrollOffset);

				for (int j = mStartCol; j < mMaxCol; j++) {
					mX = (int) (mJ * mZoomedCellSize - mXScrollOffset);
					Cell cell = mRow.get(j);
					if (cell == null) {
						// Missing cells become empty cells here and stay in the map afterwards.
						cell = initializeEmptyCell(i, j, mRow);
					}
					cell.draw(canvas, mPaint, mX, mY, false, mZoomFactor);
					mJ++;
				}
				mI++;
			}
			
			//Fill the area beyond the edge of the map
			if(mXOffset + mMaxCol*mZoomedCellSize < mWidth){
				canvas.drawRect((float)(mXOffset + mMaxCol*mZoomedCellSize), 0, mFullWidth , mFullHeight, mPaint);
			}
			
			if(mYOffset + mMaxRow*mZoomedCellSize < mHeight){
				canvas.drawRect(0, (float)(mYOffset + mMaxRow*mZoomedCellSize), mFullWidth , mFullHeight, mPaint);
			}
			//draw tiles to play
			if (canvas != null) {
				// Hand tiles are drawn unzoomed, one CELLSIZE slot each from the left edge of the
				// strip, whatever the board zoom.
				canvas.drawRect(0, mFullHeight - CELLSIZE, mFullWidth, mFullHeight, mPaintBlue);
				int i = 0;
				
				for (Cell c : mMyTiles) {
					mX = VisualBoard.CELLSIZE * i;
					mY = mFullHeight - VisualBoard.CELLSIZE;
					
					// A failure in one hand tile is printed and the loop goes on with the rest.
					try {
						c.draw(canvas, mPaint, mX, mY, true, 1.0f);
					} catch (Throwable t) {
						t.printStackTrace();
					}
					
					i++;
				}
				// Drawn last so the dragged tile sits above board and hand.
				if(mIsTileDragMode && mDraggingCell.isDragging()){
					mDraggingCell.drawDragging(canvas);
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Two or more fingers always go to the pinch detector, so a pinch never pans or drags.
		if(event.getPointerCount() >= 2 ){
			mScaleDetector.onTouchEvent(event);
		} else {
			if(mIsTileDragMode) {
				handleTileDrag(event);
			} else {
				handleBoardDrag(event);
			}
		}
		
		// Every event asks for a repaint; returning true keeps the gesture's later move and up
		// events coming to this view.
		performRepaint();
		return true;
	}

	private void handleTileDrag(MotionEvent event) {
		// Drag mode is entered on the down event inside handleBoardDrag, so nothing is left to do
		// here.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			
			mDraggingCell.setDragCoords(event.getX(), event.getY());
			
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			Cell dropCell = getCell(event);
			
			// The hand strip wins over the board; on the board only an empty cell accepts the
			// tile, otherwise the tile stays where it was.
			if(isTouchOnMyTiles(event)){
				dropCellOnToMyTiles(mDraggingCell);
			} else if(dropCell != null && dropCell.isEmpty()){
				dropCell(dropCell, mDraggingCell);
			}
			mDraggingCell.setIsDragging(false);
			mIsTileDragMode = false;
			
			// Runs after every release, even when nothing moved; setController must have been
			// called before the first drop.
			mController.performedDropCell(mMapCells);
		}
	}

	private synchronized void handleBoardDrag(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mIsMoving = false;
			mXTouch = (int) event.getX();
			mYTouch = (int) event.getY();
			
			mDraggingCell = getCell(event);
			// Touching a tile that is not fixed turns the rest of this gesture into a tile drag
			// instead of a pan.
			if(mDraggingCell != null && !mDraggingCell.isFixedTile()){
				mDraggingCell.setIsDragging(true);
				mDraggingCell.setDragCoords(event.getX(), event.getY());
				mIsTileDragMode = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			mIsMoving = true;
			// The offset moves opposite to the finger: dragging 20 pixels left adds 20 to
			// mXOffset, so the board follows the finger.
			mXOffset += mXTouch - (int) event.getX();
			mYOffset += mYTouch - (int) event.getY();
			secureBounds();
			mXTouch = (int) event.getX();
			mYTouch = (int) event.getY();
			calculateLoopBorders();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if(!mIsMoving){
				getCell(event);
			}
		}
	}

	private synchronized void secureBounds() {
		if (mXOffset < 0) {
			mXOffset = 0;
		} else if (mXOffset > mZoomedCellSize * MAPSIZE - mBoardWidth) {
			mXOffset = (int) (mZoomedCellSize * MAPSIZE - mBoardWidth);
		}

		if (mYOffset < 0) {
			mYOffset = 0;
		} else if (mYOffset > mZoomedCellSize * MAPSIZE - mBoardHeight) {
			mYOffset = (int) (mZoomedCellSize * MAPSIZE - mBoardHeight);
		}
	}

	private Cell getCell(MotionEvent event) {
		Cell c = null;
		
		if (isTouchOnMyTiles(event)) {
			// Maps a pixel to a 0-based index; with CELLSIZE 40, x 85 gives ceil(2.125) - 1 = 2,
			// a pixel exactly on a boundary belongs to the cell before it, and pixel 0 to cell 0.
			int column = Math.max(0, (int) Math.ceil((event.getX()) / CELLSIZE) - 1);
			if (column < mMyTiles.size())
				c = mMyTiles.get(column);
		} else {
			// Board touches add the scroll offset before dividing by the zoomed size; offset 130,
			// x 50, size 40 gives ceil(4.5) - 1 = 4.
			int column = Math.max(0, (int) Math.ceil((mXOffset + event.getX()) / mZoomedCellSize) - 1);
			// The row is not clamped, so an index of -1 or of MAPSIZE or more finds no row map and
			// the method returns null.
			int row = (int) Math.ceil((mYOffset + event.getY()) / mZoomedCellSize) - 1;

			HashMap<Integer, Cell> rowCells = mMapCells.get(row);
			if (rowCells != null) {
				if (!rowCells.containsKey(column)) {
					c = initializeEmptyCell(row, column, rowCells);
				} else {
					c = rowCells.get(column);
				}
			}
		}
		
		return c;
	}

	private Cell initializeEmptyCell(int row, int column, HashMap<Integer, Cell> rowCells) {
		Cell c = new Cell(getContext(), row, column, false);
		rowCells.put(column, c);
		return c;
	}
	
	private boolean isTouchOnMyTiles(MotionEvent event) {
		return event.getY() > mBoardHeight;
	}

	private synchronized void dropCellOnToMyTiles(Cell draggingCell) {
		// Only tiles coming from the board are moved back; a hand tile dropped on the hand keeps
		// its place.
		if (draggingCell.isPlacedOnBoard()) {
			replaceWithEmptyCell(draggingCell);
			// -1 coordinates mark a tile that is off the board.
			draggingCell.setCoordX(-1);
			draggingCell.setCoordY(-1);
			draggingCell.setIsMyTile(true);
			draggingCell.setIsPlacedOnBoard(false);
			mMyTiles.add(draggingCell);
		}
	}
	
	private synchronized void dropCell(Cell dropCell, Cell draggingCell) {
		// Vacates the old square first, so a board tile moved to another square leaves an empty
		// cell behind.
		if(draggingCell.isPlacedOnBoard()){
			replaceWithEmptyCell(draggingCell);
		}
		
		int dropx = dropCell.getCoordX();
		int dropy = dropCell.getCoordY();
		
		draggingCell.setCoordX(dropx);
		draggingCell.setCoordY(dropy);

		// A hand tile leaves the hand on its first placement and is marked as not permanent.
		if(draggingCell.isMyTile() && !mDraggingCell.isPlacedOnBoard()){
			mMyTiles.remove(draggingCell);
			mDraggingCell.setIsPlacedOnBoard(true);
			mDraggingCell.setIsPermanent(false);
		}
		
		// CoordY is the row key and CoordX the column key, matching how empty cells are built.
		mMapCells.get(dropy).put(dropx, draggingCell);
	}

	/**
	 * Truncates toward zero, keeping the result as a double.
	 */
	public double round(double x){ return (int)x;}
	
	private void calculateLoopBorders() {
		synchronized (this) {
			mFullHeight = getHeight();
			mFullWidth = getWidth();
			mBoardHeight = mFullHeight - CELLSIZE;
			mBoardWidth = mFullWidth;

			// With cell size 40 and mXOffset 130: start column 3, scroll offset (3.25 - 3) * 40 =
			// 10, and a board 480 wide gives max column 3 + 12 + 2 = 17, the extra two covering
			// partly visible cells at both edges.
			int intXDivCellSize = (int) (mXOffset / mZoomedCellSize);
			int intYDivCellSize = (int) (mYOffset / mZoomedCellSize);
			synchronized (this) {
				mStartRow = intYDivCellSize;
				mMaxRow = (int) Math.min(MAPSIZE, mStartRow	+ (mBoardHeight / mZoomedCellSize) + 2);
				mStartCol = intXDivCellSize;
				mMaxCol = (int) Math.min(MAPSIZE, mStartCol	+ (mBoardWidth / mZoomedCellSize) + 2);
			}

			mXScrollOffset = (int) ((mXOffset	/ mZoomedCellSize - intXDivCellSize) * mZoomedCellSize);
			mYScrollOffset = (int) ((mYOffset	/ mZoomedCellSize - intYDivCellSize) * mZoomedCellSize);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread can be started only once, so whenever the old one is not running a new thread
		// and semaphore are built.
		if (!mMapThread.isAlive()) {
			mSema = new Semaphore(1);
			mMapThread = new MapThread(this, mSema);
		}
		mMapThread.mRun = true;
		mMapThread.start();

		// Runs once the surface exists so getWidth and getHeight give real sizes.
		calculateLoopBorders();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// stop the map thread and wait for it to finish
		boolean retry = true;
		mMapThread.mRun = false;
		// Releases a permit in case the thread is blocked acquiring it, and again on each
		// interrupted join.
		mSema.release();
		while (retry) {
			try {
				mMapThread.join();
				retry = false;
			} catch (InterruptedException e) {
				mSema.release();
			}
		}
	}
	
	/**
	 * Collects board cells still flagged as hand tiles, in HashMap iteration order rather than
	 * board order.
	 */
	public synchronized List<Cell> getTilesToPlay() {
		List<Cell> result = new ArrayList<Cell>();
		for (Map.Entry<Integer, HashMap<Integer, Cell>> rows : mMapCells.entrySet()) {
			HashMap<Integer, Cell> row = rows.getValue();
			for(Map.Entry<Integer, Cell> cols : row.entrySet()) {
				Cell c = cols.getValue();
				if(c.isMyTile())
					result.add(c);
			}
		}
		return result;
	}

	public synchronized void undo() {
		for (Map.Entry<Integer, HashMap<Integer, Cell>> rows : mMapCells.entrySet()) {
			HashMap<Integer, Cell> row = rows.getValue();
			for(Map.Entry<Integer, Cell> cols : row.entrySet()) {
				Cell c = cols.getValue();
				// replaceWithEmptyCell puts under an existing key of this same row, which HashMap
				// does not count as a structural change, so the iteration goes on.
				if(c.isMyTile()){
					c.setIsPlacedOnBoard(false);
					mMyTiles.add(c);
					replaceWithEmptyCell(c);
				}
			}
		}
	}
	
	private synchronized void replaceWithEmptyCell(Cell c) {
		int x = c.getCoordX();
		int y = c.getCoordY();
		boolean isCenter = false;
		// Vacating the central square restores the center marker on its new empty cell.
		if(x == GameBoard.CENTRALPIECE_POSITION && y == GameBoard.CENTRALPIECE_POSITION){
			isCenter = true;
		}
		Cell newEmptyCell = new Cell(this.getContext(), y, x, isCenter);
		mMapCells.get(y).put(x, newEmptyCell);
	}

	/**
	 * Marks every cell in the map, lazily created empty cells included, as permanent and no longer
	 * a hand tile.
	 */
	public synchronized void fixPlayedTiles() {
		for (Map.Entry<Integer, HashMap<Integer, Cell>> rows : mMapCells.entrySet()) {
			HashMap<Integer, Cell> row = rows.getValue();
			for(Map.Entry<Integer, Cell> cols : row.entrySet()) {
				Cell c = cols.getValue();
				c.setIsMyTile(false);
				c.setIsPlacedOnBoard(true);
				c.setIsPermanent(true);
			}
		}
	}

	public synchronized void setAllPlayedTiles(List<TileAtPosition> playedTiles) {
		Context ctx = getContext();
		for(TileAtPosition playedTile : playedTiles) {
			int x = playedTile.getX();
			int y = playedTile.getY();
			Tile t = playedTile.getT();
			// The last argument is the negation of the tile's isPlayedTemp flag.
			Cell c = new Cell(ctx, t.getColor(), t.getShape(), t.getNr(), !t.isPlayedTemp());
			c.setCoordX(x);
			c.setCoordY(y);
			c.setIsMyTile(false);
			c.setIsPlacedOnBoard(true);
			// A row outside 0 to MAPSIZE-1 has no map and throws here; cells at squares not in the
			// list are left as they are.
			mMapCells.get(y).put(x, c);
		}
	}

	public void center() {
		// Puts the central square's middle at the display's middle: position times cell size, plus
		// half a cell, minus half the display.
		mXOffset = (int)((mZoomedCellSize * GameBoard.CENTRALPIECE_POSITION) - (mWidth/2.0f) + (mZoomedCellSize/2.0f));
		mYOffset = (int)((mZoomedCellSize * GameBoard.CENTRALPIECE_POSITION) - (mHeight/2.0f) + (mZoomedCellSize/2.0f));
		calculateLoopBorders();
	}

	public void fixZoomFactor(float oldZoomFactor) {
		// Clamps to 0.1..400 before rounding and sizing cells.
		mZoomFactor = Math.max(ZOOM_FACTOR_MIN, Math.min(mZoomFactor, ZOOM_FACTOR_MAX));
        mZoomFactor = Util.round(mZoomFactor);
        mZoomedCellSize = CELLSIZE * mZoomFactor;
        mZoomedCellSize = round(mZoomedCellSize);
        // Keeps the map point at the screen centre fixed: offset 1000 on a 480-wide display gives
        // centre 1240; zooming 1 to 2 doubles it to 2480, minus 240 gives offset 2240.
        int centerX = (int)(mXOffset + mWidth/2f);
        int centerY = (int)(mYOffset + mHeight/2f);
        float relativeZoomFactor = mZoomFactor/oldZoomFactor;
        mXOffset = (int)(centerX * relativeZoomFactor - mWidth/2);
        mYOffset = (int)(centerY * relativeZoomFactor - mHeight/2);
        secureBounds();
        calculateLoopBorders();
	}
	
	public synchronized void zoomIn() {
        float oldZoomFactor = mZoomFactor;
        mZoomFactor += 0.2f;
        fixZoomFactor(oldZoomFactor);
        performRepaint();
    }
	
	
    public synchronized void zoomOut() {
        float oldZoomFactor = mZoomFactor;
        mZoomFactor -= 0.2f;
        fixZoomFactor(oldZoomFactor);
        performRepaint();
    }

    public void setController(Controller controller) {
    	mController = controller;
    }
    
    /**
     * Raises the shared semaphore only from zero to one, so repeated requests between frames
     * collapse into a single permit.
     */
    public void performRepaint() {
    	if (mSema.availablePermits() == 0)
    		mSema.release();
    }
	 
}
