package com.welvofen.core;

import android.content.Context;

import com.welvofen.core.exc.CrossRuleException;
import com.welvofen.core.exc.DuplicateTileException;
import com.welvofen.core.exc.GameException;
import com.welvofen.core.exc.NoCenterTileException;
import com.welvofen.core.exc.NotAdjacentException;
import com.welvofen.core.exc.NotDifferentColorsException;
import com.welvofen.core.exc.NotSameNumbersOrValidOrderException;
import com.welvofen.core.exc.SeriousGameException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The 2d array board must be seen like this. so if you wanted to access at x postion 0 and y-position 1, the element
 * would be board[0][1]
 *      y 0............     ______x____
 *        .            |   |0 1 2 3 4 5|
 *        .            |   |1 0 0 0 0 0|
 *        .            |   |2 0 0 0 0 0|
 *        .            |y  |3 0 0 0 0 0|
 *        .            |   |4 0 0 0 0 0|
 *        9            |   |5 0 0 0 0 0|
 */
@SuppressWarnings("serial")
public class GameBoard implements Serializable {
	
	/**
	 * The board is indexed board[x][y]. The full scans below visit 1,000,000 cells each.
	 */
	public static final int BOARDSIZE = 1000;
	/**
	 * 1000 / 2 = 500, so the centre cell is (500, 500).
	 */
	public static final int CENTRALPIECE_POSITION = BOARDSIZE / 2;

	private Tile[][] board;
	
	private transient Context mCtx;

	
	public GameBoard(Context ctx) {
		setCtx(ctx);
		board = new Tile[BOARDSIZE][];
		for (int i=0; i<BOARDSIZE; i++) {
			board[i] = new Tile[BOARDSIZE];			
		}
	}

	
	public Tile[][] getRawBoard() {
		return board;
	}
	
	public void setRawBoard(Tile[][] b) {
		board = b;
	}

	/**
	 * Places the tiles on the board, checks them against the rules and returns the points scored.
	 */
	public int playTiles(List<TileAtPosition> tiles) {

		// This must be read before step 1, which puts tiles on the board.
		final boolean boardEmptyBeforeMove = isBoardEmpty();

		// check if empty move
		if (tiles.size()==0) {
			// An empty move scores 0 and leaves the board untouched.
			return 0;
		}
		
		// 1. put all tiles onto the board
		for (TileAtPosition t : tiles) {
			int x = t.getX();
			int y = t.getY();
			// Out-of-range tiles throw here, but tiles placed earlier in this loop stay on the
			// board marked temporary. Game.cleanupTemporarilyPlayedTiles removes them.
			if (x<0 || y<0 || x>=BOARDSIZE || y>=BOARDSIZE) {
				throw new SeriousGameException("Tile out of range: x="+x+", y="+y);
			}
			if (board[x][y]==null) {
				final Tile toBePlayed = t.getT();
				board[x][y] = toBePlayed;
				toBePlayed.setPlayedTemp(true);
			} else {
				throw new GameException("Tile can not be placed where already another tile is placed.");
			}
		}
		
		// 2. check if all tiles are next to each other:
		for (TileAtPosition t : tiles) {
			// Tiles of the same move were already placed in step 1, so they count as neighbours of
			// each other. Any one-tile move skips this check.
			if (!isFirstTileEver(tiles) && !hasAdjacentTile(t)) {
				throw new NotAdjacentException("2131165258");
			}
		}

		// 3. check if not only isolated tiles next to clusters of other tiles
		List<List<TileAtPosition>> listOfAllTileRows = getTilesInRow(tiles);
		// Each row must include, or reach within two cells, a tile from an earlier move.
		if (!boardEmptyBeforeMove) {
			checkForNonAdjacentClusters(listOfAllTileRows);
		} else {
			checkForNonAdjacentClustersOnEmptyBoard(listOfAllTileRows);
		}
		
		
		// 4. check every row and sum up the points
		int scored = 0;
		// A row scores its length, and a full row of 6 scores 12. A tile shared by a horizontal
		// and a vertical row counts in both. Example: a move forming rows of 3 and 2 scores 5.
		for (List<TileAtPosition> tileRow : listOfAllTileRows) {
			if (canPlayTileRow(tileRow)) {
				int nrOfTiles = tileRow.size();
				if (nrOfTiles<6) {
					scored += tileRow.size();
				} else if (nrOfTiles == 6) {
					// 6 - 12 points for row
					scored += 12;
				} else {
					throw new GameException("2131165259");
				}
			}
		}

		// cleanup board
		for (TileAtPosition t : tiles) {
			// After a successful check the tiles of this move count as permanent.
			Tile toPlay = t.getT();
			board[t.getX()][t.getY()] = toPlay;
			toPlay.setPlayedTemp(false);
		}
		
		return scored;
	}


	// the first move must have a row that holds the centre cell
	private void checkForNonAdjacentClustersOnEmptyBoard(List<List<TileAtPosition>> listOfAllTileRows) {
		for (List<TileAtPosition> row : listOfAllTileRows) {
			if (doesRowContainCenterTile(row)) {
				return;
			}
		}
		throw new NoCenterTileException("2131165257");
	}

	private boolean doesRowContainCenterTile(List<TileAtPosition> row) {
		for (TileAtPosition tap : row) {
			if (isAtCenter(tap)) {
				return true;
			}
		}
		return false;
	}
	
	
	// every row must contain a permanent tile or lie close to one
	private void checkForNonAdjacentClusters(List<List<TileAtPosition>> listOfAllTileRows) {
 		for (List<TileAtPosition> row : listOfAllTileRows) {
			if (!containsAtLeast1PermanentTile(row) && !isRowNeighboredByAtLeast1PermanentTile(row)) {
				throw new NotAdjacentException("2131165261");					
			}
		}
	}	
	
		
	/**
	 * The recursion in hasPermanentNeighbor also finds permanent tiles two steps away through an
	 * occupied cell.
	 */
	private boolean isRowNeighboredByAtLeast1PermanentTile(List<TileAtPosition> row) {
		for (TileAtPosition t : row) {
			if (hasPermanentNeighbor(t, true)) {
				return true; 
			}	
		}
		return false;
	}


	/**
	 * True for any move of exactly one tile, not only the first move of the game.
	 */
	private boolean isFirstTileEver(List<TileAtPosition> tiles) {
		return tiles.size()==1;
	}


	private boolean containsAtLeast1PermanentTile(List<TileAtPosition> tileRow) {
		for (TileAtPosition t : tileRow) {	
			if (!t.getT().isPlayedTemp()) {
				return true;
			}
		}
		return false;
	}


	private boolean isAtCenter(TileAtPosition t) {
		return t.getX()==CENTRALPIECE_POSITION && t.getY()==CENTRALPIECE_POSITION;
	}


	/**
	 * Get value TRUE if current tile to be played t has an adjacent tile which isn't to be played in this move (based on 
	 * Tile.isPlayedTemp()). Tiles on the edges are handled the same way (no wrap around though).
	 * See also isCrossRuleOk() for restriction which goes with this method.
	 * @param t
	 * @param goIntoRecursion also check the neighbors of the neighbors (only one level deep)
	 * @return
	 */
	private boolean hasPermanentNeighbor(TileAtPosition t, boolean goIntoRecursion) {
		// An empty cell, passed in by the recursion, has a null tile. The recursion therefore only
		// continues through occupied cells.
		if (t.getT()==null) {
			return false;
		}

		int x = t.getX();
		int y = t.getY();

		// check left and right:
		if (x>0) {
			if (isPermanent(board[x-1][y])) {
				return true;
			} else {
				if (goIntoRecursion) {
					// go deeper
					if (hasPermanentNeighbor(getTileAtPositionObject(x-1, y), false)) {
						return true;
					}
				}
			}
		}
		if (x<BOARDSIZE-1) {
			if (isPermanent(board[x+1][y])) {
				return true;
			} else {
				if (goIntoRecursion) {
					// go deeper
					if (hasPermanentNeighbor(getTileAtPositionObject(x+1, y), false)) {
						return true;
					}
				}
			}
		}
		// check top and bottom:
		if (y>0) {
			if (isPermanent(board[x][y-1])) {
				return true;
			} else {
				if (goIntoRecursion) {
					// go deeper
					if (hasPermanentNeighbor(getTileAtPositionObject(x, y-1), false)) {
						return true;
					}
				}
			}
		}
		if (y<BOARDSIZE-1) {
			if (isPermanent(board[x][y+1])) {
				return true;
			} else {
				if (goIntoRecursion) {
					// go deeper
					if (hasPermanentNeighbor(getTileAtPositionObject(x, y+1), false)) {
						return true;
					}
				}
			}
		}
		
		return false;
	}


	private boolean isPermanent(Tile tile) {
		return tile!=null && !tile.isPlayedTemp();
	}


	/**
	 * Get value TRUE if current tile to be played t has any adjacent tile on the board. Tiles on the edges are handled the same way (no wrap around though).
	 * See also isCrossRuleOk() for restriction which goes with this method.
	 * @param t
	 * @return
	 */
	private boolean hasAdjacentTile(TileAtPosition t) {
		int x = t.getX();
		int y = t.getY();

		if (x>0 && board[x-1][y]!=null) {
			return true;
		}
		if (x<BOARDSIZE-1 && board[x+1][y]!=null) {
			return true;
		}

		if (y>0 && board[x][y-1]!=null) {
			return true;
		}
		if (y<BOARDSIZE-1 && board[x][y+1]!=null) {
			return true;
		}

		return false;
	}
	
	
	/**
	 * Get value TRUE if both tiles t1 and t2 are adjacent. Tiles on the edges are handled the same way (no wrap around though).
	 * @param t1
	 * @param t2
	 * @return
	 */
	private boolean areTilesAdjacent(TileAtPosition t1, TileAtPosition t2) {
		int x1 = t1.getX();
		int y1 = t1.getY();
		int x2 = t2.getX();
		int y2 = t2.getY();
		return (x1==x2 && Math.abs(y1-y2) == 1) || (y1==y2 && Math.abs(x1-x2)==1);
	}


	/**
	 * Stops at the first occupied cell. An empty board scans every cell.
	 */
	private boolean isBoardEmpty() {
		for (int i=0; i<BOARDSIZE; i++) {
			for (int j=0; j<BOARDSIZE; j++) {
				if (board[i][j]!=null) {
					return false;
				}
			}
		}
		return true;
	}


	/**
	 * For each tile, collects the contiguous run through it horizontally and vertically, including
	 * the tile itself. Runs of one are dropped. A lone tile with no neighbours becomes a single
	 * one-tile row.
	 */
	private List<List<TileAtPosition>> getTilesInRow(List<TileAtPosition> tiles) {
		List<List<TileAtPosition>> result = new ArrayList<List<TileAtPosition>>();
		
		if (!isCrossRuleOk(tiles)) {
			throw new CrossRuleException("2131165262");
		}

		// 1. for horizontal and vertical direction for every tile get the row
		for (TileAtPosition tp : tiles) {

			List<TileAtPosition> resHorizontal = new ArrayList<TileAtPosition>();
			List<TileAtPosition> resVertical = new ArrayList<TileAtPosition>();

			resHorizontal.add(tp);
			resVertical.add(tp);
			
			// 1. in horizontal direction 
			int origx = tp.getX();
			int origy = tp.getY();

			// go to left:
			boolean isTileToTheLeft = true;
			int x = origx;
			int y = origy;
			while (isTileToTheLeft) {
				x--;
				if (x>=0) {
					Tile atBoard = board[x][y];
					if (atBoard!=null) {
						resHorizontal.add(new TileAtPosition(x, y, atBoard));
					} else {
						break;
					}
				} else {
					break;
				}
			}
			
			// go to right:
			boolean isTileToTheRight = true;
			x = origx;
			y = origy;
			while (isTileToTheRight) {
				x++;
				if (x<BOARDSIZE) {
					Tile atBoard = board[x][y];
					if (atBoard!=null) {
						resHorizontal.add(new TileAtPosition(x, y, atBoard));
					} else {
						break;
					}
				} else {
					break;
				}
			}
			
			
			// 2. in vertical direction

			// go to top:
			boolean isTileToTheTop = true;
			x = origx;
			y = origy;
			while (isTileToTheTop) {
				y--;
				if (y>=0) {
					Tile atBoard = board[x][y];
					if (atBoard!=null) {
						resVertical.add(new TileAtPosition(x, y, atBoard));
					} else {
						break;
					}
				} else {
					break;
				}
			}
			
			// go to bottom:
			boolean isTileToTheBottom = true;
			x = origx;
			y = origy;
			while (isTileToTheBottom) {
				y++;
				if (y<BOARDSIZE) {
					Tile atBoard = board[x][y];
					if (atBoard!=null) {
						resVertical.add(new TileAtPosition(x, y, atBoard));
					} else {
						break;
					}
				} else {
					break;
				}
			}
			
			
			// 2. add each row only once
			if (resHorizontal.size()>1 && !alreadyContainsRow(result, resHorizontal)) {
				result.add(resHorizontal);
			}
			if (resVertical.size()>1 && !alreadyContainsRow(result, resVertical)) {
				result.add(resVertical);				
			}
		}
		if (result.size()==0) {
			if (tiles.size()==1) {
				List<TileAtPosition> onlyTheTileItself = new ArrayList<TileAtPosition>();
				onlyTheTileItself.add(tiles.get(0));
				result.add(onlyTheTileItself);				
			} else {
				throw new GameException("Something went wrong");
			}
		}
		return result;
	}

	

	/**
	 * Example: for tiles (5,6), (5,5) and (6,5), the second tile is (6,5). The candidate centres
	 * are (5,5) and (6,6). (5,5) is one of the tiles and every tile shares its row or column, so
	 * the move is accepted.
	 */
	private boolean isCrossRuleOk(List<TileAtPosition> tiles) {
		// 1. If all tiles are in the same row, OK.
		// 2. If tiles are in different rows and columns, they must form a cross whose center is one of the tiles

		if (isAllTilesInSameRowHorizontal(tiles) || isAllTilesInSameRowVertical(tiles)) {
			return true;
		} else {
			TileAtPosition firstTile = tiles.get(0);
			// look for first tile which isn't in the same row or column as the first tile
			TileAtPosition secondTile = null;
			for (TileAtPosition t : tiles) {
				if (t.getX()!=firstTile.getX() && t.getY()!=firstTile.getY()) {
					secondTile = t;
					break;
				}
			}
			// Every tile shares the first tile's row or column, so only the first tile can be the
			// centre.
			if (secondTile==null) {
				// corner case: firstTile is the center of the cross
				return isCrossRuleOkForCenter(firstTile.getX(), firstTile.getY(), tiles);
			} else {
				// there's at least one tile which isn't in the same row or col as the first tile.
				// The center of the cross must be at one of the two crossings of their rows and cols:
				int x1 = firstTile.getX();
				int y1 = secondTile.getY();
				int x2 = secondTile.getX();
				int y2 = firstTile.getY();

				return isCrossRuleOkForCenter(x1, y1, tiles) || isCrossRuleOkForCenter(x2, y2, tiles);
			}
		}
	}

	/**
	 * Every tile must share the centre's row or column, and the centre itself must be one of the
	 * tiles.
	 */
	private boolean isCrossRuleOkForCenter(int xCenter, int yCenter, List<TileAtPosition> tiles) {
		boolean containsTheCenter = false;
		for (TileAtPosition t : tiles) {
			int x = t.getX();
			int y = t.getY();
			if (x==xCenter || y==yCenter) {
				if (x==xCenter && y==yCenter) {
					containsTheCenter = true;
				}
			} else {
				return false;
			}
		}
		return containsTheCenter;
	}

	private boolean alreadyContainsRow(List<List<TileAtPosition>> result, List<TileAtPosition> toCheck) {
		for (List<TileAtPosition> row : result) {
			if (row.containsAll(toCheck)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An empty or one-tile list counts as a single row.
	 */
	private boolean isAllTilesInSameRowHorizontal(List<TileAtPosition> tiles) {
		boolean first = true;
		int y = 0;
		for (TileAtPosition tp : tiles) {
			if (first) {
				y = tp.getY();
				first = false;
			} else {
				if (tp.getY()!=y) {
					return false;
				}
			}
		}
		return true;
	}

	
	private boolean isAllTilesInSameRowVertical(List<TileAtPosition> tiles) {
		boolean first = true;
		int x = 0;
		for (TileAtPosition tp : tiles) {
			if (first) {
				x = tp.getX();
				first = false;
			} else {
				if (tp.getX()!=x) {
					return false;
				}
			}
		}
		return true;
	}


	/**
	 * Never returns false: an invalid row throws instead.
	 */
	private boolean canPlayTileRow(List<TileAtPosition> tileRow) {
				
		// check that no tile appears twice in the row
		if (isExactlySameInRow(tileRow)) {
			throw new DuplicateTileException("2131165265");
		}

		// check colors and numbering of the row
		return hasRowDifferentColorOrValidNumbering(tileRow);
	}

	private boolean isExactlySameInRow(List<TileAtPosition> tileRow) {
		// Duplicates are judged by TileAtPosition's equality.
		HashSet<TileAtPosition> hs = new HashSet<TileAtPosition>(tileRow);
		return (hs.size() != tileRow.size());
	}

	private boolean hasRowDifferentColorOrValidNumbering(List<TileAtPosition> tileRow) {
		boolean diffCol = hasRowDifferentColor(tileRow);
		if (!diffCol) {
			throw new NotDifferentColorsException("2131165263");
		}
		
		boolean hasUniqueNumbering = hasRowUniqueNumber(tileRow);
		boolean hasValidNumbering = hasRowValidNumbering(tileRow);
		// A row needs either one shape throughout or consecutive shapes. Examples: S2 S3 S4 or S4
		// S3 S2 pass, and S2 S4 fails.
		if (!hasUniqueNumbering && !hasValidNumbering) {
			throw new NotSameNumbersOrValidOrderException("2131165264");
		}
		return true;
	}


	private boolean hasRowUniqueNumber(List<TileAtPosition> tileRow) {
		Shape shapeOfFirstTile = tileRow.get(0).getT().getShape();
		for (TileAtPosition t : tileRow) {
			Shape curShape = t.getT().getShape();
			if (shapeOfFirstTile!=curShape) {
				return false;
			}
		}
		return true;
	}


	/**
	 * Sorts tileRow in place by x then y, which orders it along the line. The first pair fixes the
	 * direction, and an equal first pair fails here.
	 */
	private boolean hasRowValidNumbering(List<TileAtPosition> tileRow) {
		Collections.sort(tileRow, new TileAtPosComparator());
		Shape prevNumber = null;
		int i = 0;
		boolean increasing = false;
		for (TileAtPosition t : tileRow) {
			Shape curNumber = t.getT().getShape();
			if (i==0) {
				prevNumber = curNumber;
			} else {
				// check order number of first two shapes
				if (i==1) {
					if (curNumber==prevNumber) {
						return false;
					}
					if (curNumber.ordinal() > prevNumber.ordinal()) {
						increasing = true;
					}
				}
				if ((increasing && (curNumber.ordinal() != prevNumber.ordinal()+1))
					|| 
					(!increasing && (curNumber.ordinal() != prevNumber.ordinal()-1))) {
					return false;
				}
				prevNumber = curNumber;
			}
			i++;
		}
		
		return true;
	}

	
	/**
	 * Each colour may appear at most once in a row.
	 */
	private boolean hasRowDifferentColor(List<TileAtPosition> tileRow) {
		// check if color is always different
		Set<Color> colsSoFar = new HashSet<Color>(6);
		for (TileAtPosition t: tileRow) {
			Color curColor = t.getT().getColor();
			boolean added = colsSoFar.add(curColor);
			if (!added) {
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Removes only tiles still marked temporary. Committed tiles stay.
	 */
	public void cleanupTemporarilyPlayedTiles() {
		for (int i=0; i<BOARDSIZE; i++) {
			for (int j=0; j<BOARDSIZE; j++) {
				Tile t = board[i][j];
				if (t!=null && t.isPlayedTemp()) {
					board[i][j] = null;
				}
			}
		}
	}
	
	
	/**
	 * Clears the flag on every tile, including those from earlier moves.
	 */
	public void fixPlayedTiles() {
		for (int i=0; i<BOARDSIZE; i++) {
			for (int j=0; j<BOARDSIZE; j++) {
				Tile t = board[i][j];
				if (t!=null) {
					t.setPlayedTemp(false);
				}
			}
		}
	}

	
	/**
	 * Tiles are listed in x order, then y order.
	 */
	public List<TileAtPosition> getAllPlayedTiles() {
		List<TileAtPosition> result = new ArrayList<TileAtPosition>();
		for (int i=0; i<BOARDSIZE; i++) {
			for (int j=0; j<BOARDSIZE; j++) {
				Tile t = board[i][j];
				if (t!=null) {
					result.add(new TileAtPosition(i, j, t));
				}
			}
		}
		return result;
	}

	
	/**
	 * There is no range check: an empty cell gives a null tile, and indices outside the board
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public TileAtPosition getTileAtPositionObject(int i,int j) {
		return new TileAtPosition(i, j, board[i][j]);
	}


	public Context getCtx() {
		return mCtx;
	}


	public void setCtx(Context mCtx) {
		this.mCtx = mCtx;
	}

}
