package com.welvofen.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.welvofen.app.util.BitmapHelper;
import com.welvofen.core.Color;
import com.welvofen.core.Shape;

public class Cell {

  static int i = 0;

  private Context mCtx;
  private Shape mShape;
  private Color mColor;
  private int mNr;

  public Bitmap bm;
  private Bitmap bmEmpty;
  
  private Paint mScaledPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

  // Die xy-Koordinaten auf dem Spielfeld (feste Koordinaten)
  private int mapcoordX;
  private int mapcoordY;

  // Wird das Tile gerade draggt, damit überzeichne ich die xy-Koordinaten des Tiles
  private float mDragX;
  private float mDragY;

  // Ist das Tile gerade am draggen
  private boolean mIsDragging;

  // Gibt es ein Tile auf diesem Feld
  private boolean mIsEmpty;

  // Ist das Tile auf dem Spielfeld
  private boolean mIsPlacedOnBoard;

  // Ist das Tile eine Blocker?
  private boolean mIsPermanent;
  
  // Gehört das Tile zu mir oder dem Gegner
  private boolean mIsMyTile;

  /**
   * Board square: it starts empty and counts as placed. It keeps its fixed coordinates, and
   * isMyTile stays false.
   */
  public Cell(Context context, int y, int x, boolean isCenter) {
    mCtx = context;
    mapcoordX = x;
    mapcoordY = y;
    mIsEmpty = true;
    mIsPlacedOnBoard = true;
    mIsPermanent = false;
  }

  /**
   * Hand tile: it is not on the board yet, and its coordinates stay -1 until it is set.
   */
  public Cell(Context ctx, Color color, Shape shape, int nr, boolean isPermanent) {
    mCtx = ctx;
    mColor = color;
    mShape = shape;
    mNr = nr;
    mIsPermanent = isPermanent;
    mapcoordX = -1;
    mapcoordY = -1;
    mIsEmpty = false;
    mIsMyTile = true;
    mIsPlacedOnBoard = false;
  }

  /**
   * Zeichnet die Tiles
   * 
   * @param canvas
   * @param paint
   * @param x
   * @param y
   * @param isMyTileArea
   * @param zoomFactor
   */
  public void draw(Canvas canvas, Paint paint, int x, int y, boolean isMyTileArea, float zoomFactor) {
    
    // In the player's tile area a dragged tile leaves a gap; it is drawn separately by
    // drawDragging.
    if (isMyTileArea) {
      if (!mIsDragging) {
        canvas.drawBitmap(getBitmap(), x, y, paint);
      }
    } else {

      try {
        canvas.save();
        // Scaling around (x, y) keeps the cell's top-left corner in place while zooming.
        canvas.scale(zoomFactor, zoomFactor, x, y);

        paint.setColor(android.graphics.Color.WHITE);
        canvas.drawRect(x, y, x + VisualBoard.CELLSIZE, y + VisualBoard.CELLSIZE, paint);

        if (mIsEmpty || mIsDragging) {
          // Kacheln die gerade hin und her gezogen werden bleiben unsichtbar am ursprünglichen
          // Platz bis sie irgendwo gesetzt werden.
          canvas.drawBitmap(getBitmapEmpty(), x, y, paint);
        } else {
          // The alpha set here stays on the passed paint after this call.
          if (mIsPermanent) {
            // Permanente Kacheln werden durchsichtig dargestellt um sie von verschiebbaren
            // Kacheln zu unterscheiden
            paint.setAlpha(159);
          } else {
            paint.setAlpha(255);
          }
          canvas.drawBitmap(getBitmap(), x, y, paint);
        }

      } catch (Throwable t) {
        t.printStackTrace();
      } finally {
        // Restored in finally so save and restore stay balanced even if drawing throws.
        try {
          canvas.restore();
        } catch (Throwable t) {
        }
      }
    }

  }

  /**
   * Scaling around the drag point keeps the tile centred there. With CELLSIZE 50 and a drag at
   * (200, 300), it is drawn at (175, 275) and enlarged to span 160 to 240 and 260 to 340.
   */
  public void drawDragging(Canvas canvas) {
    // Kachel soll über der aktuellen Drag-Position zentriert sein
    float x = mDragX - VisualBoard.CELLSIZE / 2;
    float y = mDragY - VisualBoard.CELLSIZE / 2;
    
    canvas.save();
    canvas.scale(1.6f, 1.6f, mDragX, mDragY);
    
    canvas.drawBitmap(getBitmap(), x, y, mScaledPaint);

    canvas.restore();
  }

  public void setIsDragging(boolean isDragging) {
    mIsDragging = isDragging;
  }

  public boolean isDragging() {
    return mIsDragging;
  }

  public boolean isEmpty() {
    return mIsEmpty;
  }

  public void setDragCoords(float x, float y) {
    mDragX = x;
    mDragY = y;
  }

  public int getCoordX() {
    return mapcoordX;
  }

  public void setCoordX(int x) {
    mapcoordX = x;
  }

  public int getCoordY() {
    return mapcoordY;
  }

  public void setCoordY(int y) {
    mapcoordY = y;
  }
  
  public boolean isMyTile() {
    return mIsMyTile;
  }
  
  public void setIsMyTile(boolean isMyTile) {
    mIsMyTile = isMyTile;
  }

  public Shape getShape() {
    return mShape;
  }

  public Color getColor() {
    return mColor;
  }

  public int getNr() {
    return mNr;
  }
  
  public void setIsPlacedOnBoard(boolean isPlaced) {
    mIsPlacedOnBoard = isPlaced;    
  }

  public boolean isPlacedOnBoard() {
    return mIsPlacedOnBoard;
  }

  public void setIsPermanent(boolean isPerm) {
    mIsPermanent = isPerm;
  }

  public boolean isPermanent() {
    return mIsPermanent;
  }
  
  // Bitmap wird erst bei Bedarf geladen
  public Bitmap getBitmap() {
    if (bm == null) {
      // Cells without a colour, such as board squares, get the empty bitmap. The first result is
      // cached in bm.
      if (mColor != null) {
        bm = BitmapHelper.get(mCtx, mColor, mShape);
      } else {
        bm = BitmapHelper.getEmptyBitmap(mCtx);
      }
    }
    return bm;
  }

  public Bitmap getBitmapEmpty() {
    if (bmEmpty == null) {
      bmEmpty = BitmapHelper.getEmptyBitmap(mCtx);
    }
    return bmEmpty;
  }

  @Override
  public String toString() {
    // A null shape marks a cell without a tile.
    return mShape == null ? "empty cell" : mShape + ", " + mColor;
  }

  /**
   * Empty squares and cells not marked as the player's own count as fixed; board squares are fixed
   * unless setIsMyTile(true) was called.
   */
  public boolean isFixedTile() {
    return mIsEmpty || !mIsMyTile;
  }
}
